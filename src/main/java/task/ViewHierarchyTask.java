/*
 * Converts a view-hierarchy JSON object to a string in the background and sends it, as
 * setNativeViewHierarchy, to each registered ad session whose id is in the captured set. Mode 0
 * always converts; each bridge gets it only once and is then left at state 3. Any other mode
 * converts only when the JSON differs from the last one kept in callback.primary, stores the new
 * one, and moves bridges to state 2. In both modes a bridge is skipped if its startTime is later
 * than this task's time, and the inherited delivery then advances holder.
 */
package task;

import android.text.TextUtils;

import ads.MediaCodecWrapper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import app.visibility.ListRegistry;
import session.AdSession;
import media.MediaEventPublisher;
import bridge.NativeBridgeHolder;
import json.JsonHelper;

public final class ViewHierarchyTask extends ResultTask {
    public final int mode;
    public final HashSet ids;
    public final JSONObject json;
    public final long time;

    public ViewHierarchyTask(MediaCodecWrapper callback, HashSet sessions, JSONObject json, long time, int mode) {
        super(callback);
        this.mode = mode;
        // Copies the set, so later changes to the caller's set do not change which sessions
        // receive this result.
        this.ids = new HashSet(sessions);
        this.json = json;
        this.time = time;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch(this.mode) {
        case 0:
            return this.json.toString();
        default:
            String result = null;
            JSONObject previous = (JSONObject)this.callback.primary;
            // An equal JSON gives a null result, so nothing is stored or sent.
            if (JsonHelper.isEqual(this.json, previous)) {
                return result;
            } else {
                // ResetTask clears this same slot, which forces the next comparison to be against
                // null.
                this.callback.primary = this.json;
                result = this.json.toString();
                return result;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch(this.mode) {
        case 0:
            deliverResult((String)result);
            break;
        default:
            deliverResult((String)result);
        }

    }

    @Override
    public final void deliverResult(String result) {
        long time = this.time;
        HashSet ids = this.ids;
        switch(this.mode) {
        case 0:
            ListRegistry registry = ListRegistry.instance;
            if (registry != null) {
                // Iterates an unmodifiable view, so this loop cannot remove registry entries.
                Iterator iterator = Collections.unmodifiableCollection(registry.items).iterator();

                while(iterator.hasNext()) {
                    AdSession adSession = (AdSession)iterator.next();
                    if (ids.contains(adSession.sessionId)) {
                        NativeBridgeHolder bridge = adSession.curtainHolder;
                        // Example: with time 500, a bridge whose startTime is 600 is skipped. A
                        // bridge already at state 3 is skipped too, so mode 0 sends to it only
                        // once while it stays at 3.
                        if (time >= bridge.startTime && bridge.state != 3) {
                            bridge.state = 3;
                            MediaEventPublisher.send(bridge.getView(), "setNativeViewHierarchy", result);
                        }
                    }
                }
            }

            super.deliverResult(result);
            break;
        default:
            // A null or empty result means the JSON was unchanged; nothing is sent, but super
            // still advances holder.
            if (!TextUtils.isEmpty(result)) {
                ListRegistry activeRegistry = ListRegistry.instance;
                if (activeRegistry != null) {
                    Iterator sessionIterator = Collections.unmodifiableCollection(activeRegistry.items).iterator();

                    while(sessionIterator.hasNext()) {
                        AdSession adSession = (AdSession)sessionIterator.next();
                        if (ids.contains(adSession.sessionId)) {
                            NativeBridgeHolder bridge = adSession.curtainHolder;
                            if (time >= bridge.startTime) {
                                // Does not check state, so every changed hierarchy is sent again
                                // and state 3 is replaced by 2.
                                bridge.state = 2;
                                MediaEventPublisher.send(bridge.getView(), "setNativeViewHierarchy", result);
                            }
                        }
                    }
                }
            }

            super.deliverResult(result);
        }

    }
}
