package startup;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.teltavik.romance.free.App;

import workinfo.PreferenceEntry;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.media.render.DelegatingWrapper;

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
            case 1:
                return CrashlyticsCore.b((CrashlyticsCore)this.payload);
            case 2:
                return FirebaseInstallations.a((FirebaseInstallations)this.payload);
            case 3:
                return ((RemoteConfigComponent)this.payload).getDefault();
            case 4:
                return ((ConfigStorageClient)this.payload).read();
            default:
                WorkDatabase db = (WorkDatabase)((DelegatingWrapper)payload).delegate;
                // Returns the stored alarm id and saves the next one; 0 when absent; wraps to 0
                // after Integer.MAX_VALUE. E.g. stored 5 returns 5 and saves 6.
                Long id = db.y().h("next_alarm_manager_id");
                int result = id != null ? id.intValue() : 0;
                int nextId = result != Integer.MAX_VALUE ? result + 1 : 0;
                db.y().j(new PreferenceEntry("next_alarm_manager_id", (long) nextId));
                return result;
        }
    }
}
