/*
 * Reports an outcome: success, or failure with an error code and message.
 */
package app.core;

public interface ResultCallback {

    public void onFailure(int errorCode, String errorMsg);

    public void onSuccess();
}
