/*
 * Binder interface whose descriptor string is built by turning dollar signs into dots.
 */
package app.notification.sidechannel;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
