/*
 * AsyncTask base class whose String result is passed to onResult, which clears the optional
 * MultiTypeHolder's tertiary slot and asks it to run its next task.
 */
package app.task;

import android.os.AsyncTask;

import app.media.MultiTypeHolder;
import app.workinfo.StateHolder;

public abstract class ResultTask extends AsyncTask {
    public final StateHolder holder;
    public MultiTypeHolder listener;

    public ResultTask(StateHolder h) {
        this.holder = h;
    }

    public void onResult(String result) {
        MultiTypeHolder ln = this.listener;
        // With no listener attached, the result is simply dropped.
        if (ln != null) {
            ln.tertiary = null;
            ln.executeNextTask();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        String result = (String) obj;
        onResult(result);
    }
}
