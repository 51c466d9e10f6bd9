package ads2;

/**
 * Told when the activity that shows a full-screen ad is restarted (brought back after being
 * stopped); DioGenericActivity calls it from onRestart. The base does nothing.
 */
public abstract class RestartCallback {
    public void onRestart() {
    }
}
