/*
 * Stand-in for the player manager of the maker's "lib.story.app.core" library, which no registry
 * serves. The older listen screen's dialogs (bookplayer/PLayerChapterListDialog, PLayerSettingDialog,
 * PLayerSpeedDialog) call it on the shared player; each call goes to the app's own shared player,
 * com.teltavik.romance.free.audio.AudioPlayer, that PlayerBookActivity uses.
 */
package lib.story.app.core.player;

import com.teltavik.romance.free.audio.AudioPlayer;

public final class AudioPlayerManager {
    public static AudioPlayerManager instance;

    public static AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    /** Plays the chapter at this position of the chapter list. */
    public void playChapter(int position) {
        AudioPlayer.getInstance().playChapter(position);
    }

    /** Applies the stored voice choice ("sp_choose_sound_type"). */
    public void refreshVoice() {
        AudioPlayer.getInstance().refreshVoice();
    }

    /** Speaking rate, 0.5 to 2.0. */
    public void setSpeed(float speed) {
        AudioPlayer.getInstance().setSpeed(speed);
    }
}
