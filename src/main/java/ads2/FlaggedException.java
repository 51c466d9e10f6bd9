/*
 * AppException subtype carrying a flagged boolean, false until set.
 */
package ads2;

public final class FlaggedException extends AppException {
    public boolean flagged;
    public FlaggedException(String str) {
        super(str);
    }
}
