package we.studio.embed;

/**
 * Stand-in for the Shuzilm device-id helper (we.studio.embed), which no registry serves; own code
 * written from the app's callers. The device id comes from the vendor's native library, which is
 * not here, so there is none: getID answers null.
 */
public final class ShuzilmHelper {
    private ShuzilmHelper() {
    }

    public static String getID() {
        return null;
    }
}
