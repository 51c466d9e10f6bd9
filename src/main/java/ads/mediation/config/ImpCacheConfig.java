package ads.mediation.config;

/** How long a loaded ad of a line item stays usable ("imp_cache"): count minutes, when enabled. */
public final class ImpCacheConfig {
    public final int kind;
    public boolean enabled;
    public int count;

    public ImpCacheConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "enabled: " + enabled + ", count: " + count;
    }
}
