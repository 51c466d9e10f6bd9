package app.text;

/** String building for event labels, and the string-constant decoder of the hidden strings. */
public final class StringHelper {

    private StringHelper() {
    }

    /** Appends first and then second to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Text of an encoded string constant. The constants in this copy of the code are hidden (left
     * empty), so what it is given is returned as it is; nothing is decoded.
     */
    public static String decode(String encoded) {
        return encoded;
    }
}
