package ads.formats;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import com.calsavex.ads.DioGenericActivity;
import com.calsavex.ads.ads.components.OnCompleteCallback;
import com.calsavex.ads.ads.components.AdVideoPlayer;
import com.calsavex.ads.ads.components.EndCardPlacement;

import java.lang.ref.WeakReference;

import ads.html.InteractiveAdController;
import errors.AdLoadException;

/**
 * kind fixes the target's type: 0 VastVideoAd, 1 VastAd, anything else ArcCommand.
 */
public final class AdActionTask extends OnCompleteCallback {
    public final int kind;
    public final InteractiveAdController target;

    public AdActionTask(InteractiveAdController target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0: {
                VastVideoAd target = (VastVideoAd) this.target;
                ((MediaPlayer) target.adContainer.playerRef.get()).start();
                AdVideoPlayer video = target.adContainer;
                video.playerView.removeView(video.l);
                target.adContainer.playbackState = 3;
                return;
            }
            case 1: {
                VastAd target = (VastAd) this.target;
                PendingAction retry = new PendingAction(this, 4);
                EndCardPlacement endCard = target.endCard;
                // With no end card yet, a PendingAction of kind 4 is posted after 1500 ms.
                if (endCard == null) {
                    new Handler().postDelayed(retry, 1500L);
                } else {
                    Activity activity = target.activity;
                    // An end card that has not finished preloading is skipped, and the activity is
                    // finished.
                    if (!endCard.preloadDone) {
                        Log.d("END_CARD", "EndCard is not loaded, skipping EndCard ");
                        activity.finish();
                    } else {
                        // contextRef must be set before attachContext. endCard.activity is read
                        // right after that call.
                        endCard.contextRef = new WeakReference<>(activity);
                        endCard.prepare();
                        try {
                            endCard.attachContext(activity);
                            // ColorDrawable(0) is fully transparent.
                            endCard.activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            DioGenericActivity endCardActivity = endCard.activity;
                            // In Android's constants, orientation 1 is portrait, and 12 and 11 are
                            // user portrait and user landscape. The end card keeps the orientation
                            // the activity is in now.
                            if (endCardActivity.getResources().getConfiguration().orientation == 1) {
                                endCardActivity.setRequestedOrientation(12);
                            } else {
                                endCardActivity.setRequestedOrientation(11);
                            }
                        } catch (AdLoadException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                ArcCommand target = (ArcCommand) this.target;
                PendingAction onHidden = new PendingAction(this, 5);
                // The view slides up by its own height over 500 ms while close() runs at once.
                // onHidden runs when the animation ends.
                target.containerView.animate().withEndAction(onHidden)
                        .y(target.containerView.getY() - target.containerView.getHeight())
                        .setDuration(500L).start();
                target.close();
                return;
            }
        }
    }
}
