/*
 * Stand-in for part of the Open Measurement (OM) SDK that the calsavex ad SDK uses; no registry
 * serves the partner build of the OM SDK. Only the members the SDK calls. Without the OM SDK no
 * session is ever started (MeasurementSdk never activates), so this is only reached by the ad
 * formats' close, which finishes a session when one exists.
 */
package bridge;

/** Calls a method of the OM script in a session's web view. */
public final class JsBridge {
    private JsBridge() {
    }

    /** Without the OM script there is nothing to call. */
    public static void callMethod(Object target, String method) {
    }
}
