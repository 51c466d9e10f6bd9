package text;

/**
 * String joins shared by several callers: each appends its parts in order and returns the text.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Appends a and then b to sb and returns sb's whole text.
     */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Returns a followed by b.
     */
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    /**
     * Appends a, b and c to sb and returns sb's whole text.
     */
    public static String concat(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
