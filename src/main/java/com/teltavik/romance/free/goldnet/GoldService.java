/*
 * Declares the reward backend's HTTP API for Retrofit: every endpoint is a GET whose @Query
 * parameters become query-string entries, and each returns an RxJava Observable of a Gson-parsed
 * entity. RxGoldHttpManager.create builds the implementation against HOST_PRD. Its interceptor
 * rewrites each query, dropping empty values and adding device, platform, version, timestamp and
 * sign parameters, so methods here declare only business parameters. The endpoints cover
 * invitations, missions, sign-in, login, point exchange and cash withdrawal. Callers usually
 * subscribe with a GoldLifeObserver, which checks the reply's code field.
 */
package com.teltavik.romance.free.goldnet;

import com.teltavik.romance.free.goldnet.entitry.BindMasterRspEntity;
import com.teltavik.romance.free.goldnet.entitry.GoldLoginEntity;
import com.teltavik.romance.free.goldnet.entitry.InviteCodeRspEntity;
import com.teltavik.romance.free.goldnet.entitry.InviteListRspEntity;
import com.teltavik.romance.free.goldnet.entitry.MasterInviteListRspEntity;
import com.teltavik.romance.free.goldnet.entitry.MasterTransformRspEntity;
import com.teltavik.romance.free.goldnet.entitry.MasterWithdrawHirstoryRspEntity;
import com.teltavik.romance.free.goldnet.entitry.MasterWithdrawRspEntity;
import com.teltavik.romance.free.goldnet.entitry.PointsInfoRspEntity;
import com.teltavik.romance.free.goldnet.entitry.SignEntity;
import com.teltavik.romance.free.goldnet.entitry.TaskEntity;
import com.teltavik.romance.free.goldnet.entitry.TaskInfoEntity;
import com.teltavik.romance.free.goldnet.entitry.TaskRecordEntity;

import config.ApiConfig;
import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface GoldService {

    /**
     * RxGoldHttpManager builds its client with HOST_PRD, not this value.
     */
    String HOST_DEV = "http://dev.readerapp.example";
    /**
     * Not a compile-time constant: the value comes from ApiConfig.url when the interface is
     * initialized, and it serves as the Retrofit base URL.
     */
    String HOST_PRD = ApiConfig.url("https://api.readerapp.example");
    /**
     * Both values are strings; an empty code is stripped by the interceptor before signing, so it
     * reaches the server as absent.
     */
    @GET("/invitation/api/v1/bind_invitation_code")
    Observable<InviteCodeRspEntity> bindInvitationCode(@Query("user_id") String user_id,
                                                       @Query("code") String code);

    /**
     * with_detail is an int flag; Retrofit sends it as decimal text, and unlike strings a 0 is
     * still a non-empty value.
     */
    @GET("/invitation/api/v1/get_invitation_records")
    Observable<InviteListRspEntity> getInvitationRecords(@Query("user_id") String user_id,
                                                         @Query("with_detail") int with_detail);


    /**
     * Returns the same TaskEntity type as submit; record_id and multiple are sent as strings.
     */
    @GET("/mission/api/v1/multiply")
    Observable<TaskEntity> submitTaskMultiply(@Query("user_id") String user_id,
                                              @Query("mission_id") String mission_id,
                                              @Query("record_id") String record_id,
                                              @Query("multiple") String multiple);

    /**
     * Called by RxGoldHttpManager.submitTask; bonus and cost are ints rendered as decimal text.
     */
    @GET("/mission/api/v1/submit")
    Observable<TaskEntity> submitTask(@Query("user_id") String user_id,
                                      @Query("mission_id") String mission_id,
                                      @Query("bonus") int bonus,
                                      @Query("cost") int cost);

    @GET("/mission/api/v1/get_info")
    Observable<TaskInfoEntity> getTaskInfo(@Query("user_id") String user_id);

    /**
     * Paged lookup: page_size and page_index select the page and days limits the time range, all
     * sent as ints.
     */
    @GET("/mission/api/v1/query")
    Observable<TaskRecordEntity> getTaskRecord(@Query("user_id") String user_id,
                                               @Query("mission_id") String mission_id,
                                               @Query("days") int days,
                                               @Query("page_size") int page_size,
                                               @Query("page_index") int page_index);

    /**
     * Same shape and result type as getTaskRecord, with an extra int role parameter.
     */
    @GET("/mission/api/v1/query_invitee")
    Observable<TaskRecordEntity> getQueryInviteeRecord(@Query("user_id") String user_id,
                                                       @Query("mission_id") String mission_id,
                                                       @Query("role") int role,
                                                       @Query("days") int days,
                                                       @Query("page_size") int page_size,
                                                       @Query("page_index") int page_index);

    /**
     * day is passed as a string exactly as given; a null day is left out of the query by Retrofit.
     */
    @GET("/sign_in/api/v1/sign_in")
    Observable<SignEntity> submitSign(@Query("user_id") String user_id,
                                      @Query("day") String day);

    /**
     * The only call without user_id; the interceptor still adds device_id when a stored coin user
     * has one. installed_ts is a long.
     */
    @GET("/app_login/api/v1/register")
    Observable<GoldLoginEntity> loginAnonymous(@Query("initial_coin") int initial_coin,
                                               @Query("installed_ts") long installed_ts,
                                               @Query("is_risky") int is_risky);

    /**
     * Returns the same GoldLoginEntity type as register, so one parser serves both.
     */
    @GET("/app_login/api/v1/user_info")
    Observable<GoldLoginEntity> updateCoinUserInfo(@Query("user_id") String user_id);


    /**
     * 积分兑换接口
     *
     * @param user_id 用户ID
     * @param step    档位
     * @return 兑换结果
     */
    @GET("/tong/api/v1/transform")
    Observable<MasterTransformRspEntity> transformMasterPoint(@Query("user_id") String user_id,
                                                              @Query("step") int step);

    /**
     * Takes only user_id; the interceptor supplies the shared parameters.
     */
    @GET("/tong/api/v1/get_tong_info")
    Observable<PointsInfoRspEntity> getPointsInfo(@Query("user_id") String user_id);

    /**
     * Declares no parameters at all; the query carries just the interceptor's common entries and
     * sign.
     */
    @GET("/tong/api/v1/get_ranking_list")
    Observable<MasterInviteListRspEntity> getMasterInvitelist();

    /**
     * Looks up withdrawal records for one user.
     */
    @GET("/f_withdraw/api/v1/get_info")
    Observable<MasterWithdrawHirstoryRspEntity> getWithdrawHirstory(@Query("user_id") String user_id);

    /**
     * All seven parameters are strings; a null is omitted by Retrofit and an empty one is dropped
     * by the interceptor, so neither appears in the signed query.
     */
    @GET("/f_withdraw/api/v1/request_cash_withdraw")
    Observable<MasterWithdrawRspEntity> withdraw(@Query("user_id") String user_id,
                                                 @Query("mission_id") String mission_id,
                                                 @Query("account") String account,
                                                 @Query("contact") String contact,
                                                 @Query("comment") String comment,
                                                 @Query("withdraw_channel") String withdraw_channel,
                                                 @Query("account_type") String account_type);
    //绑定邀请信息
    @GET("/tong/api/v1/bind_inviter")
    Observable<BindMasterRspEntity> bindMaster(@Query("user_id") String user_id,
                                               @Query("inviter_uid") String inviter_uid);
}
