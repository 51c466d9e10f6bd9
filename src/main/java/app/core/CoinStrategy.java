package app.core;

/**
 * The RichOX coin strategy LoginManager2.initRichox chooses: 0 the first coin scheme, 1 the second
 * scheme for PH users, 2 the second scheme for US users.
 */
public final class CoinStrategy {
    public final int kind;

    /** Coins per unit of the money estimate the rewards page shows. */
    public final int exchangeRate = 10000;

    public CoinStrategy(int kind) {
        this.kind = kind;
    }
}
