package ads.mediation.config;

/**
 * One price drop rule of a line item ("pdr"): a bid in [gte, lt) is dropped with the given rate
 * (0..1).
 */
public final class DropRule {
    public double gte;
    public double lt;
    public double rate;

    public boolean matches(double price) {
        return price >= gte && price < lt;
    }

    @Override
    public String toString() {
        return "[" + gte + ", " + lt + "): " + rate;
    }
}
