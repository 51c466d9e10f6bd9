/*
 * Builds one shared Retrofit client for GoldService and signs every outgoing request. The OkHttp
 * chain first adds JSON headers, then CacheInterceptor rebuilds the URL with a new query from
 * buildNewQuery, then logs. That query keeps the non-empty caller parameters, adds device,
 * platform, package, version and timestamp entries, and appends a sign from createSign: sorted
 * key=value pairs prefixed with the sign key and hashed by AppUtils.toDigestHex. getInstances
 * lazily creates the single manager. submitTask shows the intended usage: a GoldService call run
 * on the io pool, delivered on the main thread through a GoldLifeObserver into a TaskCallBack.
 */
package com.teltavik.romance.free.goldnet;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.teltavik.romance.free.App;
import com.teltavik.romance.free.data.user.UserPersist;
import com.teltavik.romance.free.goldnet.entitry.GoldLoginEntity;
import com.teltavik.romance.free.goldnet.entitry.TaskEntity;

import app.util.AppInfoUtils;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import ui.CommentView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class RxGoldHttpManager {

    public String TAG = "RxGoldHttpManager";

    private static final int DEFAULT_CONNECT_TIMEOUT = 7;
    private static final int DEFAULT_READ_TIMEOUT = 7;
    private static final int DEFAULT_WRITE_TIMEOUT = 7;
    private final String mGoldHttpCache = "GoldHttpCache";

    /**
     * 获取retrofit
     */
    private volatile Retrofit retrofit;
    private volatile static RxGoldHttpManager sManager;
    private OkHttpClient.Builder okHttpBuilder;

    private RxGoldHttpManager() {
        //打印请求的url和body
        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor(message -> logMessage(message));
        httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);


        CacheInterceptor cacheInterceptor = new CacheInterceptor();
        // 1024 * 1024 * 200 = 209,715,200 bytes, kept in a GoldHttpCache folder under the app
        // cache dir; App.instance must already exist.
        Cache cache = new Cache(new File(App.instance.getCacheDir(), mGoldHttpCache), 1024 * 1024 * 200);


        okHttpBuilder = new OkHttpClient.Builder();
        // Order matters: logging runs after CacheInterceptor, so it prints the rewritten, signed
        // URL rather than the caller's.
        okHttpBuilder.addInterceptor(RxGoldHttpManager::addJsonHeaders)
                .addInterceptor(cacheInterceptor)
                .cache(cache)
                .addInterceptor(httpLogging)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);


        // reads the field, which initializes AppInfoUtils
        byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;

        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());


        // Every GoldService path is resolved against HOST_PRD.
        builder.baseUrl(GoldService.HOST_PRD);
        retrofit = builder.build();
    }

    public class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            //获取url
            HttpUrl httpUrl = request.url();
            // The URL is rebuilt from scheme, host, explicit port, encoded path and the new query,
            // so a default port still appears, e.g. ":443" for https.
            String url = httpUrl.scheme() + "://" + httpUrl.host() + ":" + httpUrl.port() + httpUrl.encodedPath() + "?" + buildNewQuery(httpUrl);
            Request newRequest = request.newBuilder().url(url).build();
            return chain.proceed(newRequest);
        }
    }


    private String buildNewQuery(HttpUrl httpUrl) {
        // A HashMap means the final query lists parameters in hash order; only the sign input is
        // sorted.
        Map<String, String> targetParms = new HashMap<>();
        for (String key : httpUrl.queryParameterNames()) {
            // queryParameter returns the first value of a name, so a repeated key collapses to one
            // entry.
            String tar = httpUrl.queryParameter(key);
            // Skipped values appear in neither the signature nor the URL.
            if (AppUtils.isEmpty(tar)) continue;
            targetParms.put(key, tar);
        }
        // When no coin user is stored or its device_id is empty, device_id is left out.
        GoldLoginEntity coinUser = UserPersist.loadCoinUser();
        if (coinUser != null && !TextUtils.isEmpty(coinUser.device_id)) {
            targetParms.put("device_id", coinUser.device_id);
        }
        targetParms.put("platform", "a");
        targetParms.put("package_name", "com.teltavik.romance.free");
        targetParms.put("version_code", "200300");
        // A fresh millisecond timestamp per request means the same call yields a different sign
        // each time.
        long timestamp = System.currentTimeMillis();
        targetParms.put("timestamp", timestamp + "");
        targetParms.put("version_str", "2.03.00");

        // Signed before "sign" is added, so the signature never covers itself.
        String sign = createSign(targetParms);

        targetParms.put("sign", sign);

        StringBuilder builder = new StringBuilder();

        for (Map.Entry<String, String> entry : targetParms.entrySet()) {
            builder.append(entry.getKey()).append("=").
                    append(entry.getValue()).append("&");
        }
        // Drops the trailing "&". The fixed entries above ensure the builder is never empty here.
        builder = new StringBuilder(builder.substring(0, builder.length() - 1));
        return builder.toString();

    }


    /**
     * Sorts keys with String.compareTo, e.g. "page_index" before "page_size". It joins key=value
     * pairs with "&" and no URL encoding, prefixes the sign key, and hashes. Example: {platform=a,
     * timestamp=5} gives the sign key followed by "platform=a&timestamp=5".
     */
    private String createSign(Map<String, String> parms) {


        ArrayList<String> keys = new ArrayList<>(parms.keySet());

        Collections.sort(keys, (o1, o2) -> o1.compareTo(o2));

        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            String s = parms.get(key);
            if (AppUtils.isEmpty(s)) continue;
            builder.append(key)
                    .append("=")
                    .append(s)
                    .append("&");
        }

        // Guards the trim, since an empty builder would make substring's end index -1.
        if (!AppUtils.isEmpty(builder.toString())) {
            builder = new StringBuilder(builder.substring(0, builder.length() - 1));
        }

        String target = SignKeyProvider.getSignKey() + builder;

        return AppUtils.toDigestHex(target);
    }

    /**
     * Double-checked locking on the volatile sManager: only the first caller builds the client,
     * which reads App.instance.
     */
    public static RxGoldHttpManager getInstances() {
        if (sManager == null) {
            synchronized (RxGoldHttpManager.class) {
                if (sManager == null) {
                    sManager = new RxGoldHttpManager();
                }
            }
        }
        return sManager;
    }


    //获取对应的Service
    public GoldService create() {
        // Each call makes a new service proxy, but all of them share the one Retrofit and OkHttp
        // client.
        return getRetrofit().create(GoldService.class);
    }

    private Retrofit getRetrofit() {
        return retrofit;
    }

    private void logMessage(String message) {
        AppUtils.logInfo(TAG, message);
    }

    /**
     * addHeader appends rather than replaces, so a request that already has these headers carries
     * both values. Method and body are kept unchanged.
     */
    static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        Request newRequest = request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .method(request.method(), request.body())
                .build();
        return chain.proceed(newRequest);
    }

    public final static int CACHE_EXPIRED = 504;


    /**
     * Runs the request on the io pool and delivers it on the main thread. isVisiableLoadingView
     * decides whether the view's progress is shown. Success passes the reply's data to the
     * callback; server codes and transport failures (-1) go to onFailure.
     */
    public void submitTask(CommentView ui,
                           boolean isVisiableLoadingView,
                           String user_id,
                           String mission_id,
                           int bonus,
                           int cost,
                           TaskCallBack taskCallBack) {
        create().submitTask(user_id, mission_id, bonus, cost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GoldLifeObserver<TaskEntity>(ui, isVisiableLoadingView) {
                    @Override
                    public void onSuccess(TaskEntity entity) {
                        taskCallBack.onSuccess(entity);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        taskCallBack.onFailure(errorCode, msg);
                    }
                });
    }


    /**
     * Both methods run on the main thread; neither runs if the view has already finished.
     */
    public interface TaskCallBack {
        void onSuccess(TaskEntity taskEntity);

        void onFailure(int errorCode, String msg);
    }

}
