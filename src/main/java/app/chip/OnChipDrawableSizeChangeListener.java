/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package app.chip;

public interface OnChipDrawableSizeChangeListener {
    void onChipDrawableSizeChange();
}
