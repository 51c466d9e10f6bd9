/*
 * Single-method callback that receives one string value from whoever calls it.
 */
package app.dialog;

public interface OnTextSubmitListener {
    void onTextSubmit(String value);
}
