/*
 * Holds a strategy id with two flags, exposing four named instances plus VALUES, where each
 * entry's position equals its id from 0 to 4. The id-1 entry is the only one with secondaryFlag
 * set and exists only inside VALUES.
 */
package ads.level;

/**
 * 广告策略。
 */
public final class AdStrategy {

    public static final AdStrategy NONE = new AdStrategy(0, true, false);

    public static final AdStrategy BETA = new AdStrategy(2, false, false);

    public static final AdStrategy GAMMA = new AdStrategy(3, true, false);

    public static final AdStrategy DELTA = new AdStrategy(4, true, false);

    /** 所有策略值 */
    public static final AdStrategy[] VALUES = new AdStrategy[]{NONE, new AdStrategy(1, true, true), BETA, GAMMA, DELTA};

    public final int id;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public AdStrategy(int id, boolean primaryFlag, boolean secondaryFlag) {
        this.id = id;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
