/*
 * Holds server addresses passed through ApiConfig.url and a book cache directory path, all
 * computed once when the class loads. The cache directory is on external storage when it is
 * mounted, otherwise internal, and ends with a separator.
 */
package config;

import com.teltavik.romance.free.App;

import java.io.File;

public abstract class CachePaths {

    public static String baseUrl = ApiConfig.url("https://s.readerapp.example");
    public static String imageUrl = baseUrl + "/images/";

    public static String apiUrl = ApiConfig.url("https://api.readerapp.example/");


    /**
     * App.instance must be set before this class is first used; otherwise static initialization
     * fails.
     */
    public static final String bookCacheDir = ("mounted".equals(android.os.Environment.getExternalStorageState()) ? App.instance.getExternalCacheDir().getAbsolutePath() :
            App.instance.getCacheDir().getAbsolutePath()) +
            File.separator + "book_cache" + File.separator;

}
