/*
 * AppException subtype that only passes its message up.
 */
package ads2;

public final class AdException extends AppException {
    public AdException(String str) {
        super(str);
    }
}
