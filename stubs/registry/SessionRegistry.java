/*
 * Stand-in for part of the Open Measurement (OM) SDK that the calsavex ad SDK uses; no registry
 * serves the partner build of the OM SDK. Only the members the SDK calls. Without the OM SDK no
 * session is ever started (MeasurementSdk never activates), so this is only reached by the ad
 * formats' close, which finishes a session when one exists.
 */
package registry;

import java.util.ArrayList;

/** The OM sessions of the process: all of them, and those still measuring. */
public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();

    public final ArrayList<Object> sessions = new ArrayList<>();
    public final ArrayList<Object> activeSessions = new ArrayList<>();
}
