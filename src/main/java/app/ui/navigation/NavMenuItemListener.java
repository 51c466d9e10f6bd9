/*
 * Declares no members of its own and only extends the interface i.
 */
package app.ui.navigation;

import com.google.android.material.navigation.i;

public interface NavMenuItemListener extends i {
}
