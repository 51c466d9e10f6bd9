/*
 * Holds per-client settings that are assigned from outside after construction; only the creation
 * time is fixed when the object is built. onInitialize always reports true. The id and token
 * getters first require initialization, then throw on a null value instead of returning it.
 */
package app.measurement.client;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class ClientConfig extends NotificationSettingsStore {

    public final long creationTime;
    public String clientId;
    public String token;
    public String version;
    public int count;
    public int platform;
    public String region;
    public long timestamp;
    public List items;
    public String name;
    public String label;
    public ClientConfig(AppRuntime runtime, long creationTime) {
        super(runtime);

        // This is the only field that the constructor sets.
        this.creationTime = creationTime;
    }

    @Override
    public final boolean onInitialize() {
        return true;
    }

    public final String getClientId() {
        ensureInitialized();
        Preconditions.checkNotNull(this.clientId);
        return this.clientId;
    }
    public final String getToken() {
        ensureInitialized();
        Preconditions.checkNotNull(this.token);
        return this.token;
    }

}
