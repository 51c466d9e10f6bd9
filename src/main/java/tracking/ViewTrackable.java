package tracking;

/**
 * Something a ViewabilityTracker can be built around instead of its own listener list (the
 * three-argument ViewabilityTracker constructor).
 */
public interface ViewTrackable {
}
