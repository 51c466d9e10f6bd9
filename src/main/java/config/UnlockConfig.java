package config;

/**
 * Whether every chapter is open to everyone. ChapterPager hides the lock view when this or the
 * user's VIP state says so. Nothing in this version of the program sets a whole-catalogue unlock,
 * so it is off: each chapter's own unLock flag and the VIP check decide.
 */
public final class UnlockConfig {

    public static boolean isAllUnlocked() {
        return false;
    }
}
