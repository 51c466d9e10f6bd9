package errors;

/** An ad SDK failure as the ad callbacks report it: why no ad could be given ("No ads", "No fill", ...). */
public class SdkError extends Exception {

    public SdkError(String message) {
        super(message);
    }
}
