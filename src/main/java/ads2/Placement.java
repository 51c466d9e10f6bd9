package ads2;

/**
 * A placement of the ad SDK, as SdkController.getPlacement2 returns it (every AppException).
 */
public interface Placement {
}
