/*
 * Declares nothing of its own and simply extends the interface j_2.
 */
package app.ui.navigation;

import com.google.android.material.navigation.j_2;

public interface NavMenuSelectionListener extends j_2 {
}
