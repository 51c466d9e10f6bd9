package app.ads2;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import config.ApiConfig;
import config.CachePaths;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import testing.StandInServer;

/**
 * BaseUrlInterceptor's host choice: the saved language picks the hosts, type 0 sends a call to
 * the API host and type 1 to the content host, keeping its path and query. (With the
 * "romance.server" setting every host is that server.)
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUrlInterceptorTest {

    /** The sandbox's one "romance.server" setting, taken before anything loads ApiConfig. */
    private final String server = StandInServer.server.baseUrl();
    private final String apiUrl = CachePaths.apiUrl;
    private final String baseUrl = CachePaths.baseUrl;
    private final String imageUrl = CachePaths.imageUrl;

    @After
    public void restoreHosts() {
        CachePaths.apiUrl = apiUrl;
        CachePaths.baseUrl = baseUrl;
        CachePaths.imageUrl = imageUrl;
    }

    @Test
    public void theLanguagePicksTheHostAndTheTypePicksApiOrContent() throws Exception {
        AppUtils.putString2("LANGUAGE", "es");
        String call = "https://api.readerapp.example/v1/detail/1001?lang=es";

        HttpUrl api = sent(0, call);
        HttpUrl esApi = HttpUrl.get(ApiConfig.url("https://api.storyhub.example/"));
        assertEquals(esApi.host() + ":" + esApi.port(), api.host() + ":" + api.port());
        assertEquals("/v1/detail/1001", api.encodedPath());
        assertEquals("lang=es", api.query());

        HttpUrl content = sent(1, call);
        HttpUrl esContent = HttpUrl.get(ApiConfig.url("https://es.readerhub.example"));
        assertEquals(esContent.host() + ":" + esContent.port(), content.host() + ":" + content.port());
    }

    /** The URL the call leaves with, through the interceptor of the given type. */
    private static HttpUrl sent(int type, String url) throws Exception {
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor(type))
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(204).message("").body(ResponseBody.create("", null)).build();
                })
                .build();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return sent.get(0).url();
    }
}
