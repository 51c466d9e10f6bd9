/*
 * Declares the Retrofit HTTP API for book, card, shelf, login, progress, search, like, comment,
 * unlock and notification endpoints, and every method returns an RxJava 3 Observable of a response
 * entity. Retrofit builds each request from the annotations and sends it when the returned
 * Observable is subscribed. Path segments and query values come from @Path and @Query parameters.
 * Write calls take one of the nested parameter classes as the request body. Most of those body
 * classes stamp a ts field with the current Unix time in seconds when they are constructed, so the
 * timestamp reflects object creation, not send time. Cacheable GETs attach a Cache-Control max-age
 * header built at compile time from the CacheUnit constants at the end of the interface.
 */
package com.teltavik.romance.free.net.api;

import com.teltavik.romance.free.data.bean.LockChapterEntity;
import com.teltavik.romance.free.data.bean.NnLockEntity;
import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.data.bean.SessionToken;
import com.teltavik.romance.free.data.entitys.AuthorBookEntity;
import com.teltavik.romance.free.data.entitys.AuthorInfoEntity;
import com.teltavik.romance.free.data.entitys.BookChapterEntity;
import com.teltavik.romance.free.data.entitys.BookChapterProgressEntity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.BookEntity;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.data.entitys.BookShelfListNetEntity;
import com.teltavik.romance.free.data.entitys.BookShelfNewEntity;
import com.teltavik.romance.free.data.entitys.ClassifyEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.data.entitys.DetailEntity;
import com.teltavik.romance.free.data.entitys.EmptyEntity;
import com.teltavik.romance.free.data.entitys.EmptyListEntity;
import com.teltavik.romance.free.data.entitys.FreeAdsEntity;
import com.teltavik.romance.free.data.entitys.HomeTabEntity;
import com.teltavik.romance.free.data.entitys.InviteEntity;
import com.teltavik.romance.free.data.entitys.InviteRankEntity;
import com.teltavik.romance.free.data.entitys.LeaderBoardListEntity;
import com.teltavik.romance.free.data.entitys.LibBookCityEntity;
import com.teltavik.romance.free.data.entitys.LikeAuthorCountEntity;
import com.teltavik.romance.free.data.entitys.LikeBookChapterCountEntity;
import com.teltavik.romance.free.data.entitys.LikeBookDetailCountEntity;
import com.teltavik.romance.free.data.entitys.NotifyReadStatus;
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity;
import com.teltavik.romance.free.data.entitys.RankEntity;
import com.teltavik.romance.free.data.entitys.ReadProgressEntity;
import com.teltavik.romance.free.data.entitys.RecommendListNetEntity;
import com.teltavik.romance.free.data.entitys.ReplyEntity;
import com.teltavik.romance.free.data.entitys.ReplyListEntity;
import com.teltavik.romance.free.data.entitys.SearchEntity;
import com.teltavik.romance.free.data.entitys.SearchLenovoResultEntity;
import com.teltavik.romance.free.data.entitys.SearchResultEntity;
import com.teltavik.romance.free.data.entitys.TagEntity;
import com.teltavik.romance.free.data.entitys.TagsBookEntity;
import com.teltavik.romance.free.data.entitys.TopBookEntity;
import com.teltavik.romance.free.data.entitys.UserTagEntity;
import com.teltavik.romance.free.data.entitys.ZanRankEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

/**
 * Retrofit resolves a path that starts with a slash from the host root of the base URL and drops
 * any path the base URL carries. A path without a leading slash is appended relative to the base
 * URL's path. Both styles are mixed below, so giving the base URL a sub-path only affects the
 * calls written without a leading slash.
 */
public interface BookService {

    /**
     * No request Cache-Control header is attached here, unlike the card and detail calls below,
     * and the call takes no parameters.
     */
    @GET("/v1/rank_book_author")
    Observable<RankEntity> getRank();


    /**
     * 获取推荐内容
     */
    @GET("/v1/recommend_audio/{bookId}")
    @Headers("Cache-Control:private,max-age=86400")
    Observable<RecommendListNetEntity> getRecommend_audio(
            @Path("bookId") String bookId
    );

