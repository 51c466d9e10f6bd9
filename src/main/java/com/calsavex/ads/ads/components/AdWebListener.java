/*
 * Contract for a web-hosted ad: URL lookup, URL opening, shown and closed callbacks.
 */
package com.calsavex.ads.ads.components;

import android.net.Uri;

public interface AdWebListener {

    String getUrl();

    void onOpenUrl(Uri uri);

    void onShown();

    void onClosed();
}
