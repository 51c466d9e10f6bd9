/*
 * Click handler for the subscription screen, with kind choosing the action. Kinds 0 and 1 open the
 * terms and privacy pages in the in-app web screen. Kind 2 opens the Play Store subscription
 * management page. Kinds 3 to 5 select the weekly, monthly or yearly plan, and any other kind
 * closes the screen.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teltavik.romance.free.activity.VIPActivity;
import com.teltavik.romance.free.activity.WebActivity;

public final class VipClickListener implements View.OnClickListener {
    public final int kind;
    public final VIPActivity activity;

    public VipClickListener(VIPActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VIPActivity vipActivity = this.activity;
        switch (kind) {
            case 0: {
                VIPActivity.Companion companion = VIPActivity.Companion;
                WebActivity.gotoWebActivity(vipActivity, "Terms of Service", "https://legal.example/terms");
                return;
            }
            case 1: {
                VIPActivity.Companion companion = VIPActivity.Companion;
                WebActivity.gotoWebActivity(vipActivity, "Privacy Policy", "https://legal.example/privacy");
                return;
            }
            case 2: {
                VIPActivity.Companion companion = VIPActivity.Companion;
                // The package name is read up front for the fallback store page.
                String packageName = vipActivity.getPackageName();
                try {
                    // A VIEW intent for the subscription page; startActivity throws
                    // ActivityNotFoundException when nothing can open it.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                    vipActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // If no app can handle the subscriptions link, the store page for this app's
                    // package name is opened instead.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    vipActivity.startActivity(intent2);
                    return;
                }
            }
            case 3: {
                VIPActivity.Companion companion = VIPActivity.Companion;
                // Each plan button first updates the button highlight and then passes the plan's
                // fixed package string to selectPackage.
                vipActivity.switchBtnSelectedState("Weekly");
                vipActivity.selectPackage("weekly_9.99");
                return;
            }
            case 4: {
                VIPActivity.Companion companion = VIPActivity.Companion;
                vipActivity.switchBtnSelectedState("Monthly");
                vipActivity.selectPackage("monthly_34.99");
                return;
            }
            case 5: {
                VIPActivity.Companion companion = VIPActivity.Companion;
                vipActivity.switchBtnSelectedState("Yearly");
                vipActivity.selectPackage("yearly_119.99");
                return;
            }
            default: {
                VIPActivity.Companion companion = VIPActivity.Companion;
                vipActivity.finish();
                return;
            }
        }
    }
}
