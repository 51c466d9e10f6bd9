package ads.media;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ads2.SdkController;

/**
 * A video ad's media file, fetched into the app's cache before the ad counts as loaded. The
 * callback hears s() when the file is in place and r() when it could not be fetched, on the main
 * thread.
 */
public final class MediaFile {
    public final String url;
    public LoadCallback callback;
    public File file;

    public MediaFile(String url) {
        this.url = url;
    }

    /** Fetches the file on a background thread. */
    public void load() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = fetch();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (ok) {
                            callback.s();
                        } else {
                            callback.r();
                        }
                    }
                });
            }
        }, "MediaFile").start();
    }

    private boolean fetch() {
        if (url == null || url.isEmpty()) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            File dir = new File(SdkController.getInstance().context.getCacheDir(), "media");
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File target = new File(dir, Integer.toHexString(url.hashCode()));
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            file = target;
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** r(): the file could not be fetched; s(): the file is in the cache. */
    public abstract static class LoadCallback {
        public abstract void r();

        public abstract void s();
    }
}
