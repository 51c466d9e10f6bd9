/*
 * Final unchecked exception, created either empty or with a message string.
 */
package app.util2;

public final class ReportedException extends RuntimeException {
    public ReportedException() {}

    public ReportedException(String message) {
        super(message);
    }
}
