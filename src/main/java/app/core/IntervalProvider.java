/*
 * Supplies a time span chosen by kind: 0 for kind 0, 84 for kind 1 and 1500 for any other kind.
 */
package app.core;

public final class IntervalProvider extends ScrollUtils {

    public final int kind;

    public IntervalProvider(int i) {
        super();
        kind=i;
    }

    @Override
    public final double getTimeSpan() {
        switch (kind) {
            case 0:
                return 0.0d;
            case 1:
                return 84.0d;
            default:
                return 1500.0d;
        }
    }
}
