/*
 * Process-wide holder of a day/night state computed from a location and a time. calculate must run
 * first: it fills eventTime and otherEventTime and sets state, which starts at -1. While state is
 * 1, checkAndNotify then posts CountValue(2) on the default EventBus, at most once per 5000 ms
 * measured from eventTime.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import app.model.CountValue;

//日出日落时间计算器
public final class SunTimes {


    public static SunTimes instance = null;
    public static SunTimes fallbackInstance = null;
    public long eventTime;
    public long otherEventTime;
    /** 0 是白天, 1 是夜晚  -1 结果尚未计算,*/
    public int state;

    public static void createInstance() {
        SunTimes sunTimes;
        synchronized (SunTimes.class) {
            if (instance == null) {
                sunTimes = new SunTimes();
                sunTimes.state = -1;
                instance = sunTimes;
            }
        }
    }

    public static SunTimes getInstance() {
        synchronized (SunTimes.class) {
            if (instance == null) {
                createInstance();
            }
        }
        return instance;
    }

    public void calculate(double latitude, double longitude, long time) {
        // N and the event times below share the same base constant and the same 8.64E7 scale, so
        // the results come out on the same millisecond scale as time.
        float  N = (time - 946728000000L) / 8.64E7f;
        float M =  6.24006f + (0.01720197f * N);
        double C = Math.sin(M);
        C = ((3.341960161924362E-2d * C) + M) + (Math.sin(M * 2.0f) * 3.490659873932600E-4d);
        double 解方程时 = ((Math.sin(M * 3.0f) * 5.236000106378924E-6D) + C + 1.796593063D) + 3.141592653589793D;
        double Lw = -longitude / 360D;
        double n = (Math.round(N - 9.0E-4f - Lw) + 9.0E-4F) + Lw;
        //计算时间
        n += Math.sin(M) * 0.0053D;
        n += Math.sin(2D * 解方程时) * -0.0069D;

        //这里假设：日出、日落的太阳高度角为  -6°
        double sin2 = Math.sin(-0.10471975803375244D);

        double φ = Math.asin(Math.sin(0.4092797040939331D) * Math.sin(解方程时));
        double A = 0.01745329238474369D * latitude;

        //日时角
        double cos2 = (sin2 - (Math.sin(A) * Math.sin(φ))) / (Math.cos(A) * Math.cos(φ));
        // A cosine outside -1..1 means no crossing of the assumed altitude that day: at or above 1
        // gives night, at or below -1 gives day, and both times become -1.
        if (cos2 >= 1.0d) {
            state = 1;
            eventTime = -1;
            otherEventTime = -1;
            return;
        } else if (cos2 <= -1.0d) {
            state = 0;
            eventTime = -1;
            otherEventTime = -1;
            return;
        } else {
            //计算出日时角
            float acos = (float) (Math.acos(cos2) / 6.283185307179586d);
            // The hour angle, as a fraction of a full turn, is added to n for eventTime and
            // subtracted from it for otherEventTime.
            this.eventTime =  946728000000L + Math.round((n + acos) * 8.64E7d);
            this.otherEventTime = 946728000000L + Math.round((n - acos) * 8.64E7d);
            //otherEventTime日出  eventTime日落
            if (this.otherEventTime < time && this.eventTime > time) {
                this.state = 0;
                return;
            } else {
                this.state = 1;
                return;
            }
        }
    }

    public void checkAndNotify() {
        long time = System.currentTimeMillis();
        // When state is 1 and eventTime is -1, the first check posts at once. Before sunrise,
        // eventTime is a later sunset, so nothing is posted. Setting eventTime to now spaces later
        // posts at least 5 s apart.
        if (time - eventTime >= 5000 && state == 1) {
            eventTime = time;
            EventBus.getDefault().post(new CountValue(2));
        }
    }

}
