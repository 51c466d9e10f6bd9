/*
 * Routes a click to one of two screens according to the code fixed at construction. Codes 0 and 1
 * treat the host as a BookDetailActivity and run the same offline-download check. Any other code
 * treats the host as a SearchActivity and clears its search state. For the download codes, the
 * handler refuses the click when there is no network or when DownloadModel's state is 2. Otherwise
 * it compares the number of cached chapter rows for the book against the loaded chapter list. That
 * comparison decides whether to show a finished state, resume downloading, or pass the click to
 * the activity's own download handler.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.db.dbbean.CachedBookBean;
import com.teltavik.romance.free.data.db.helper.CachedBeanHelper;

import java.util.List;

import app.download.DownloadModel;
import app.util.AppUtils;
import app.util.ToastUtils;

/**
 * Each bound view gets its own instance, and the activity and code stay fixed for that instance's
 * lifetime.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    /**
     * Selects the branch in onClick. The cast in that branch must match the activity passed in, or
     * onClick throws ClassCastException.
     */
    public final int clickType;

    public ActivityClickListener(BaseActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity activity = this.activity;
        int clickType = this.clickType;
        switch (clickType) {
            case 0:
                String bookid =BookDetailActivity.EXTRACT_BOOKID;
                BookDetailActivity bookDetailActivity=(BookDetailActivity) activity;
                // With no network the click ends here with a toast, before any cache lookup or UI
                // change.
                boolean hasNetwork = AppUtils.isNetworkAvailable();
                if(!hasNetwork){
                    ToastUtils.showToast(0,"Check network");
                    return;
                }
                // State 2 is treated as a download already in progress, so the click is refused
                // with a toast rather than starting another download.
                boolean download = DownloadModel.getInstance().state == 2;
                if(download){
                    ToastUtils.showToast(0,"Downloading");
                    return;
                }
                // Without a loaded chapter list there is nothing to compare the cache with, so the
                // click is dropped without feedback.
                if(bookDetailActivity.chapters==null) return;

                List<CachedBookBean> cachedBookBeans = CachedBeanHelper.getsInstance().findCachedCntByBookid(bookDetailActivity.bookId);
                // Example: with 40 chapters, 40 cached rows shows the finished label, 12 cached
                // rows resumes, and zero rows or a null result goes to handleDownloadClick. A
                // cache holding more rows than chapters also lands in the resume branch, because
                // the count is above zero.
                if(cachedBookBeans!=null && cachedBookBeans.size() == bookDetailActivity.chapters.size()){
                    // 已全部下载
                    bookDetailActivity.mDownloadBtn.setText("Downloaded");
                    bookDetailActivity.mDownloadBtn.setTextColor(ContextCompat.getColor(App.instance, R.color.downloaded_color));
                    bookDetailActivity.mDownloadImg.setImageResource(R.mipmap.downloaded_icon);
                }else if(cachedBookBeans!=null && cachedBookBeans.size() > 0){
                    // The label and icon switch to the in-progress look before startDownload is
                    // handed the full chapter list.
                    bookDetailActivity.mDownloadBtn.setText("Downloading");
                    bookDetailActivity.mDownloadBtn.setTextColor(ContextCompat.getColor(App.instance, R.color.download_color));
                    bookDetailActivity.mDownloadImg.setImageResource(R.mipmap.download_icon);
                    // 部分下载
                    DownloadModel.getInstance().startDownload(bookDetailActivity.chapters);
                }else{
                    // With nothing cached, the decision about how a first download starts is left
                    // to the activity.
                    bookDetailActivity.handleDownloadClick();
                }
                break;
            // Follows the same flow as case 0; only the capitalisation of the offline toast
            // differs.
            case 1:
                String bookid2 =BookDetailActivity.EXTRACT_BOOKID;
                BookDetailActivity bookDetailActivity2=(BookDetailActivity) activity;
                boolean hasNetwork2 = AppUtils.isNetworkAvailable();
                if(!hasNetwork2){
                    ToastUtils.showToast(0,"check network");
                    return;
                }
                boolean download2 = DownloadModel.getInstance().state == 2;
                if(download2){
                    ToastUtils.showToast(0,"Downloading");
                    return;
                }
                if(bookDetailActivity2.chapters==null) return;

                List<CachedBookBean> cachedBookBeans2 = CachedBeanHelper.getsInstance().findCachedCntByBookid(bookDetailActivity2.bookId);
                if(cachedBookBeans2!=null && cachedBookBeans2.size() == bookDetailActivity2.chapters.size()){
                    // 已全部下载
                    bookDetailActivity2.mDownloadBtn.setText("Downloaded");
                    bookDetailActivity2.mDownloadBtn.setTextColor(ContextCompat.getColor(App.instance, R.color.downloaded_color));
                    bookDetailActivity2.mDownloadImg.setImageResource(R.mipmap.downloaded_icon);
                }else if(cachedBookBeans2!=null && cachedBookBeans2.size() > 0){
                    bookDetailActivity2.mDownloadBtn.setText("Downloading");
                    bookDetailActivity2.mDownloadBtn.setTextColor(ContextCompat.getColor(App.instance, R.color.download_color));
                    bookDetailActivity2.mDownloadImg.setImageResource(R.mipmap.download_icon);
                    // 部分下载
                    DownloadModel.getInstance().startDownload(bookDetailActivity2.chapters);
                }else{
                    bookDetailActivity2.handleDownloadClick();
                }
                break;
        default:
            // Resets the search screen by emptying the input and hiding the clear icon and both
            // the suggestion list and the result list.
            final SearchActivity searchActivity=(SearchActivity) activity;
            searchActivity.searchEt.setText("");
            searchActivity.closeIv.setVisibility(View.GONE);
            searchActivity.mSuggestRecyclerview.setVisibility(View.GONE);
            searchActivity.resultRecyclerView.setVisibility(View.GONE);
        }
    }
}
