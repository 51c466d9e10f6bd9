/*
 * Exposes MRAID calls to the ad's JavaScript. Getters report sizes, positions, orientation and
 * state from the HtmlAdBase behind ad, while commands are wrapped in ControllerTask or
 * BridgeCommandTask and posted to handler. WebView runs JavascriptInterface methods on its own
 * background thread, so posting is how commands reach the handler's thread; handler and ad must be
 * set before the page calls in. Sizes and positions are converted to dp through AdContainer.toDp,
 * and getters that find no container return an empty JSON object. supports and createCalendarEvent
 * answer from the device's features, permissions and installed apps, reached through the ad's
 * context.
 */
package com.calsavex.ads.ads.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import ads.html.HtmlAdBase;
import ads2.SdkController;
import ads.tasks.DelayedPadding;

public final class MraidBridge {
    /**
     * Must be an HtmlAdBase, because most methods cast it without checking.
     */
    public AdWebListener ad;
    /**
     * Command tasks run on the thread this handler belongs to.
     */
    public Handler handler;

    @JavascriptInterface
    public String getVersion() {
        return "3.0";
    }

    @JavascriptInterface
    public String getPlacementType() {
        // Reports whatever getUrl returns as the placement type.
        return ad.getUrl();
    }

    @JavascriptInterface
    public String getExpandProperties() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        JSONObject obj = new JSONObject();
        try {
            // Without a container or root layout the result is "{}".
            if (htmlAd.adContainer != null && htmlAd.adContainer.rootLayout != null) {
                int width = htmlAd.adContainer.toDp(htmlAd.adContainer.rootLayout.getWidth());
                int height =
                        htmlAd.adContainer.toDp(htmlAd.adContainer.rootLayout.getHeight());
                obj.put("width", width);
                obj.put("height", height);
                // The close control is always drawn by the SDK, and the ad is reported as modal.
                obj.put("useCustomClose", false);
                obj.put("isModal", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();

        return result;
    }

    @JavascriptInterface
    public String getMaxSize() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        JSONObject obj = new JSONObject();
        try {
            // The maximum size is simply the root layout's current size in dp.
            if (htmlAd.adContainer != null && htmlAd.adContainer.rootLayout != null) {
                int width = htmlAd.adContainer.toDp(htmlAd.adContainer.rootLayout.getWidth());
                int height =
                        htmlAd.adContainer.toDp(htmlAd.adContainer.rootLayout.getHeight());
                obj.put("width", width);
                obj.put("height", height);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();

        return result;
    }

    @JavascriptInterface
    public String getDefaultPosition() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        JSONObject obj = new JSONObject();
        try {
            if (htmlAd.adContainer != null && htmlAd.adContainer.rootLayout != null) {
                // Position of the root layout within its parent, converted to dp like the size.
                int x = htmlAd.adContainer.toDp(htmlAd.adContainer.rootLayout.getLeft());
                int y = htmlAd.adContainer.toDp(htmlAd.adContainer.rootLayout.getTop());
                obj.put("x", x);
                obj.put("y", y);
                int width =
                        htmlAd.adContainer.toDp(htmlAd.adContainer.rootLayout.getWidth());
                int height =
                        htmlAd.adContainer.toDp(htmlAd.adContainer.rootLayout.getHeight());
                obj.put("width", width);
                obj.put("height", height);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();

        return result;
    }

    @JavascriptInterface
    public String getCurrentPosition() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        JSONObject obj = new JSONObject();
        try {
            // Uses the host view rather than the root layout, so the result can differ from the
            // default position.
            if (htmlAd.adContainer != null && htmlAd.adContainer.hostView != null) {
                int x = htmlAd.adContainer.toDp(htmlAd.adContainer.hostView.getLeft());
                int y = htmlAd.adContainer.toDp(htmlAd.adContainer.hostView.getTop());
                obj.put("x", x);
                obj.put("y", y);
                int width =
                        htmlAd.adContainer.toDp(htmlAd.adContainer.hostView.getWidth());
                int height =
                        htmlAd.adContainer.toDp(htmlAd.adContainer.hostView.getHeight());
                obj.put("width", width);
                obj.put("height", height);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();

        return result;
    }

    @JavascriptInterface
    public String getScreenSize() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        JSONObject obj = new JSONObject();
        if (htmlAd.adContainer != null) {
            int width = htmlAd.adContainer.toDp(
                    SdkController.getInstance().deviceState.getWidth());
            // The height comes from the stored screen size map under "h", read back through its
            // string form.
            int height = htmlAd.adContainer.toDp(
                    Integer.valueOf(SdkController.getInstance().deviceState.screenSize.get("h").toString()));

            try {
                obj.put("width", width);
                obj.put("height", height);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String result = obj.toString();

        return result;
    }

    @JavascriptInterface
    public String getCurrentAppOrientation() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        JSONObject obj = new JSONObject();
        int orientation = htmlAd.activity.getOrientation();
        String orientationString = null;
        // Codes other than 1 and 2 leave the string null, and JSONObject.put with a null value
        // drops the key, so orientation is then absent.
        switch (orientation) {
            case 1:
                orientationString = "portrait";
                break;
            case 2:
                orientationString = "landscape";
        }

        // Unspecified (-1) and sensor (4) orientations are not locked
        boolean locked =(
                htmlAd.activity.getRequestedOrientation() != -1
                && htmlAd.activity.getRequestedOrientation() != 4);

        try {
            obj.put("orientation", orientationString);
            obj.put("locked", locked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();

        return result;
    }

    @JavascriptInterface
    public String getOrientationProperties() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        // Null when no properties were set, which the page receives as null.
        String result = htmlAd.mraidProperties != null ?
                htmlAd.mraidProperties.toString() : null;

        return result;
    }

    @JavascriptInterface
    public String getState() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        String result = htmlAd.state;

        return result;
    }

    @Deprecated
    @JavascriptInterface
    public boolean isViewable() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;

        boolean result = htmlAd.viewable;

        return result;
    }

    @JavascriptInterface
    public void adLoaded() {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;


        // Once fallback has fired, a late adLoaded is ignored and the ad is not marked loaded.
        if (!htmlAd.fallbackTriggered) {
            Log.d("HtmlAd", "Mraid Ad call method adLoaded ");
            htmlAd.loaded = true;
        }
    }

    @JavascriptInterface
    public void setExpandProperties(String properties) {
        // Parsing and applying the JSON happen in ControllerTask on the handler's thread.
        handler.post(new ControllerTask(this, properties));
    }

    @Deprecated
    @JavascriptInterface
    public void useCustomClose(boolean customClose) {
        ad.getClass();
    }

    @JavascriptInterface
    public boolean resize() {
        return true;
    }

    @JavascriptInterface
    public void open(String url) {
        // Commands share two task classes, told apart by the code. BridgeCommandTask takes 0 from
        // open, 1 from playVideo and 2 from setOrientationProperties; ControllerTask takes 0 from
        // close, 1 from unload and 2 from fallback.
        handler.post(new BridgeCommandTask(this, url, 0));
    }

    @JavascriptInterface
    public void close() {
        handler.post(new ControllerTask(this, 0));
    }

    @JavascriptInterface
    public void unload() {
        handler.post(new ControllerTask(this, 1));
    }

    @JavascriptInterface
    public void fallback() {
        handler.post(new ControllerTask(this, 2));
    }

    @JavascriptInterface
    public void setOrientationProperties(String properties) {
        handler.post(new BridgeCommandTask(this, properties, 2));
    }

    @JavascriptInterface
    public void playVideo(String url) {
        handler.post(new BridgeCommandTask(this, url, 1));
    }

    @JavascriptInterface
    public boolean supports(String feature) {
        HtmlAdBase htmlAd = (HtmlAdBase)ad;
        boolean result = false;
        // Every feature is reported unsupported once the context has been collected.
        Context context = (Context)htmlAd.contextRef.get();
        if (context != null) {
            switch (feature) {
                case "sms":
                case "tel":
                    // SMS and calls both depend on telephony hardware.
                    result = context.getPackageManager().hasSystemFeature("android.hardware.telephony");
                    break;
                case "calendar":
                    Intent intent = new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event");
                    // Supported when at least one installed activity accepts an insert-event
                    // intent.
                    result = !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
                    break;
                case "storePicture":
                    try {
                        // Needs mounted external storage and the write permission; any exception
                        // counts as unsupported.
                        boolean platformAllows = "mounted".equals(Environment.getExternalStorageState());
                        result = platformAllows
                                && ContextCompat.checkSelfPermission(context,
                                "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                    } catch (Exception e) {
                        result = false;
                        Log.e("com.adkit.mraid", e.getLocalizedMessage(), e);
                    }
                    break;
                case "inlineVideo":
                    if (context instanceof Activity) {
                        // Walk up the hardware-accelerated views; a software layer rules out inline video
                        for (View viewToCheck = htmlAd.webView; viewToCheck.isHardwareAccelerated();
                             viewToCheck = (View) viewToCheck.getParent()) {
                            // Bit 1 is the software layer type, which turns off hardware drawing
                            // for this view and so ends the search with false.
                            if ((viewToCheck.getLayerType() & 0x00000001) != 0) {
                                break;
                            }
                            // Only at the top of the view tree does the answer rest on the
                            // window's hardware-acceleration flag; leaving the loop any earlier
                            // keeps false.
                            if (!(viewToCheck.getParent() instanceof View)) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    // window must be hardware accelerated
                                    result = (window.getAttributes().flags & 0x1000000) != 0;
                                }
                                break;
                            }
                        }
                    }
                    break;
                case "location":
                    try {
                        // Only the fine location permission counts.
                        result = ContextCompat.checkSelfPermission(context,
                                "android.permission.ACCESS_FINE_LOCATION") == 0;
                    } catch (Exception e) {
                        result = false;
                        Log.e("com.adkit.mraid", e.getLocalizedMessage(), e);
                    }
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @JavascriptInterface
    public void createCalendarEvent(String jsonStr) {
        try {
            // Malformed JSON is only printed, and nothing is reported back to the ad.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("description")) {
                try {
                    // A missing description, a missing start, or a parse error all post the same
                    // invalid-parameters message in a DelayedPadding task on the web view.
                    if (jsonObject.has("start")) {
                        // The pattern has minutes and a zone offset but no seconds; a start or end
                        // in any other form throws ParseException.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZZZZZ");
                        Date startDate = format.parse(jsonObject.getString("start"));
                        Date endDate = null;
                        if (jsonObject.has("end")) {
                            endDate = format.parse(jsonObject.getString("end"));
                        }

                        String title = jsonObject.getString("description");
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType("vnd.android.cursor.item/event");
                        // The JSON description becomes the event title, and summary becomes the
                        // event description.
                        intent.putExtra("title", jsonObject.getString("description"));
                        intent.putExtra("beginTime", startDate.getTime());
                        if (endDate != null) {
                            intent.putExtra("endTime", endDate.getTime());
                        }

                        if (jsonObject.has("location")) {
                            intent.putExtra("eventLocation", jsonObject.getString("location"));
                        }

                        if (jsonObject.has("summary")) {
                            intent.putExtra("description", jsonObject.getString("summary"));
                        }

                        try {
                            Activity activity = (Activity)((Context)((HtmlAdBase)this.ad).contextRef.get());
                            // Starts with request code 999 when the context is an Activity.
                            activity.startActivityForResult(intent, 999);
                        } catch (ClassCastException e) {
                            // A context that is not an Activity needs the new-task flag to start
                            // an activity.
                            intent.addFlags(268435456);
                            ((Context)((HtmlAdBase)this.ad).contextRef.get()).startActivity(intent);
                        }
                    } else {
                        ((HtmlAdBase)this.ad).webView.post(new DelayedPadding(22, (HtmlAdBase)this.ad,
                                "Unable to create calendar event: invalid parameters"));
                    }
                } catch (ParseException e) {
                    ((HtmlAdBase)this.ad).webView.post(new DelayedPadding(22, (HtmlAdBase)this.ad,
                            "Unable to create calendar event: invalid parameters"));
                }
            } else {
                ((HtmlAdBase)this.ad).webView.post(new DelayedPadding(22, (HtmlAdBase)this.ad,
                        "Unable to create calendar event: invalid parameters"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
