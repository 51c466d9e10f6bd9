/*
 * Callback that receives one untyped ArrayList; its element type is left to the caller.
 */
package app.dialog;

import java.util.ArrayList;

public interface OnListLoadedListener {
    void onListLoaded(ArrayList list);
}
