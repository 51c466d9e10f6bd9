/*
 * Records a view for visibility tracking: it keeps the view through a WeakValueRef, stores the
 * canonical class name, and fixes the state at NOT_VISIBLE.
 */
package app.visibility;

import android.view.View;

import app.tracking.VisibilityState;
import app.util.ref.WeakValueRef;

public final class ViewVisibilityInfo {
    public final WeakValueRef viewHolder;
    public final String viewClassName;
    public final VisibilityState visibility;

    public ViewVisibilityInfo(View view) {
        VisibilityState visibility = VisibilityState.NOT_VISIBLE;
        viewHolder = new WeakValueRef(view);
        // getCanonicalName returns null for anonymous and local classes, so this field can be
        // null.
        viewClassName = view.getClass().getCanonicalName();
        this.visibility = visibility;
    }
}
