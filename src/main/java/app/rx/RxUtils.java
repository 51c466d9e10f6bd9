package app.rx;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Map;
import java.util.Objects;

import app.analytics.Analytics;

/**
 * Small shared helpers of the book screens: the null check every Retrofit observable gets before
 * its chain is built, analytics events that add one parameter before logging, cover loads by a
 * prefix plus a path, and int-in-text joins.
 */
public final class RxUtils {

    private RxUtils() {
    }

    // A Retrofit call returns its observable; a null one means a broken service and stops here
    // with a NullPointerException before subscribeOn/observeOn are reached.

    public static void requireNonNull(Object source) {
        Objects.requireNonNull(source);
    }

    public static void checkNotNull(Object source) {
        Objects.requireNonNull(source);
    }

    public static void check(Object source) {
        Objects.requireNonNull(source);
    }

    public static void checkObservable(Object source) {
        Objects.requireNonNull(source);
    }

    public static void requireSource(Object source) {
        Objects.requireNonNull(source);
    }

    public static void prepare(Object source) {
        Objects.requireNonNull(source);
    }

    public static void register(Object source) {
        Objects.requireNonNull(source);
    }

    public static void track(Object source) {
        Objects.requireNonNull(source);
    }

    public static void trackRequest(Object source) {
        Objects.requireNonNull(source);
    }

    public static void attachRxLifecycle(Object source) {
        Objects.requireNonNull(source);
    }

    public static void addDisposable(Object source) {
        Objects.requireNonNull(source);
    }

    // Puts key=value into map, then logs eventName with params (the same map at every call site).

    @SuppressWarnings("unchecked")
    public static void putAndLog(Map map, String key, String value, String eventName, Map params) {
        map.put(key, value);
        Analytics.getInstance().logEventWithParams(eventName, params);
    }

    public static void putAndLogEvent(Map map, String key, String value, String eventName, Map params) {
        putAndLog(map, key, value, eventName, params);
    }

    public static void putAndTrack(Map map, String key, String value, String eventName, Map params) {
        putAndLog(map, key, value, eventName, params);
    }

    public static void putParams(Map map, String key, String value, String eventName, Map params) {
        putAndLog(map, key, value, eventName, params);
    }

    public static void trackEvent(Map map, String key, String value, String eventName, Map params) {
        putAndLog(map, key, value, eventName, params);
    }

    public static void reportEvent(Map map, String key, String value, String eventName, Map params) {
        putAndLog(map, key, value, eventName, params);
    }

    // Appends path to the prefix already in the builder (the image host) and starts a load of
    // the whole URL.

    public static RequestBuilder<Drawable> loadImage(StringBuilder prefix, String path, RequestManager requestManager) {
        prefix.append(path);
        return requestManager.load(prefix.toString());
    }

    public static RequestBuilder<Drawable> loadUrl(StringBuilder prefix, String path, RequestManager requestManager) {
        return loadImage(prefix, path, requestManager);
    }

    public static RequestBuilder<Drawable> loadWithPrefix(StringBuilder prefix, String path, RequestManager requestManager) {
        return loadImage(prefix, path, requestManager);
    }

    public static RequestBuilder<Drawable> appendAndLoad(StringBuilder prefix, String path, RequestManager requestManager) {
        return loadImage(prefix, path, requestManager);
    }

    public static RequestBuilder<Drawable> build(StringBuilder prefix, String path, RequestManager requestManager) {
        return loadImage(prefix, path, requestManager);
    }

    // prefix + value + suffix, e.g. joinInt(5, "Illegal value ", " for layers").

    public static String joinInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
