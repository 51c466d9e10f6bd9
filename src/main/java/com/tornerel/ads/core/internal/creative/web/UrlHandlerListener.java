/*
 * Receives handleUrl outcomes: the URL plus the winning or last failed action.
 */
package com.tornerel.ads.core.internal.creative.web;

public interface UrlHandlerListener {
    void urlHandlingSucceeded(String url, UrlAction urlAction);

    void urlHandlingFailed(String url, UrlAction failedUrlAction);
}
