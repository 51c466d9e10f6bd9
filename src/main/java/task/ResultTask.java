/*
 * AsyncTask base class whose string result reaches deliverResult on the UI thread. The default
 * delivery clears holder's listener and makes it run its next entry, so subclasses that override
 * deliverResult must call super to keep that chain moving.
 */
package task;

import android.os.AsyncTask;

import ads.MediaCodecWrapper;

import impression.ImpCapManager;

public abstract class ResultTask extends AsyncTask {
    public final MediaCodecWrapper callback;
    /**
     * Assigned by callers; when it is null, delivery does nothing further.
     */
    public ImpCapManager holder;

    public ResultTask(MediaCodecWrapper callback) {
        this.callback = callback;
    }

    public void deliverResult(String json) {
        if (holder != null) {
            holder.listener = null;
            holder.runNext();
        }
    }

    @Override
    public void onPostExecute(Object json) {
        deliverResult((String) json);
    }
}
