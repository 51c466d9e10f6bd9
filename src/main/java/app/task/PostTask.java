/*
 * Serializes a JSON view hierarchy off the main thread and then passes it through BridgeInvoker to
 * every registered session whose id is in the task's id set. Kind 0 always sends the JSON and
 * marks each updated bridge state 3. Any other kind first compares the JSON with the holder's
 * previousState, sends only when it differs, stores it as the new previous state and marks bridges
 * state 2. In both kinds a bridge is skipped when the task's timestamp is older than the bridge's
 * lastUpdateTime. After the push, ResultTask.onResult advances the listener's task chain.
 */
package app.task;

import android.text.TextUtils;

import app.bridge.NativeBridgeHolder;
import app.json.JsonUtils;
import app.registry.BridgeInvoker;
import registry.SessionRegistry;
import app.session.Session;
import app.workinfo.StateHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class PostTask extends ResultTask {
    public final int kind;
    public final HashSet ids;
    public final JSONObject json;
    public final long timestamp;

    public PostTask(StateHolder h, HashSet ids, JSONObject json, long timestamp, int i) {
        super(h);
        this.kind = i;
        // The ids are copied into a new set, so later changes to the caller's set do not affect
        // which sessions this task updates.
        this.ids = new HashSet(ids);
        this.json = json;
        this.timestamp = timestamp;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.kind) {
            case 0:
                return this.json.toString();
            default:
                JSONObject o = (JSONObject) this.holder.previousState;
                JSONObject json = this.json;
                // An unchanged tree gives a null result. onResult then skips the push because
                // TextUtils.isEmpty(null) is true, but it still advances the chain.
                if (JsonUtils.isSame(json, o)) {
                    return null;
                }
                this.holder.previousState = json;
                return json.toString();
        }
    }

    @Override // app.task.ResultTask
    public final void onResult(String result) {
        Session view;
        int i = this.kind;
        BridgeInvoker settings = BridgeInvoker.INSTANCE;
        long timestamp = this.timestamp;
        HashSet ids = this.ids;
        switch (i) {
            case 0:
                SessionRegistry registry = SessionRegistry.instance;
                if (registry != null) {
                    Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator();
                    while (it.hasNext()) {
                        view = (Session) it.next();
                        if (ids.contains(view.id)) {
                            NativeBridgeHolder bridge = view.bridgeHolder;
                            // The timestamp check drops updates older than the bridge's last one:
                            // timestamp 100 against lastUpdateTime 120 is skipped. The state check
                            // stops a second kind-0 push to a bridge already in state 3.
                            if (timestamp >= bridge.lastUpdateTime && bridge.state != 3) {
                                bridge.state = 3;
                                settings.call(bridge.getView(), "setNativeViewHierarchy", result, (String) bridge.sessionId);
                            }
                        }
                    }
                }
                // Runs whether or not the registry exists or any session matched, so the next
                // queued task always starts.
                super.onResult(result);
                return;
            default:
                if (!TextUtils.isEmpty(result)) {
                    SessionRegistry registry2 = SessionRegistry.instance;
                    if (registry2 != null) {
                        Iterator it2 = Collections.unmodifiableCollection(registry2.sessions).iterator();
                        while (it2.hasNext()) {
                            view = (Session) it2.next();
                            if (ids.contains(view.id)) {
                                NativeBridgeHolder bridge2 = view.bridgeHolder;
                                // Unlike kind 0, this branch does not check the current state, so
                                // it pushes to every bridge that passes the timestamp check.
                                if (timestamp >= bridge2.lastUpdateTime) {
                                    bridge2.state = 2;
                                    settings.call(bridge2.getView(), "setNativeViewHierarchy", result, (String) bridge2.sessionId);
                                }
                            }
                        }
                    }
                }
                super.onResult(result);
                return;
        }
    }

    @Override // app.task.ResultTask
    public final void onPostExecute(Object obj) {
        switch (this.kind) {
            case 0:
                onResult((String) obj);
                return;
            default:
                String jsonStr = (String) obj;
                onResult(jsonStr);
                return;
        }
    }
}
