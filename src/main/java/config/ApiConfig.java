package config;

/**
 * Base URLs of the book servers.
 *
 * Setting "romance.server" (a Java system property, e.g. -Dromance.server=http://127.0.0.1:8080/):
 * when set, every base URL of the app (these, {@link CachePaths}, the language hosts of
 * app.ads2.BaseUrlInterceptor, app.net.ServiceProvider, app.interceptor.TokenInterceptor,
 * GoldService.HOST_PRD) points at that one server instead of the real hosts. It is read once,
 * when this class loads; unset or empty, the real hosts are used.
 */
public final class ApiConfig {

    public static final String SERVER = System.getProperty("romance.server", "");

    /** API host: the signed JSON calls of BookService. */
    public static final String BASE_URL = url("https://api.readerapp.example/");
    /** Content host: chapter texts. */
    public static final String BOOK_BASE_URL = url("https://s.readerapp.example/");
    public static final String IMAGE_BASE_URL = BOOK_BASE_URL + "images/";
    public static final String IMAGE_URL = IMAGE_BASE_URL;

    private ApiConfig() {
    }

    /**
     * The given real URL, or the "romance.server" server in its place when that is set; a URL
     * ending in "/" gives the server with "/", one without gives it without.
     */
    public static String url(String real) {
        if (SERVER.isEmpty()) {
            return real;
        }
        String server = SERVER.endsWith("/") ? SERVER.substring(0, SERVER.length() - 1) : SERVER;
        return real.endsWith("/") ? server + "/" : server;
    }
}
