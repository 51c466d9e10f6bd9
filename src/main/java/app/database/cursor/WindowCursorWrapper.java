/*
 * Wraps a cursor and answers the cross-process calls (fillWindow, getWindow, onMove,
 * getWrappedCursor) from the windowedCursor field rather than from the cursor given to the
 * constructor, so that field must be set before any of them runs.
 */
package app.database.cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

public final class WindowCursorWrapper extends CursorWrapper implements CrossProcessCursor {
    public AbstractWindowedCursor windowedCursor;

    @Override
    public void fillWindow(int position, CursorWindow window) {
        windowedCursor.fillWindow(position, window);
    }

    @Override
    public CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }


    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }

    /**
     * Unwrapping returns the windowed cursor, which need not be the one passed to super.
     */
    @Override
    public Cursor getWrappedCursor() {
        return windowedCursor;
    }

    public WindowCursorWrapper(Cursor cursor) {
        super(cursor);
    }
}
