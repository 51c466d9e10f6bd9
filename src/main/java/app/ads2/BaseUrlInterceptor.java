/*
 * Rewrites each outgoing OkHttp request so it goes to a scheme, host and port taken from the
 * shared CachePaths fields, while keeping the original path and query. Before each rewrite it
 * resets CachePaths.apiUrl, baseUrl and imageUrl from the LANGUAGE setting, so any intercepted
 * request also refreshes the image prefix that other code reads. urlType decides whether apiUrl or
 * baseUrl supplies the target.
 */
package app.ads2;

import java.io.IOException;

import app.util.AppUtils;

import config.ApiConfig;
import config.CachePaths;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BaseUrlInterceptor implements Interceptor {

    public final int urlType;

    public BaseUrlInterceptor(int type) {
        this.urlType = type;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The setting is read again for each branch. When it matches none of "en", "es" or "phi",
        // the CachePaths values set earlier stay as they are.
        if("en".equals(AppUtils.getString2("LANGUAGE", ""))) {
            CachePaths.apiUrl = ApiConfig.url("https://api.readerhub.example/");
            CachePaths.baseUrl = ApiConfig.url("https://s.readerhub.example");
            CachePaths.imageUrl = ApiConfig.url("https://s.readerhub.example/") + "images/";
        } else if("es".equals(AppUtils.getString2("LANGUAGE", ""))) {
            CachePaths.apiUrl = ApiConfig.url("https://api.storyhub.example/");
            CachePaths.baseUrl = ApiConfig.url("https://es.readerhub.example");
            CachePaths.imageUrl = ApiConfig.url("https://es.readerhub.example/") + "images/";
        } else if("phi".equals(AppUtils.getString2("LANGUAGE", ""))) {
            CachePaths.apiUrl = ApiConfig.url("https://api.readerhub.example/");
            CachePaths.baseUrl = ApiConfig.url("https://s.readerhub.example");
            CachePaths.imageUrl = ApiConfig.url("https://s.readerhub.example/") + "images/";
        }
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        HttpUrl baseHttpUrl = null;
        if (urlType == 0) {
            // api url
            baseHttpUrl = HttpUrl.parse(CachePaths.apiUrl);
        } else if (urlType == 1) {
            // base url
            baseHttpUrl = HttpUrl.parse(CachePaths.baseUrl);
        }
        HttpUrl build = url.newBuilder()
                .scheme(baseHttpUrl.scheme())
                .host(baseHttpUrl.host())
                .port(baseHttpUrl.port())
                .build();
        request = builder.url(build).build();
        return chain.proceed(request);
    }
}
