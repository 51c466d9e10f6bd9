/*
 * AppException subtype that holds a RecyclerView reference and builds list tasks that point back
 * to it.
 */
package ads2;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import tasks.ListTask;

public final class ListException extends AppException {
    public static final int BACKGROUND_COLOR = Color.parseColor("#202020");
    public RecyclerView recyclerView;

    /**
     * Builds a type 0, non-dismissible ListTask owned by this exception; num is an Integer, so the
     * count may be null.
     */
    public final ListTask createTask(Context context, String str, Integer num) {
        ListTask listTask = new ListTask();
        listTask.type = 0;
        listTask.context = context;
        listTask.name = str;
        listTask.owner = this;
        listTask.count = num;
        listTask.dismissible = false;
        return listTask;
    }
    public ListException(String str) {
        super(str);
    }
}
