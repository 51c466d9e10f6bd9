/*
 * Stand-in for part of the Open Measurement (OM) SDK that the calsavex ad SDK uses; no registry
 * serves the partner build of the OM SDK. Only the members the SDK calls. Without the OM SDK no
 * session is ever started (MeasurementSdk never activates), so this is only reached by the ad
 * formats' close, which finishes a session when one exists.
 */
package io;

import java.util.ArrayList;

/** One OM ad session: the views it measures or leaves out, and its bridge to the OM script. */
public final class AdSession {
    public boolean finished;
    public final ArrayList<Object> trackedViews = new ArrayList<>();
    public final ArrayList<Object> excludedViews = new ArrayList<>();
    public SessionBridge sessionBridge = new SessionBridge();

    /** The web view the session's OM script runs in. */
    public static final class SessionBridge {
        public Object target;

        public Object getTarget() {
            return target;
        }

        public void release() {
            target = null;
        }
    }
}
