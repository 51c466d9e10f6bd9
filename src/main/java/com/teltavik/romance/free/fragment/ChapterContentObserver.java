/*
 * Receives the result of a chapter-content request, reports how long it took, caches the text
 * under the chapter id and shows it in the fragment's first-content view. A failure only logs an
 * analytics event with the duration and message. The subscription handle is stored on the fragment
 * so the fragment can dispose of it.
 */
package com.teltavik.romance.free.fragment;

import android.text.TextUtils;

import com.teltavik.romance.free.activity.reader.ChapterCacheManager;

import app.analytics.Analytics;
import app.util.AppInfoUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ChapterContentObserver implements Observer {
  public final SubBookContentFragment fragment;

  /**
   * Time in milliseconds when the request began; onNext and onError subtract it from the current
   * time to report a duration range.
   */
  public final long startTime;

  public final String chapterId;

  public ChapterContentObserver(SubBookContentFragment fragment, long startTime,
      String chapterId) {
    this.fragment = fragment;
    this.startTime = startTime;
    this.chapterId = chapterId;
  }

  @Override
  public final void onSubscribe(Disposable p0) {
    fragment.disposable = p0;
  }

  @Override
  public final void onNext(Object p0) {
    // The emitted item is cast to String, so the source must emit chapter text.
    String content = (String) p0;
    BufferedReader br=null;
    HashMap map=new HashMap();
    map.put("time", AppInfoUtils.getDurationRange(System.currentTimeMillis()-startTime));
    Analytics.getInstance().logEventWithParams("getbook_content_success",map);
    fragment.showContent();
    // Cached before the text is read below, so it is saved even if that reading throws.
    ChapterCacheManager.getInstance().saveChapterInfo(chapterId,content);
    try {
      ByteArrayInputStream bais=new ByteArrayInputStream(content.getBytes());
      InputStreamReader isr=new InputStreamReader(bais);
      br=new BufferedReader(isr);

      String line;
      StringBuilder sb=new StringBuilder();
      // Blank lines are skipped; in the others each pair of adjacent whitespace characters is
      // removed, e.g. "a  b" becomes "ab".
      while ((line=br.readLine())!=null){
        if(line.equals("")){
          continue;
        }
        line=line.replaceAll("\\s\\s"
            , "")
            .replaceAll("\\r\\n","");

        sb.append(line).append("\n");
      }
      // The view is updated only while it is still bound and at least one non-blank line was read.
      if(fragment.bookFirstContentTv!=null&&!TextUtils.isEmpty(sb.toString())){
        fragment.bookFirstContentTv.setText(content);
      }
    } catch (Exception e) {
    }

  }

  @Override
  public final void onError(Throwable p0) {
    try {
      HashMap map=new HashMap();
      map.put("time", AppInfoUtils.getDurationRange(System.currentTimeMillis()-startTime));
      map.put("error",p0.getMessage());
      Analytics.getInstance().logEventWithParams("getbook_content_fail",map);
    } catch (Exception e) {
    }
  }

  @Override
  public final void onComplete() {
  }
}
