package we.studio.embed.metasec;

/**
 * Stand-in for the MetaSec device-id helper (we.studio.embed.metasec), which no registry serves;
 * own code written from the app's callers. The device id comes from the vendor's native security
 * library, which is not here, so there is none: getDeviceID answers null.
 */
public final class MetaSecHelper {
    private static final MetaSecHelper INSTANCE = new MetaSecHelper();

    private MetaSecHelper() {
    }

    public static MetaSecHelper getInstance() {
        return INSTANCE;
    }

    public String getDeviceID() {
        return null;
    }
}
