/*
 * Stand-in for part of the Open Measurement (OM) SDK that the calsavex ad SDK uses; no registry
 * serves the partner build of the OM SDK. Only the members the SDK calls. Without the OM SDK no
 * session is ever started (MeasurementSdk never activates), so this is only reached by the ad
 * formats' close, which finishes a session when one exists.
 */
package measurement;

/** The OM SDK's state: the observer of the device volume it registered for active sessions. */
public final class MeasurementManager {
    private static final MeasurementManager instance = new MeasurementManager();

    public Object contentObserver;

    public static MeasurementManager getInstance() {
        return instance;
    }
}
