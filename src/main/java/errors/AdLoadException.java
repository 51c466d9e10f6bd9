package errors;

/**
 * Thrown by the ad SDK when an ad or the placement list cannot be set up: a bad server response,
 * an unknown placement type, or an ad that cannot attach to its context.
 */
public class AdLoadException extends Exception {

    public AdLoadException(String message) {
        super(message);
    }
}
