/*
 * Ranks ads by an integer level plus an exclusive flag, deciding whether a new ad may replace the
 * current one and how an exclusive rank falls back to a plain one. VALUES is ordered so that
 * VALUES[n].level equals n for n from 0 to 10, with an extra exclusive level-10 entry at index 11,
 * and next() relies on that alignment.
 */
package ads.level;

/**
 * 优先级：数值 level 与是否独占（exclusive）标志。
 */
public final class AdPriority {
    public static final AdPriority ZERO = new AdPriority(0, false);
    public static final AdPriority ONE = new AdPriority(2, false);
    public static final AdPriority TWO = new AdPriority(4, false);
    public static final AdPriority THREE = new AdPriority(6, false);
    public static final AdPriority FOUR = new AdPriority(8, false);
    public static final AdPriority FIVE = new AdPriority(9, true);
    public static final AdPriority[] VALUES = new AdPriority[]{
            ZERO,
            new AdPriority(1, true), ONE,
            new AdPriority(3, true), TWO,
            new AdPriority(5, true), THREE,
            new AdPriority(7, true), FOUR,
            FIVE,
            new AdPriority(10, false), new AdPriority(10, true)
    };
    public final int level;
    public final boolean exclusive;

    public AdPriority(int level, boolean exclusive) {
        this.level = level;
        this.exclusive = exclusive;
    }

    /**
     * A higher level always wins. An equal level wins only when this priority is non-exclusive or
     * is the FIVE instance itself, compared by identity. For example, THREE against level 6 gives
     * true, but an exclusive level 5 against level 5 gives false.
     */
    public final boolean allowsOverride(AdPriority newAd) {
        int newLevel = newAd.level;
        return this.level < newLevel || (!this.exclusive || FIVE == this) && this.level == newLevel;
    }

    /**
     * 独占级别返回低一级的非独占级别（低一级仍为独占时返回 ZERO），否则返回自身
     */
    public final AdPriority next() {
        if (this.exclusive) {
            // For example, exclusive level 5 reads VALUES[4], which is TWO, while exclusive level
            // 10 reads VALUES[9], which is the exclusive FIVE, so it yields ZERO.
            AdPriority nextPriority = VALUES[this.level - 1];
            return nextPriority.exclusive ? ZERO : nextPriority;
        }
        return this;
    }
}
