/*
 * Reports each enabled accessibility service once, as event 4002 with its id and label, through
 * the SDK core's event sender. Ids already reported are kept in a stored string set under
 * "acs_names"; the method reads it, works on a copy, and writes the copy back only when a new id
 * was added.
 */
package ads.report;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adcore.SdkCore;
import com.tornerel.ads.core.internal.utils.SpUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public abstract class AccessibilityReporter {
    private static final String TAG = "AcsEventReport";

    public static void reportAccessibilityService(Context context) {
        String name;
        // Passing -1 sets every bit of the feedback-type mask, so services of any feedback type
        // are listed; a null list ends the call before the stored set is read.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = ((AccessibilityManager) context.getSystemService("accessibility")).getEnabledAccessibilityServiceList(-1);
        if (enabledAccessibilityServiceList == null) {
            LogUtil.e(TAG, "reportAccessibilityService, infoList size: 0");
            return;
        }
        Set savedNames = SpUtil.getDefault().getStringSet("acs_names");
        LogUtil.d(TAG, "reportAccessibilityService, infoList size: " + enabledAccessibilityServiceList.size() + ", savedNameSet: " + savedNames);
        // Ids are added to this copy rather than to the set returned by SpUtil, and the copy is
        // what gets written back.
        HashSet savedNameSet = new HashSet(savedNames);
        PackageManager packageManager = context.getPackageManager();
        boolean hasUpdate = false;
        for (AccessibilityServiceInfo info : enabledAccessibilityServiceList) {
            String id = info.getId();
            ServiceInfo serviceInfo = info.getResolveInfo().serviceInfo;
            ComponentName componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
            try {
                // A failed label lookup is not fatal: the name becomes "" and the service is still
                // reported under its id.
                name = packageManager.getServiceInfo(componentName, 131072).loadLabel(packageManager).toString();
            } catch (Exception | Error e) {
                e.printStackTrace();
                name = "";
            }
            LogUtil.d(TAG, "ACS, Id: " + id + ", Name: " + name);
            // Services with an empty id are neither sent nor remembered, so they are checked again
            // on every call.
            if (!TextUtils.isEmpty(id)) {
                if (savedNameSet.contains(id)) {
                    LogUtil.d(TAG, "has saved");
                } else {
                    LogUtil.d(TAG, "send");
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("neid", 4002);
                        jSONObject.put("acs_id", id);
                        jSONObject.put("acs_name", name);
                        ((SdkCore) TorneRelAds.getDefault()).q.sendEvent(jSONObject);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                    // The id is recorded even when building or sending the event threw, so a
                    // failed send is not retried on a later call.
                    savedNameSet.add(id);
                    hasUpdate = true;
                }
            }
        }
        if (hasUpdate) {
            LogUtil.d(TAG, "hasUpdate, savedNameSet: " + savedNameSet);
            SpUtil.getDefault().putStringSet("acs_names", savedNameSet);
        }
    }
}
