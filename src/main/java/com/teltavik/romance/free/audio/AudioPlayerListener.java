package com.teltavik.romance.free.audio;

import com.teltavik.romance.free.data.entitys.ChaptersEntity;

/**
 * What the shared AudioPlayer tells the screen that listens to it (PlayerBookActivity): playing or
 * not, the chapter now read out and its index, and the position within the chapter.
 */
public interface AudioPlayerListener {
    void onPlayStateChanged(boolean isPlaying);

    void onChapterChanged(ChaptersEntity chaptersBean);

    /** position and duration in milliseconds. */
    void onProgress(long position, long duration);

    void onChapterIndexChanged(int currentItem);
}
