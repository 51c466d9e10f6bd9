/*
 * Converts each DatePicker change into epoch milliseconds and passes them to the callback.
 * Calendar.getInstance() starts at the current moment in the default time zone and set() replaces
 * only year, month and day, so the time of day at the moment of the change carries over; the month
 * stays zero-based as the picker delivers it.
 */
package app.debug.ui;

import android.widget.DatePicker;

import com.teltavik.romance.free.base.DebugActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final Function1<Long, Unit> callback;

    public DateChangeListener(Function1<Long, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        DebugActivity.Companion companion = DebugActivity.Companion;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        Long date = calendar.getTime().getTime();
        callback.invoke(date);
    }
}
