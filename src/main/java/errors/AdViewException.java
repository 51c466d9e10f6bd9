package errors;

/**
 * Thrown when an ad's view is asked for before the ad built it (a video ad before its player).
 */
public class AdViewException extends Exception {

    public AdViewException(String message) {
        super(message);
    }
}
