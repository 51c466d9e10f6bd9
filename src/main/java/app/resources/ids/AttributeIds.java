/*
 * Integer ids of attribute resources, held as static final fields of an abstract class so they are
 * read without any instance. Fields with literal values are compile-time constants, while the
 * three left blank get their values in the static block.
 */
package app.resources.ids;

public abstract class AttributeIds {
    /**
     * Blank final assigned in the static block, so it is not a compile-time constant; other
     * classes read it from this class at runtime instead of getting a copy at compile time.
     */
    public static final int alpha;
    public static final int font = 2130969474;
    public static final int fontProviderAuthority = 2130969476;
    public static final int fontProviderCerts = 2130969477;
    public static final int fontProviderFallbackQuery = 2130969478;
    public static final int fontProviderFetchStrategy = 2130969479;
    public static final int fontProviderFetchTimeout = 2130969480;
    public static final int fontProviderPackage = 2130969481;
    public static final int fontProviderQuery = 2130969482;
    public static final int fontProviderSystemFontFamily = 2130969483;
    public static final int fontStyle = 2130969484;
    public static final int fontVariationSettings = 2130969485;
    public static final int fontWeight = 2130969486;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969983;
    public static final int shortcutMatchRequired = 2130970062;
    public static final int ttcIndex = 2130970415;

    static {
        alpha = 2130968632;
        lStar = 2130969607;
        nestedScrollViewStyle = 2130969908;
    }
}
