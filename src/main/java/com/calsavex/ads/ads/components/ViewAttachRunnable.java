/*
 * Runs one of two posted jobs, chosen by kind. Kind 0 adds the close button's layout to the ad's
 * root layout, and any other value injects the MRAID environment object into a web view. target is
 * cast according to kind, so the two must match.
 */
package com.calsavex.ads.ads.components;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import android.webkit.WebView;
import ads.html.JsResultCallback;

public final class ViewAttachRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public ViewAttachRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch (this.kind) {
         case 0: {
            CloseButtonController controller = (CloseButtonController)target;
            ViewGroup root = controller.adContainer.rootLayout;
            if (root != null) {
               // Index 1 places the layout above the first child. Nothing happens once the root
               // layout has been released.
               root.addView(controller.layout, 1);
               // Drops any other pending post of this job so the layout is not added twice.
               root.removeCallbacks(controller.attachRunnable);
            }
            return;
         }
         default: {
            // Here target is the HTML ad's web view, which gets the environment; the
            // CustomWebViewClient posts this (as LoginFinishedCallback) when the ad's page starts
            // loading, before mraid.js runs.
            WebView adWebView = (WebView)target;
            JSONObject obj = new JSONObject();
            try {
               obj.put("version", "3.0");
               obj.put("sdk", "com.adkit SDK");
               obj.put("sdkVersion", "4.5.2.1");
               // Built from a JSON object so the values reach the page quoted and escaped for
               // JavaScript.
               String script = "window.MRAID_ENV = " + obj.toString() + ";";
               adWebView.evaluateJavascript(script, new JsResultCallback(1));
            } catch (JSONException e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }
}
