package errors;

/** Thrown when an ad placement is asked for that the SDK does not have, or before the SDK is initialised. */
public class PlacementException extends Exception {

    public PlacementException(String message) {
        super(message);
    }
}
