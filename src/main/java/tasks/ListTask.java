package tasks;

import android.content.Context;

/**
 * The container a list (infeed) placement builds for one ad request: the placement that owns it,
 * the request id as name, the list position as count, and whether the user may dismiss it.
 */
public class ListTask {
    public int type;
    public Context context;
    public String name;
    public Object owner;
    public Integer count;
    public boolean dismissible;
}
