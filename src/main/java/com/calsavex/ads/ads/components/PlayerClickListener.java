/*
 * Handles clicks on ad controls, with the action chosen by mode. Mode 0 fires "skip" and runs the
 * dismiss callbacks, 1 unmutes, 2 mutes, and any other mode releases an AdContainer and runs its
 * close action. The target is cast to AdVideoPlayer for modes 0 to 2 and to AdContainer otherwise,
 * so the mode must match the object given to the constructor.
 */
package com.calsavex.ads.ads.components;

import android.view.View;


public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final OptionsComponent target;

    public PlayerClickListener(OptionsComponent target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdVideoPlayer skippedPlayer = (AdVideoPlayer) this.target;
                skippedPlayer.fireEvent("skip");
                // SkipCountdownListener puts mode 0 on the skip button only once the countdown has
                // ended.
                for (OnDismissCallback callback : skippedPlayer.dismissCallbacks) {
                    callback.onDismiss();
                }
                break;
            case 1:
                AdVideoPlayer unmutedPlayer = (AdVideoPlayer) this.target;
                // Sound changes only when it was off, but the event is tracked and the icon
                // refreshed on every click.
                if (!unmutedPlayer.soundOn) {
                    unmutedPlayer.soundOn = true;
                    unmutedPlayer.applySound(true);
                    if (unmutedPlayer.soundOn) {
                        unmutedPlayer.videoView.setAudioFocus(1);
                    } else {
                        unmutedPlayer.videoView.setAudioFocus(0);
                    }
                }

                unmutedPlayer.trackEvent("unmute");
                unmutedPlayer.refreshSoundIcon();
                break;
            case 2:
                AdVideoPlayer mutedPlayer = (AdVideoPlayer) this.target;
                // Sound changes only when it was on, but "mute" is tracked and the icon refreshed
                // on every click.
                if (mutedPlayer.soundOn) {
                    mutedPlayer.soundOn = false;
                    mutedPlayer.applySound(false);
                    if (mutedPlayer.soundOn) {
                        mutedPlayer.videoView.setAudioFocus(1);
                    } else {
                        mutedPlayer.videoView.setAudioFocus(0);
                    }
                }

                mutedPlayer.trackEvent("mute");
                mutedPlayer.refreshSoundIcon();
                break;
            default:
                AdContainer container = (AdContainer) this.target;
                // The container is released before its close action runs.
                container.release();
                if (container.closeAction != null) {
                    container.closeAction.onAction();
                }
        }
    }
}
