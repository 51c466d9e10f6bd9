/*
 * Stand-in for part of the Open Measurement (OM) SDK that the calsavex ad SDK uses; no registry
 * serves the partner build of the OM SDK. Only the members the SDK calls. Without the OM SDK no
 * session is ever started (MeasurementSdk never activates), so this is only reached by the ad
 * formats' close, which finishes a session when one exists.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

/** Watches the device volume setting for the OM sessions. */
public final class ContentChangeObserver extends ContentObserver {
    public final Context context;

    public ContentChangeObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;
    }
}
