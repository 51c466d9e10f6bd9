/*
 * Warms up the first URL passed to execute, off the main thread. It returns true when
 * AdUnit.warmUpUrl succeeds and false on any exception, including an empty argument array.
 */
package ads.formats;

import android.os.AsyncTask;

import java.net.URL;

public final class DownloadTask extends AsyncTask {
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        URL[] urls = (URL[]) objArr;
        try {
            URL url = urls[0];
            AdUnit.warmUpUrl(url);
            return true;

        } catch (Exception unused) {
            return false;
        }
    }
}
