/*
 * Handles server answers for the author page, using one callback object per request kind, chosen
 * by mode2. Mode 0 applies a successful like and mode 1 loads the like flag. Mode 2 fills the
 * profile header, and any other mode fills the book list. onEntity casts the entity to the type
 * for that mode and writes directly into AuthorCenterActivity's fields and views. The activity's
 * pageIndex holds the displayed like total: mode 2 seeds it and mode 0 increments it. Errors in
 * modes 2 and 3 are dropped, while the other modes fall through to RequestObserver's default
 * handling.
 */
package com.teltavik.romance.free.activity;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.AuthorBookEntity;
import com.teltavik.romance.free.data.entitys.AuthorInfoEntity;
import com.teltavik.romance.free.data.entitys.EmptyEntity;
import com.teltavik.romance.free.data.entitys.LikeAuthorCountEntity;

import app.ads2.RequestObserver;
import config.CachePaths;
import java.util.List;

/**
 * AuthorCenterActivity 回调处理
 */
public final class AuthorCenterCallback extends RequestObserver {
    public final AuthorCenterActivity activity;

    /**
     * Passes 1 to RequestObserver, and mode selects the onEntity branch and the error behaviour.
     */
    public AuthorCenterCallback(AuthorCenterActivity activity,int mode) {
        super(1);
        mode2 = mode;
        this.activity = activity;
    }

    private final void onInfoRequestError(int code, String msg) {}

    private final void onBooksRequestError(int code, String msg) {}

    @Override
    public final void onEntity(BaseEntity entity) {
        switch (mode2) {
            case 0: {
                EmptyEntity emptyEntity = (EmptyEntity) entity;
                // Sets the same flag value that mode 1 maps to the blue icon, so the flag and the
                // icon agree after a like.
                activity.likeAuthorCount.home = false;
                // Example: a shown total of 57 becomes 58 after a like, with no refetch of the
                // profile.
                activity.pageIndex ++;
                activity.mZanImg.setBackgroundResource(R.drawable.zan_blue);
                activity.mVotedNum.setText("" + activity.pageIndex);
                break;
            }
            case 1: {
                LikeAuthorCountEntity likeAuthorData = (LikeAuthorCountEntity) entity;
                // A null answer leaves the previous likeAuthorCount and icon unchanged.
                if(likeAuthorData!=null) {
                    activity.likeAuthorCount = likeAuthorData;
                    if (activity.likeAuthorCount.home) {
                        activity.mZanImg.setBackgroundResource(R.drawable.zan_white_big);
                    } else {
                        activity.mZanImg.setBackgroundResource(R.drawable.zan_blue);
                    }
                }
                break;
            }
            case 2: {
                AuthorInfoEntity authorInfoEntity = (AuthorInfoEntity) entity;
                AuthorCenterActivity activity=this.activity;
                // The data view is shown even when the entity is null.
                activity.onShowDataView();
                if(authorInfoEntity!=null){
                    RequestManager requestManager = Glide.with(activity);

                    // The avatar value is appended to CachePaths.imageUrl to form the full address
                    // Glide loads.
                    requestManager.load(CachePaths.imageUrl + authorInfoEntity.avatar).into(activity.mAvatar);
                    activity.mUsername.setText(authorInfoEntity.name);
                    // Seeds the counter that mode 0 increments on a like.
                    activity.pageIndex=authorInfoEntity.total_likes;
                    activity.mVotedNum.setText(""+authorInfoEntity.total_likes);
                    activity.mRankTv.setText("No."+authorInfoEntity.rank);
                    // Ranks 1, 2 and 3 each get their own colour; every other rank, including 0,
                    // shows white.
                    if(authorInfoEntity.rank == 1){
                        activity.mRankTv.setTextColor(Color.parseColor("#FF4747"));
                    }else if(authorInfoEntity.rank == 2){
                        activity.mRankTv.setTextColor(Color.parseColor("#FF47C0"));
                    }else if(authorInfoEntity.rank == 3){
                        activity.mRankTv.setTextColor(Color.parseColor("#FFB83E"));
                    }else{
                        activity.mRankTv.setTextColor(Color.parseColor("#ffffff"));
                    }

                }
                break;
            }
            default: {
                AuthorBookEntity authorBookEntity = (AuthorBookEntity) entity;
                // The label shows the server's total rather than the size of this page, and
                // setNewData replaces the whole list.
                activity.mNum.setText("STORIES·" + authorBookEntity.total);
                activity.bookAdapter.setNewData(authorBookEntity.items);
                break;
            }
        }
    }

    public final int mode2;

    /**
     * Also hands the requester and false to RequestObserver; both constructors set mode2 and
     * activity the same way.
     */
    public AuthorCenterCallback(AuthorCenterActivity activity,AuthorCenterActivity requester,int mode) {
        super(requester, false, 1);
        mode2 = mode;
        this.activity = activity;
    }

    @Override
    public void onRequestError(int code, String msg) {
        // Example: a failed profile request (mode 2) shows nothing, while a failed like (mode 0)
        // goes to the base handler.
        switch (mode2) {
            case 2:
            case 3:break;
            default:super.onRequestError(code, msg);
        }
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
