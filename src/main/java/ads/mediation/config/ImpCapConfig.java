package ads.mediation.config;

/**
 * An impression limit of a line item: kind 0 is the cap ("imp_cap"), kind 1 the pace
 * ("imp_pace"). When enabled, count impressions are allowed per keyType period.
 */
public final class ImpCapConfig {
    public final int kind;
    public boolean enabled;
    public int count;
    public String keyType;

    public ImpCapConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "enabled: " + enabled + ", count: " + count + ", keyType: " + keyType;
    }
}
