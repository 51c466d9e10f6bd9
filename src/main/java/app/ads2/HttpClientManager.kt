/*
 * Builds two Retrofit instances over separate OkHttp clients, each with its own 200 MiB disk cache
 * under App.instance.cacheDir. The main one at ApiConfig.BASE_URL signs and logs request bodies.
 * The book one at ApiConfig.BOOK_BASE_URL logs only headers. Both are built once in the
 * constructor, so App.instance must exist before the first getInstance call. Callers get the
 * manager through the double-checked singleton and create service interfaces from either Retrofit;
 * loadBookContent follows the book path through to the main thread.
 */
package app.ads2

import app.startup.AppCallbacks
import com.google.gson.Gson
import com.teltavik.romance.free.App
import com.teltavik.romance.free.goldnet.GoldNetInterceptor
import com.teltavik.romance.free.net.api.BookService
import config.ApiConfig
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpClientManager {
    val services: HashMap<String, Any> = HashMap()
    val httpCache: Cache

    @Volatile
    var retrofit: Retrofit
    val bookRetrofit: Retrofit

    init {
        val bodyLogger = HttpLoggingInterceptor(HttpLogger(this, 0))
        bodyLogger.level = HttpLoggingInterceptor.Level.BODY
        val signingInterceptor = SigningInterceptor(this)
        // 200L * 1024 * 1024 = 209,715,200 bytes, the most this cache keeps on disk before it
        // evicts entries.
        httpCache = Cache(File(App.instance.cacheDir, "HttpCache"), 200L * 1024 * 1024)
        val goldNetInterceptor = GoldNetInterceptor(1)
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, and the cache is checked only
        // after all of them. So the Cache-Control that SigningInterceptor sets takes effect. The
        // body logger also records the request after its parameters and signature are added.
        builder.addInterceptor(goldNetInterceptor)
        builder.addInterceptor(signingInterceptor).cache(httpCache)
        builder.addInterceptor(bodyLogger)
        builder.addInterceptor(BaseUrlInterceptor(0))
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(10L, unit)
        builder.readTimeout(10L, unit)
        builder.writeTimeout(10L, unit)
        builder.retryOnConnectionFailure(true)
        val baseUrl = ApiConfig.BASE_URL
        val retrofitBuilder = Retrofit.Builder()
        val client: OkHttpClient = builder.build()
        Objects.requireNonNull(client, "client == null")
        retrofitBuilder.client(client)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        retrofitBuilder.baseUrl(baseUrl)
        retrofit = retrofitBuilder.build()

        val headerLogger = HttpLoggingInterceptor(HttpLogger(this, 1))
        val bookCache = Cache(File(App.instance.cacheDir, "BookCache"), 200L * 1024 * 1024)
        headerLogger.level = HttpLoggingInterceptor.Level.HEADERS
        // This client has no SigningInterceptor, so book requests get no added query parameters,
        // no signature and no forced cache policy.
        val bookClientBuilder = OkHttpClient().newBuilder().addInterceptor(headerLogger)
            .addInterceptor(BaseUrlInterceptor(1)).addInterceptor(GoldNetInterceptor(2))
            .cache(bookCache)
        val bookRetrofitBuilder = Retrofit.Builder()
        val bookClient: OkHttpClient = bookClientBuilder.build()
        Objects.requireNonNull(bookClient, "client == null")
        bookRetrofitBuilder.client(bookClient)
        bookRetrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        bookRetrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        bookRetrofitBuilder.baseUrl(ApiConfig.BOOK_BASE_URL)
        bookRetrofit = bookRetrofitBuilder.build()
    }

    companion object
    {
        // Public and writable through @JvmField, so other code may set it. Any lazy creation
        // elsewhere must lock on HttpClientManager::class.java, as getInstance does.
        @Volatile
        @JvmField
        var instance: HttpClientManager? = null

        /** The shared manager, created on first use. */
        @JvmStatic
        fun getInstance(): HttpClientManager {
            if (instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (instance == null) {
                        instance = HttpClientManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Each call creates a new BookService proxy from bookRetrofit. Every raw ResponseBody is
     * passed through AppCallbacks(8).apply before it reaches the observer.
     */
    fun loadBookContent(bookId: String, chapterId: String, bookContentCallback: Observer<Any>) {
        val contentObservable: Observable<ResponseBody> =
            (bookRetrofit.create(BookService::class.java) as BookService).bookContent(
                bookId,
                chapterId
            )
        val mapper = AppCallbacks(8)
        val mappedObservable = contentObservable.map { mapper.apply(it) }
        getInstance()
        // The request and the mapping run on the IO scheduler. bookContentCallback receives its
        // events on the Android main thread.
        mappedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(bookContentCallback)
    }
}
