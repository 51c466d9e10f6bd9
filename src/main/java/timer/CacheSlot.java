package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * The reader's session timer, one per process. The reader posts tickRunnable one second after
 * onStart; each tick adds a second to ticks and posts the next one a second later. onStop removes
 * the runnable, adds ticks to today's total ("read_today_total_read_time") and zeroes it.
 */
public final class CacheSlot {
    private static volatile CacheSlot instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Seconds counted since the timer was last zeroed. */
    public long ticks;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            ticks += 1L;
            handler.postDelayed(this, 1000L);
        }
    };

    public static CacheSlot getInstance() {
        if (instance == null) {
            synchronized (CacheSlot.class) {
                if (instance == null) {
                    instance = new CacheSlot();
                }
            }
        }
        return instance;
    }
}
