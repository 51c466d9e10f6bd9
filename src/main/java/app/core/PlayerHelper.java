package app.core;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.AppUtils;

/**
 * The first-launch time and the rating-dialog timing, behind a process-wide instance. It is also
 * the no-op refresh listener of the inbox list, whose pull-to-refresh is turned off.
 *
 * The merged class also held library code that no code of the app calls (a barcode encoder's
 * segment packing, media-codec queries, a bitmap pool, a resource-version chooser, a manifest
 * line parser and an ad-slot singleton of another SDK); those parts are left out.
 */
public class PlayerHelper implements OnRefreshListener {

    /**
     * The install time wins when it is non-zero. Otherwise the stored timestamp is used. On the
     * very first call with neither, the current time is saved and returned, so later calls return
     * the same value.
     */
    public static long getFirstLaunchTime() {
        long l2 = 0;
        long w = AppUtils.getAppInstallTime();
        if (w == 0) {
            w = AppUtils.getLong2(l2, "sp_first_launched_ts");
            if (w == l2) {
                l2 = System.currentTimeMillis();
                AppUtils.putLong2("sp_first_launched_ts", l2);
                return l2;
            }

        }
        return w;
    }

    public static boolean shouldShowRatingDialog() {
        long curTime = System.currentTimeMillis();
        // A missing key defaults to now, so the difference is 0 and the answer is false. The
        // threshold is 172800000 ms, which is 48 hours.
        long j3 =curTime- AppUtils.getLong2(curTime,"SP_RATINGDLG_SHOW_TIME");
        if (j3 == 0) return false;
        return j3 >= 172800000L;
    }

    public static PlayerHelper instance = null;

    public static void createInstance() {
        synchronized (PlayerHelper.class) {
            if (instance == null) {
                instance = new PlayerHelper();
            }
        }
    }

    public static PlayerHelper getInstance() {
        synchronized (PlayerHelper.class) {
            if (instance == null) {
                createInstance();
            }
        }
        return instance;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }
}
