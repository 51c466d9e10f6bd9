/*
 * Stand-in for part of the Open Measurement (OM) SDK that the calsavex ad SDK uses; no registry
 * serves the partner build of the OM SDK. Only the members the SDK calls. Without the OM SDK no
 * session is ever started (MeasurementSdk never activates), so this is only reached by the ad
 * formats' close, which finishes a session when one exists.
 */
package scanning;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Scans the measured views of the active OM sessions on a handler; stopped with the last session. */
public final class ViewScanner {
    public static final ViewScanner instance = new ViewScanner();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler scanHandler;
    public static final Runnable scanRunnable = new ScannerTask(instance, 1);

    public final ArrayList<Object> entries = new ArrayList<>();
}
