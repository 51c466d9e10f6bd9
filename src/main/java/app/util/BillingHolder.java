/*
 * Holder pairing a billing client with the main activity it serves.
 */
package app.util;

import com.android.billingclient.api.BillingClient;
import com.teltavik.romance.free.activity.MainActivity;

public final class BillingHolder {
  public BillingClient billingClient;
  public MainActivity activity;
}
