/*
 * Shows one toast at a time: each call cancels the previous toast held in the static field, then
 * shows a new one built with the application context.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.teltavik.romance.free.App;

public abstract class ToastUtils {
  public static Toast toast;
  /**
   * Read when the class is first loaded, so App.instance must already be set by then.
   */
  public static final Context appContext = App.instance.getApplicationContext();

  public static void showCenterToast(String message) {
    Toast toast = showToast(Toast.LENGTH_LONG, message);
    toast.setGravity(Gravity.CENTER, 0, 0);
  }

  public static Toast showToast(int duration, CharSequence message) {
    try {
      if (toast != null) {
        toast.cancel();
      }
      toast = Toast.makeText(appContext, message, duration);
      toast.show();
    } catch (Exception e) {
    }
    // Errors are swallowed, and the field's current toast is returned, which may be the previous,
    // already cancelled one.
    return toast;
  }
}
