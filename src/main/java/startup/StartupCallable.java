package startup;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.teltavik.romance.free.App;

import java.io.IOException;
import java.util.concurrent.Callable;


public final class StartupCallable implements Callable {
    public final int kind;
    public final Object payload;

    public StartupCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object call() throws IOException {
        // kind picks the job and how payload is cast; a payload of the wrong type throws
        // ClassCastException.
        switch(this.kind) {
            case 0:
                App app = (App)this.payload;
                // Any failure yields a null id instead of failing the call.
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(app);
                    return (info != null ? info.getId() : null);
                } catch (Exception e) {
                    // Ignore
                }
                return null;
            default:
                // Kinds 1 to 4 (Crashlytics, Firebase Installations and Remote Config internals)
                // and the WorkManager alarm-id case were selected only inside those libraries and
                // reached their private members; they are left out (README), and nothing in the
                // app selects them.
                throw new IllegalArgumentException("StartupCallable kind " + this.kind);
        }
    }
}
