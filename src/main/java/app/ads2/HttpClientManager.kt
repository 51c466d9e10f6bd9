package app.ads2

import app.rx.ResponseMapper
import com.google.gson.Gson
import com.teltavik.romance.free.App
import com.teltavik.romance.free.goldnet.GoldNetInterceptor
import com.teltavik.romance.free.net.api.BookService
import config.ApiConfig
import app.glue.k_2
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import vj.b_2
import vj.e_2
import vm.i
import vm.t0_2
import vm.u0_2
import xm.a_2

class HttpClientManager {
    val services: HashMap<String, Any> = HashMap()
    val httpCache: Cache

    @Volatile
    var retrofit: u0_2
    val bookRetrofit: u0_2

    init {
        val bodyLogger = HttpLoggingInterceptor(HttpLogger(this, 0))
        bodyLogger.level = HttpLoggingInterceptor.Level.BODY
        val signingInterceptor = SigningInterceptor(this)
        httpCache = Cache(File(App.instance.cacheDir, "HttpCache"), 200L * 1024 * 1024)
        val goldNetInterceptor = GoldNetInterceptor(1)
        val builder = OkHttpClient.Builder()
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
        val retrofitBuilder = t0_2()
        val client: OkHttpClient = builder.build()
        Objects.requireNonNull(client, "client == null")
        retrofitBuilder.a = client
        retrofitBuilder.a(a_2(Gson()))
        retrofitBuilder.d.add(i(1))
        retrofitBuilder.b(baseUrl)
        retrofit = retrofitBuilder.c()

        val headerLogger = HttpLoggingInterceptor(HttpLogger(this, 1))
        val bookCache = Cache(File(App.instance.cacheDir, "BookCache"), 200L * 1024 * 1024)
        headerLogger.level = HttpLoggingInterceptor.Level.HEADERS
        val bookClientBuilder = OkHttpClient().newBuilder().addInterceptor(headerLogger)
            .addInterceptor(BaseUrlInterceptor(1)).addInterceptor(GoldNetInterceptor(2))
            .cache(bookCache)
        val bookRetrofitBuilder = t0_2()
        val bookClient: OkHttpClient = bookClientBuilder.build()
        Objects.requireNonNull(bookClient, "client == null")
        bookRetrofitBuilder.a = bookClient
        bookRetrofitBuilder.a(a_2(Gson()))
        bookRetrofitBuilder.d.add(i(1))
        bookRetrofitBuilder.b(ApiConfig.BOOK_BASE_URL)
        bookRetrofit = bookRetrofitBuilder.c()
    }

    companion object
    {
        @Volatile
        var instance: HttpClientManager? = null
    }

    fun loadBookContent(bookId: String, chapterId: String, bookContentCallback: e_2<Any>) {
        val contentObservable: b_2<ResponseBody> =
            (bookRetrofit.b(BookService::class.java) as BookService).bookContent(
                bookId,
                chapterId
            )
        val mapper = ResponseMapper(8)
        val mappedObservable = k_2(contentObservable, mapper, 1)
        RxHelper.getInstance()
        mappedObservable.f(lk.f_2.b).c(wj.b_2.a())
            .d(bookContentCallback)
    }
}
