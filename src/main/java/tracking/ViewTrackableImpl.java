package tracking;

/**
 * A ViewTrackable that can be switched on; a ViewabilityTracker built around it starts with its
 * enabled state.
 */
public class ViewTrackableImpl implements ViewTrackable {
    public boolean enabled;
}
