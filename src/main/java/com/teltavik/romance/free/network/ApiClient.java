package com.teltavik.romance.free.network;

import app.ads2.HttpClientManager;

/**
 * The API services of the older screens: create(BookService.class) gives the service on the API
 * host, built by the app's HttpClientManager (its Retrofit, with the app's headers and signing).
 */
public final class ApiClient {
    public static ApiClient instance;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return HttpClientManager.getInstance().getRetrofit().create(service);
    }
}
