package state;

/**
 * Compares the ad player's state numbers (AdVideoPlayer.playbackState).
 */
public final class StateComparator {
    private StateComparator() {
    }

    /** True when the state is the one asked about. */
    public static boolean matches(int state, int expected) {
        return state == expected;
    }
}