    /**
     * 获取书城tab id
     */
    @GET("/v1/categories")
    Observable<ClassifyEntity> bookClassify();

    /**
     * 获取首页card
     */
    @GET("v1/card_list/country/{country}/with_rank/{with_rank}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 15)
    Observable<BookMallEntity> getHomeCards(@Path("country") String country, @Path("with_rank") int withRank);

    /**
     * Uses the same country and with_rank path shape as the card_list call above, but under
     * card/new. The int is written into the path as decimal text, so 1 gives .../with_rank/1. The
     * max-age is TIME_MIN * 15 = 60 * 15 = 900 seconds.
     */
    @GET("v1/card/new/country/{country}/with_rank/{with_rank}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 15)
    Observable<BookMallEntity> getHomeNewCards(@Path("country") String country, @Path("with_rank") int withRank);

    /**
     * 获取分类tab
     */
    @GET("v1/card_groups?os=android")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 21600)
    Observable<HomeTabEntity> getTab();


    /**
     * 获取card内容
     */
    @GET("v1/card_list/country/{country}/card_group/{card_group}/with_rank/{with_rank}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 15)
    Observable<BookMallEntity> getTabCards(@Path("country") String country, @Path("card_group") int cardGroup, @Path("with_rank") int withRank, @Query("page") int page, @Query("book_page") int book_page);

    /**
     * 获取书籍信息
     */
    @GET("/v1/detail/{bookId}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 86400)
    Observable<BookDetailEntity> bookInfo(@Path("bookId") String id);


    /**
     * 获取书籍章节
     */
    @GET("/v1/chapters/{bookId}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 86400)
    Observable<BookChapterEntity> bookChapters(@Path("bookId") String id);

    /**
     * 获取作者
     */
    @GET("/v1/author/{author}")
    Observable<AuthorInfoEntity> getAuthor(@Path("author") String author);

    /**
     * 获取作者更多
     */
    @GET("/v1/author_book/{author}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 1800)
    Observable<AuthorBookEntity> getAuthorBook(@Path("author") String author);

    /**
     * This call and the lead_books call below both ask for a max-age of TIME_MIN * 1 = 60 seconds,
     * and both decode into TopBookEntity.
     */
    @GET("/v1/pv_top")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 1)
    Observable<TopBookEntity> getTop3();

    /**
     * 置顶推荐2
     */
    @GET("/v1/lead_books")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 1)
    Observable<TopBookEntity> getGuide3();

    /**
     * 获取引导标签
     */
    @GET("/v1/lead_tags")
    Observable<UserTagEntity> getTags();

    /**
     * Posts a name and author pair and decodes the reply as EmptyEntity.
     */
    @POST("/v1/missing_collect")
    Observable<EmptyEntity> missingCollect(@Body MissingCollectParams collectParams);

    /**
     * Nested classes of an interface are implicitly public and static, so callers create this as
     * new BookService.MissingCollectParams(name, author). Unlike most bodies in this interface, it
     * carries no ts field.
     */
    class MissingCollectParams {
        public String name;
        public String author;

        public MissingCollectParams(String name, String author) {
            this.name = name;
            this.author = author;
        }
    }

    /**
     * 获取历史
     */
    @GET("user/read_progress/page/{page}")
    Observable<BookShelfListNetEntity> getHirstory(@Path("page") int position);

    /**
     * Anonymous login returning a PrimaryUser. The caller fills in the LoginParams fields
     * directly, including ts.
     */
    @POST("login/anonymous")
    Observable<PrimaryUser> loginAuth(@Body LoginParams authParams);

    /**
     * Has no constructor, so every field except os and country keeps its Java default until the
     * caller assigns it: null for the Strings, 0 for gender and 0L for ts.
     */
    class LoginParams {
        public String device_id;
        public String version_code;
        public String package_name;
        /**
         * Unlike the self-stamping bodies further down, ts is not set here, so a LoginParams sent
         * without assigning it carries 0.
         */
        public long ts;
        public String fission_user_id;
        public String wechat_openid;
        public int gender;
        public String os = "android";
        /**
         * country is "ph" for every new instance until the caller overwrites it.
         */
        public String country = "ph";
    }

    /**
     * Signup returning a PrimaryUser. Its body adds install time and timezone to the device fields
     * used by the anonymous login.
     */
    @POST("login/signup")
    Observable<PrimaryUser> loginAuthAndCoin(@Body LoginAndCoinParams authParams);

    class LoginAndCoinParams {
        public String device_id;
        public String version_code;
        public String package_name;
        public long ts;

        /**
         * installed_ts and timezone are caller-assigned like ts, and default to 0 and null.
         */
        public long installed_ts;
        public String timezone;

        public String os = "android";
        public String country = "ph";
    }

    /**
     * Second signup variant returning a PrimaryUser. Its body repeats the LoginAndCoinParams
     * fields and adds a block of richox_ fields.
     */
    @POST("login/signup_v2")
    Observable<PrimaryUser> loginAuthAndRichOx(@Body LoginAndRichOxParams authParams);

    /**
     * Declares the LoginAndCoinParams fields again instead of extending that class, so the two
     * bodies change independently. Only os and country have defaults.
     */
    class LoginAndRichOxParams {
        public String device_id;
        public String version_code;
        public String package_name;
        public long ts;

        public long installed_ts;
        public String timezone;

        public String os = "android";
        public String country = "ph";


        /**
         * These richox_ strings have no defaults, so any the caller leaves unset stay null.
         */
        public String richox_android;
        public String richox_app_id;
        public String richox_bundle;
        public String richox_channel;

        public String richox_open_udid;
        public String richox_country_code;
        public String richox_timezone;
        public String richox_os;

        /**
         * These three numeric richox_ fields stay 0 when the caller does not assign them.
         */
        public long richox_installed_ts;
        public long richox_timestamp;
        public int richox_app_ver_code;
    }

    /**
     * Binds a Facebook login through BindParamsFB and returns the resulting PrimaryUser.
     */
    @POST("login/fb")
    Observable<PrimaryUser> bindFB(@Body BindParamsFB authParams);

    /**
     * Holds the same fields as BindParams plus fb_user_id. It has no constructor, so ts and all
     * other fields are assigned by the caller and otherwise stay null or 0.
     */
    class BindParamsFB {
        public String device_id;
        public String version_code;
        public String package_name;
        public long ts;

        public String user_id;
        public String mode;
        public String master_id;
        public String access_token;
        public String fb_user_id;
        public String td_black_box;
    }

    /**
     * Google binding call. Its body type BindParams is the binding body without fb_user_id.
     */
    @POST("login/google")
    Observable<PrimaryUser> bindGoogle(@Body BindParams authParams);

    /**
     * mode and master_id are plain strings whose values are not checked here. Every field,
     * including ts, is set by the caller.
     */
    class BindParams {
        public String device_id;
        public String version_code;
        public String package_name;
        public long ts;

        public String user_id;
        public String mode;
        public String master_id;
        public String access_token;
        public String td_black_box;
    }

    /**
     * 更新用户信息
     */
    @GET("user/user_info")
    Observable<PrimaryUser> updateUserInfo(@Query("os") String os, @Query("timezone") String timezone, @Query("version_code") String versionCode);

    /**
     * Exchanges a refresh token for a SessionToken. The body can only be filled through
     * refreshParams' constructor, because its fields are private.
     */
    @POST("login/refresh_token")
    Observable<SessionToken> refreshToken(@Body refreshParams refreshParams);

    /**
     * The lower-case class name is used as declared. The constructor captures the token and stamps
     * ts at the moment of construction.
     */
    class refreshParams {
        private String refresh_token;
        private long ts;

        public refreshParams(String refresh_token) {
            this.refresh_token = refresh_token;
            // ts is Unix time in seconds: currentTimeMillis divided by 1000 with integer
            // truncation, so 12,999 ms becomes 12. Every other self-stamping body below uses this
            // same expression.
            this.ts = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Acknowledges an order by posting OrderParams and decodes the reply as an updated
     * PrimaryUser.
     */
    @POST("order/order_ack")
    Observable<PrimaryUser> postOrder(@Body OrderParams body);

    /**
     * data is a caller-supplied string, and ts is caller-set here too. Without assignment they
     * stay null and 0.
     */
    class OrderParams {
        public String data;
        public long ts;
    }

    /**
     * 获取阅读进度
     */
    @GET("user/book_progress/{book_id}")
    Observable<ReadProgressEntity> getReadRecord(@Path("book_id") String chapter_id);


    /**
     * 获取书籍目录
     */
    @GET("/content/{bookId}/{chapterid}")
    @Headers({"Accept-Encoding: gzip, deflate",
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json",
            "Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 86400
    })
    Observable<ResponseBody> bookContent(@Path("bookId") String id, @Path("chapterid") String chapterId);

    /**
     * 获取查看章节章数
     */
    @GET("user/chapters_book_progress/{bookId}")
    Observable<BookChapterProgressEntity> chapterBookProgress(@Path("bookId") String id);

    /**
     * 获取排行
     */
    @GET("v1/likes/rank/{number}")
    Observable<ZanRankEntity> getZanRank(@Path("number") int number);

    /**
     * The gender int goes straight into the path, so 2 gives /v1/leaderboard/gender/2. No cache
     * header is attached.
     */
    @GET("/v1/leaderboard/gender/{gender}")
    Observable<LeaderBoardListEntity> getLeaderBoard(@Path("gender") int gender);

    /**
     * 获取新书籍列表
     */
    @GET("/v1/new_list/page/{page}")
    Observable<BookEntity> booknewmorelist(@Path("page") String page);

    /**
     * 获取榜单书籍列表
     */
    @GET("{url}")
    Observable<LibBookCityEntity> getBookCityInfo(@Path(value = "url", encoded = true) String url);

    /**
     * 获取榜单书籍列表
     */
    @GET("/v1/booklist/{url}/finished/{finished}/page/{page}")
    Observable<BookEntity> newBookList(
            @Path(value = "url", encoded = true) String url,
            @Path("finished") String finished,
            @Path("page") String page,
            @Query(value = "word_count", encoded = true) String wordCount,
            @Query("sort_by") String sortById
    );

    /**
     * Reports reading position for a book. BookProgressParams stamps its own ts.
     */
    @POST("user/book_progress")
    Observable<EmptyEntity> uploadBookReadInfo(@Body BookProgressParams progress_params);

    /**
     * All fields are private and can only be set through the constructor. read_seconds is a long
     * count supplied by the caller.
     */
    class BookProgressParams {
        private String book_id;
        private String chapter_id;
        private int page_index;
        private String chapter_title;
        private long read_seconds;
        private long ts;

        /**
         * The argument order differs from the field order: chapter_title comes before page_index.
         * Swapping the String and int arguments will not compile, but swapping book_id and
         * chapter_id, both Strings, compiles silently.
         */
        public BookProgressParams(String book_id, String chapter_id, String chapter_title, int page_index, long read_seconds) {
            this.book_id = book_id;
            this.chapter_id = chapter_id;
            this.chapter_title = chapter_title;
            this.page_index = page_index;
            this.read_seconds = read_seconds;
            this.ts = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Records the chapter reached in a book. The body holds only the two ids and the construction
     * time.
     */
    @POST("user/chapter_progress ")
    Observable<EmptyEntity> uploadChapterProgressInfo(@Body ChapterProgressParams progress_params);

    class ChapterProgressParams {
        private String book_id;
        private String chapter_id;
        private long ts;

        public ChapterProgressParams(String book_id, String chapter_id) {
            this.book_id = book_id;
            this.chapter_id = chapter_id;
            this.ts = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Adds a book to the shelf. Unlike most write calls, the reply decodes into EmptyListEntity
     * rather than EmptyEntity.
     */
    @POST("user/book_shelf")
    Observable<EmptyListEntity> addBookShelf(@Body AddBookParams params);

    /**
     * unlockall starts at 0, so the one-argument constructor always sends 0. Only the two-argument
     * constructor can send another value.
     */
    class AddBookParams {
        private String book_id;
        private int unlockall = 0;
        private long ts;

        public AddBookParams(String book_id) {
            this.book_id = book_id;
            this.ts = System.currentTimeMillis() / 1000;
        }

        public AddBookParams(String book_id, int unlockall) {
            this.book_id = book_id;
            this.unlockall = unlockall;
            this.ts = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * 获取书架列表
     */
    @GET("user/book_shelf")
    Observable<BookShelfListNetEntity> getBookShelfList();

    /**
     * 删除数组中收藏
     */
    @POST("user/remove_book_shelf")
    Observable<EmptyEntity> delBookShelf(@Body DelBookParams body);

    /**
     * Takes an array so several books can be removed in one request. The array reference is stored
     * as given, not copied.
     */
    class DelBookParams {
        private String[] book_ids;
        private long ts;

        public DelBookParams(String[] book_ids) {
            this.book_ids = book_ids;
            this.ts = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * 获取推荐列表
     */
    @GET("/v1/recommend/{book_id}")
    Observable<RecommendListNetEntity> getHotRecommend(@Path("book_id") String book_id);

    /**
     * 获取推荐
     */
    @GET("/user/recommend_by_read_history")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 1)
    Observable<BookShelfListNetEntity> getHirstoryRecommend();

    /**
     * 获取随机30本
     */
    @GET("/user/recommend_by_rank")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 1)
    Observable<BookShelfListNetEntity> getTop30(@Query("page_size") int page_size);

    /**
     * 获取随机30本
     */
    @GET("/user/recommend_by_rank/book/{book_id}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 1)
    Observable<BookShelfListNetEntity> getTop30ByBookId(@Path("book_id") String book_id, @Query("page_size") int page_size);

    /**
     * 获取随机抽18本
     */
    @GET("/user/recommend_by_rank_tag/book/{book_id}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 1)
    Observable<BookShelfListNetEntity> get18ByBookId(@Path("book_id") String book_id, @Query("page_size") int page_size);

    /**
     * 获取根据标签猜你喜欢
     */
    @GET("/user/guess_by_tag")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 120)
    Observable<BookMallEntity> getTagCards(@Query("page") int page, @Query("page_size") int page_size);


    /**
     * 根据书籍id获取推荐
     */
    @GET("user/recommend_by_book_tag/{book_id}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 1)
    Observable<BookShelfListNetEntity> getRecommendByBookId(@Path("book_id") String book_id);

    /**
     * 搜索联想词
     */
    @GET("/v1/search_suggest")
    Observable<SearchLenovoResultEntity> searchLenovoWords(@Query("k") String k);

    /**
     * 根据关键词搜索
     */
    @GET("/v1/search_ex")
    Observable<SearchResultEntity> searchBooks(@Query("k") String k);

    /**
     * 搜索提交
     */
    @POST("/e/search_record")
    Observable<EmptyEntity> searchRecord(@Body SearchParams params);

    /**
     * Sends only the submitted keyword, with no ts, to the search_record call.
     */
    class SearchParams {
        public String keyword;

        public SearchParams(String keyword) {
            this.keyword = keyword;
        }
    }

    /**
     * 搜索推荐
     */
    @GET("/v1/search_recommend")
    Observable<SearchEntity> getSearchRecommend();

    /**
     * 获取书籍标签
     */
    @GET("v1/book_tags")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_MIN * 1)
    Observable<TagEntity> getBookTags();


    /**
     * Account deletion shares the LogoutParams body with Logout below, so both requests carry only
     * a ts.
     */
    @POST("/user/delete")
    Observable<EmptyEntity> DeleteAccount(@Body LogoutParams params);

    /**
     * Uses the same body type as DeleteAccount; only the path tells the two requests apart.
     */
    @POST("/user/logout")
    Observable<EmptyEntity> Logout(@Body LogoutParams params);

    /**
     * The single private field is set in the constructor, so each new instance holds the second it
     * was created.
     */
    class LogoutParams {
        public LogoutParams() {
            this.ts = System.currentTimeMillis() / 1000;
        }

        private long ts;
    }

    /**
     * 上传选择的tag
     */
    @POST("/user/user_tags")
    Observable<EmptyEntity> saveUserTags(@Body TagsParams params);

    /**
     * Wraps the chosen tag list. The list reference is kept, not copied, and ts is stamped at
     * construction.
     */
    class TagsParams {
        public TagsParams(List<String> tags) {
            this.tags = tags;
            this.ts = System.currentTimeMillis() / 1000;
        }

        private List<String> tags;
        private long ts;
    }

    /**
     * 获取猜你喜欢
     */
    @GET("/user/guess_favor/gender/{gender}/page/{page}")
    Observable<DetailEntity> guessFavor(@Path("gender") int gender, @Path("page") int page);

    /**
     * 点赞
     */
    @POST("/user/like")
    Observable<EmptyEntity> postLike(@Query("tz") String params, @Body PostLikeParams param);

    /**
     * Body for postLike, which also sends a tz query string next to it. The constructor takes
     * like_type, book_id, author, chapter_id in that order, and the last three are all Strings, so
     * a swapped argument compiles.
     */
    class PostLikeParams {
        public PostLikeParams(int like_type, String book_id, String author, String chapter_id) {
            this.like_type = like_type;
            this.book_id = book_id;
            this.author = author;
            this.chapter_id = chapter_id;
            this.ts = System.currentTimeMillis() / 1000;
        }

        private int like_type;
        private String book_id;
        private String author;
        private String chapter_id;
        private long ts;
    }

    /**
     * Interface fields are implicitly public static final, so these are int codes 1, 2 and 3 named
     * for home, detail and chapter likes. PostLikeParams accepts any int for like_type, so nothing
     * here restricts it to these three.
     */
    interface ILIKE_TYPE {

        int LIKE_HOME = 1;
        int LIKE_DETAIL = 2;
        int LIKE_CHAPTER = 3;
    }

    /**
     * 获取作者点赞
     */
    @GET("user/like/author/{author}")
    Observable<LikeAuthorCountEntity> getAuthorLikes(@Path("author") String author, @Query("tz") String tz);

    /**
     * 获取点赞
     */
    @GET("user/like/detail/{book_id}")
    Observable<LikeBookDetailCountEntity> getBookDetailLikes(@Path("book_id") String book_id, @Query("tz") String tz);

    /**
     * 获取章节点赞
     */
    @GET("user/like/chapter/{book_id}")
    Observable<LikeBookChapterCountEntity> getBookChapterLikes(@Path("book_id") String book_id, @Query("tz") String tz);


    /**
     * 获取书架card
     */
    @GET("/v1/card/shelf/country/{country}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 600)
    Observable<BookShelfNewEntity> getBookShelfInfo(@Path("country") String country);

    /**
     * 获取书籍tag
     */
    @GET("v1/tag_books/{tag}/page/{page}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 36000)
    Observable<TagsBookEntity> getTagBooks(@Path("tag") String tag, @Path("page") int page);

    /**
     * 获取比赛书籍
     */
    @GET("v1/contest_book/contest/{contest}/page/{page}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 36000)
    Observable<TagsBookEntity> getContestBooks(@Path("contest") String tag, @Path("page") int page);

    /**
     * 获取书籍card
     */
    @GET("v1/card_books")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 600)
    Observable<TagsBookEntity> getIdBooks(@Query("id") String id, @Query("page") int page);

    /**
     * 获取邀请
     */
    @GET("/user/tong_rank")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 60)
    Observable<InviteRankEntity> getInviteRank();

    /**
     * 获取邀请
     */
    @GET("/user/tong_students/page/{page}/page_size/{page_size}")
    @Headers("Cache-Control:private,max-age=" + CacheUnit.TIME_SECOND * 60)
    Observable<InviteEntity> getInvites(@Path("page") int position, @Path("page_size") int page_size);

    /**
     * 添加 免广告时间
     */
    @POST(" /order/ad_clean_time")
    Observable<FreeAdsEntity> addFreeAdsTime(@Body TicketParam params);

    /**
     * Body for the ad_clean_time order call. It passes an int seconds amount and the is_add flag
     * straight through, with a fresh ts.
     */
    class TicketParam {
        public TicketParam(int seconds, boolean is_add) {
            this.is_add = is_add;
            this.seconds = seconds;
            this.ts = System.currentTimeMillis() / 1000;
        }

        private boolean is_add;
        private int seconds;
        private long ts;
    }

    /**
     * 设置性别
     */
    @POST("login/set_gender")
    Observable<EmptyEntity> setGender(@Body GenderParam params);

    /**
     * gender is a plain int. The same kind of int is used as a path value by getLeaderBoard and
     * guessFavor.
     */
    class GenderParam {
        public GenderParam(int gender) {
            this.gender = gender;
            this.ts = System.currentTimeMillis() / 1000;
        }

        private int gender;
        private long ts;
    }


    /**
     * 举报
     */
    @POST("user/report")
    Observable<EmptyEntity> report(@Body ReportParam params);

    /**
     * Report body for a book or chapter. Unlike the comment report body ReportParams, report_type
     * here is a list of strings and the content fields are public; only ts is private, set in the
     * constructor.
     */
    class ReportParam {
        public ReportParam(String book_id, String chapter_id, ArrayList<String> report_type, String description, String from) {
            this.book_id = book_id;
            this.chapter_id = chapter_id;
            this.report_type = report_type;
            this.description = description;
            this.from = from;
            this.ts = System.currentTimeMillis() / 1000;
        }

        private long ts;
        public String book_id;
        public String chapter_id;
        public String from;
        /**
         * Declared as the concrete ArrayList type, so callers must pass an ArrayList, not just any
         * List.
         */
        public ArrayList<String> report_type;
        public String description;
    }

    /**
     * 解锁章节
     */
    @POST("user/unlock")
    Observable<NnLockEntity> unlockReward(@Body UnlockChapterdParams params);

    /**
     * Body for the user/unlock call. UNLOCK_TYPE_REWARD is the unlock_type used when the
     * two-argument constructor is chosen.
     */
    class UnlockChapterdParams {
        private String book_id;
        private List<String> chapter_ids;
        private long ts;
        private String unlock_type;
        public static final String UNLOCK_TYPE_REWARD = "reward";

        /**
         * Delegates to the three-argument constructor, so ts is stamped in one place. For example,
         * new UnlockChapterdParams(id, ids) sends unlock_type "reward".
         */
        public UnlockChapterdParams(String book_id, List<String> chapter_ids) {
            this(book_id, chapter_ids, UNLOCK_TYPE_REWARD);
        }

        public UnlockChapterdParams(String book_id, List<String> chapter_ids, String unlock_type) {
            this.book_id = book_id;
            this.chapter_ids = chapter_ids;
            this.unlock_type = unlock_type;
            this.ts = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * 获取通知回复
     */
    @GET("user/notification_reply/page/{page}/page_size/{page_size}")
    Observable<NotifyReplysEntity> getNotification_replys(@Path("page") int page, @Path("page_size") int page_size);

    /**
     * Fetches notification read status, with no parameters and no cache header.
     */
    @GET("user/notification_status")
    Observable<NotifyReadStatus> getNotification_status();

    /**
     * 通知示读
     */
    @POST("user/notification_reply")
    Observable<EmptyEntity> markInboxMsgRead(@Body MarkReadParams param);

    /**
     * Lists the notification ids to mark read in one request. The list is stored by reference, and
     * ts is taken at construction.
     */
    class MarkReadParams {
        private List<String> notif_ids;
        private long ts;

        public MarkReadParams(List<String> notif_ids) {
            this.notif_ids = notif_ids;
            this.ts = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * 获取已解锁章节
     */
    @GET("user/unlock_chapters/{book_id}")
    Observable<LockChapterEntity> getLockChapter(@Path("book_id") String book_id);

    /**
     * 获取单条评论
     */
    @GET("user/comment/{comment_id}")
    Observable<CommentListEntity> getOneCommentList(@Path("comment_id") String comment_id);

    /**
     * 获取回复列表
     */
    @GET("user/comment_reply/comment/{comment_id}/page/{page}/page_size/{page_size}")
    Observable<ReplyListEntity> getCommentReplies(@Path("comment_id") String comment_id, @Path("page") int page, @Path("page_size") int page_size);

    /**
     * 获取评论列表
     */
    @GET("user/comment/{comment}/book/{book_id}/page/{page}/page_size/{page_size}")
    Observable<CommentListEntity> getCommentList(@Path("comment") int comment_id, @Path("book_id") String book_id, @Path("page") int page, @Path("page_size") int page_size);

    /**
     * 发表评论
     */
    @POST("user/comment")
    Observable<EmptyEntity> postComment(@Body CommentParams params);

    /**
     * The constructor order (book_id, book_name, book_author, comment_type, content, star) differs
     * from the field order. book_name and book_author are adjacent Strings, so swapping them
     * compiles silently. star is a float passed through unchanged.
     */
    class CommentParams {
        private String book_id;
        private String content;
        private int comment_type;
        private String book_name;
        private String book_author;
        private float star;
        private long ts;

        public CommentParams(String book_id, String book_name, String book_author, int comment_type, String content, float star) {
            this.book_id = book_id;
            this.book_name = book_name;
            this.book_author = book_author;
            this.comment_type = comment_type;
            this.content = content;
            this.star = star;
            this.ts = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * 一级评论点赞
     */
    @POST("user/comment/vote")
    Observable<EmptyEntity> voteComment(@Body VoteParams params);

    /**
     * Vote body for a top-level comment, holding only the comment id and the construction time.
     */
    class VoteParams {
        public VoteParams(String comment_id) {
            this.comment_id = comment_id;
            this.ts = System.currentTimeMillis() / 1000;
        }

        private String comment_id;
        private long ts;
    }

    /**
     * 二级评论点赞
     */
    @POST("user/comment_reply/vote")
    Observable<EmptyEntity> voteReply(@Body VoteReplyParams params);

    /**
     * Counterpart of VoteParams for replies. The field name reply_id, not comment_id, is what
     * separates the two bodies.
     */
    class VoteReplyParams {
        public VoteReplyParams(String reply_id) {
            this.reply_id = reply_id;
            this.ts = System.currentTimeMillis() / 1000;
        }

        private String reply_id;
        private long ts;
    }


    /**
     * 回复评论
     */
    @POST("user/comment_reply")
    Observable<ReplyEntity> postReply(@Body ReplyParams params);

    /**
     * Takes six Strings in constructor order: book_id, comment_id, reply_id, uid_to, uname_to,
     * content. Because all are Strings, the compiler cannot catch a swapped argument. ts is
     * stamped at construction.
     */
    class ReplyParams {
        private String book_id;
        private String comment_id;
        private String reply_id;
        private String uid_to;
        private String uname_to;
        private String content;
        private long ts;

        public ReplyParams(String book_id, String comment_id, String reply_id, String uid_to, String uname_to, String content) {
            this.book_id = book_id;
            this.comment_id = comment_id;
            this.reply_id = reply_id;
            this.uid_to = uid_to;
            this.content = content;
            this.uname_to = uname_to;
            this.ts = System.currentTimeMillis() / 1000;
        }
    }


    /**
     * 举报评论
     */
    @POST("user/comment/report")
    Observable<EmptyEntity> reportComment(@Body ReportParams params);

    /**
     * Comment report body whose report reasons are integers, unlike ReportParam, which sends
     * string types for book and chapter reports.
     */
    class ReportParams {
        public ReportParams(String comment_id, ArrayList<Integer> reports) {
            this.comment_id = comment_id;
            this.reports = reports;
            this.ts = System.currentTimeMillis() / 1000;
        }

        private String comment_id;
        /**
         * The field is typed as ArrayList, so callers must build an ArrayList of Integer rather
         * than any List.
         */
        private ArrayList<Integer> reports;
        private long ts;
    }


    /**
     * Path prefixes built by constant concatenation: USER is "/api/user", BOOKS is "/api/books",
     * and VERSION is "/v1/" with slashes on both sides. As static final Strings they are
     * compile-time constants and would be accepted inside annotations.
     */
    class ModelPath {
        public static final String API = "/api";
        public static final String USER = API + "/user";
        public static final String BOOKS = API + "/books";
        public static final String VERSION = "/v1/";
    }

    interface CacheUnit {
        int TIME_SECOND = 1;
        int TIME_MIN = 60 * TIME_SECOND;
        int TIME_HOUR = 60 * TIME_MIN;
    }
}
