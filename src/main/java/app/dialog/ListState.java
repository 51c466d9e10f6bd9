package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Settings of an EasyDialog, filled field by field by its caller (DebugActivity.checkTime). Plain
 * mutable fields. Until they are set they hold Java defaults: 0, null or false.
 */
public final class ListState {
    /** Id of a view that scales in when the dialog opens and out when it closes; -1 for none. */
    public int count;
    /** Ids of the views that get the dialog's click listener. */
    public ArrayList<Integer> items;
    /** (recycler view id, layout manager) rows: each recycler view gets its layout manager. */
    public ArrayList<Pair<Integer, RecyclerView.LayoutManager>> favorites;
    /** (recycler view id, adapter) rows: each recycler view gets its adapter. */
    public ArrayList<Pair<Integer, RecyclerView.Adapter>> history;
    /** Run with (content view, dialog) once the content is inflated. */
    public Function2 current;
    /** Run with (content view, dialog) each time the dialog is shown. */
    public Function2 callback;
    /** Run with (dialog, clicked view id) for a click on one of items. */
    public Function2 pending;
    /** The dialog fills the screen height; otherwise it wraps its content. */
    public boolean hasMore;
    /** Touching outside the dialog cancels it. */
    public boolean loading;
    /** Layout resource of the dialog content. */
    public int page;
}
