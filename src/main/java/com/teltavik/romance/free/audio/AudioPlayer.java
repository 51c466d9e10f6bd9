package com.teltavik.romance.free.audio;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.data.db.dbbean.PlayerBean;
import com.teltavik.romance.free.data.db.helper.PlayerHelper;
import com.teltavik.romance.free.data.entitys.ChaptersEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads2.HttpClientManager;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import util.SpUtils;

/**
 * The shared listen player of the older listen screen (PlayerBookActivity, its chapter, voice and
 * speed dialogs through lib.story.app.core.player.AudioPlayerManager). It reads the text of a
 * novel's chapters aloud with the platform's text-to-speech (the screen offers a male or female
 * voice, "sp_choose_sound_type", and a speaking rate, "sp_choose_speak_rate_type"), one sentence
 * per utterance, and goes on to the next chapter at the end of one.
 *
 * Speech has no media time, so positions are counted in characters of the chapter text at
 * MS_PER_CHAR milliseconds each (about the pace of speech at rate 1); seek, fast forward (15 s)
 * and rewind (5 s) move by sentences. The position of the book is saved with PlayerHelper
 * (media URL "" since nothing is downloaded), and prepare() resumes there.
 *
 * The sleep timer of PLayerTimingDialog is kept: "sp_choose_timing_type" 1 stops at the end of the
 * chapter, 2 to 5 stop once "sp_timing_end_time" has passed.
 *
 * The first play starts the listening trial: "SP_is_first_listener" is cleared and
 * "sp_limit_end_time" set FREE_TRIAL_MS ahead; PlayerBookActivity blocks the controls of non-VIP
 * users once that time has passed.
 */
public class AudioPlayer {
    public static final long MS_PER_CHAR = 60L;
    public static final long FAST_FORWARD_MS = 15000L;
    public static final long REWIND_MS = 5000L;
    public static final long FREE_TRIAL_MS = 30 * 60 * 1000L;

    public static AudioPlayer instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public AudioBookInfo book;
    public List<ChaptersEntity> chapters;
    public int currentIndex;
    public AudioPlayerListener listener;
    public TextToSpeech tts;
    public boolean ttsReady;
    public boolean pendingSpeak;
    public boolean playing;

    /** Text of the chapter at currentIndex, split into sentences; null until it has loaded. */
    public List<String> sentences;
    public String loadedChapterId;
    public int sentenceIndex;
    /** Set by prepare() from saved progress: the position to resume at once the text is in. */
    public long resumePosition;
    public int generation;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    public AudioBookInfo getCurrentBook() {
        return book;
    }

    public List<ChaptersEntity> getChapters() {
        return chapters;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** A different book stops the one playing and starts again at its first chapter. */
    public void setBook(AudioBookInfo book) {
        if (this.book != null && book != null && this.book.id.equals(book.id)) {
            this.book = book;
            return;
        }
        if (playing) {
            pause();
        }
        this.book = book;
        this.currentIndex = 0;
        this.sentences = null;
        this.loadedChapterId = null;
        this.sentenceIndex = 0;
        this.resumePosition = 0;
    }

    public void setChapters(List<ChaptersEntity> chapters) {
        this.chapters = chapters;
    }

    /** Goes to the saved chapter and position of the book, if any, and loads its text; does not play. */
    public void prepare() {
        if (book == null || chapters == null || chapters.isEmpty()) {
            return;
        }
        PlayerBean progress = PlayerHelper.getInstance().getProgress(book.id);
        if (progress != null) {
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).id != null && chapters.get(i).id.equals(progress.getChapterId())) {
                    currentIndex = i;
                    resumePosition = progress.getProgress();
                    break;
                }
            }
        }
        notifyChapter();
        loadText(false);
    }

    public void play() {
        if (book == null || chapters == null || chapters.isEmpty()) {
            return;
        }
        // The first listen starts the trial period that PlayerBookActivity checks.
        if (SpUtils.getBoolean("SP_is_first_listener", true)) {
            SpUtils.putBoolean("SP_is_first_listener", false);
            SpUtils.putLong("sp_limit_end_time", System.currentTimeMillis() + FREE_TRIAL_MS);
        }
        setPlaying(true);
        if (sentences == null || !chapters.get(currentIndex).id.equals(loadedChapterId)) {
            loadText(true);
        } else {
            speakCurrent();
        }
    }

    public void pause() {
        generation++;
        pendingSpeak = false;
        if (tts != null) {
            tts.stop();
        }
        saveProgress();
        setPlaying(false);
    }

    public void next() {
        if (chapters != null && currentIndex < chapters.size() - 1) {
            playChapter(currentIndex + 1);
        }
    }

    public void previous() {
        if (chapters != null && currentIndex > 0) {
            playChapter(currentIndex - 1);
        }
    }

    /** Plays the chapter at this list position from its start. */
    public void playChapter(int index) {
        if (chapters == null || index < 0 || index >= chapters.size()) {
            return;
        }
        generation++;
        if (tts != null) {
            tts.stop();
        }
        currentIndex = index;
        sentences = null;
        loadedChapterId = null;
        sentenceIndex = 0;
        resumePosition = 0;
        notifyChapter();
        play();
    }

    public void fastForward() {
        seekTo(getPosition() + FAST_FORWARD_MS);
    }

    public void rewind() {
        seekTo(Math.max(getPosition() - REWIND_MS, 0));
    }

    /** Moves to the sentence holding this position (ms); reading goes on from there if playing. */
    public void seekTo(long position) {
        if (sentences == null) {
            resumePosition = position;
            return;
        }
        sentenceIndex = sentenceAt(position);
        notifyProgress();
        if (playing) {
            generation++;
            speakCurrent();
        } else {
            saveProgress();
        }
    }

    /** Speaking rate, 0.5 to 2.0 (PLayerSpeedDialog); the sentence being read starts again at it. */
    public void setSpeed(float speed) {
        if (tts != null) {
            tts.setSpeechRate(speed);
        }
        restartSentence();
    }

    /**
     * Applies the stored voice choice ("m" or "f"). The platform offers no voice gender, so the
     * voice is set by pitch: lower for male, higher for female.
     */
    public void refreshVoice() {
        if (tts != null) {
            tts.setPitch("m".equals(SpUtils.getString("sp_choose_sound_type", "f")) ? 0.8f : 1.2f);
        }
        restartSentence();
    }

    public long getPosition() {
        return sentences == null ? resumePosition : charsBefore(sentenceIndex) * MS_PER_CHAR;
    }

    public long getDuration() {
        return sentences == null ? 0 : charsBefore(sentences.size()) * MS_PER_CHAR;
    }

    public void restartSentence() {
        if (playing && sentences != null) {
            generation++;
            speakCurrent();
        }
    }

    public void setPlaying(boolean isPlaying) {
        playing = isPlaying;
        if (listener != null) {
            listener.onPlayStateChanged(isPlaying);
        }
    }

    public void notifyChapter() {
        if (listener != null) {
            listener.onChapterIndexChanged(currentIndex);
            listener.onChapterChanged(chapters.get(currentIndex));
        }
    }

    public void notifyProgress() {
        if (listener != null) {
            listener.onProgress(getPosition(), getDuration());
        }
    }

    /** Fetches the chapter text (BookService content, decoded by HttpClientManager). */
    public void loadText(boolean thenPlay) {
        final AudioBookInfo loadingBook = book;
        final ChaptersEntity chapter = chapters.get(currentIndex);
        HttpClientManager.getInstance().loadBookContent(book.id, chapter.id, new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object text) {
                // An answer for a book or chapter that is no longer current is dropped.
                if (loadingBook != book || chapters == null || currentIndex >= chapters.size()
                        || chapters.get(currentIndex) != chapter) {
                    return;
                }
                sentences = splitSentences(String.valueOf(text));
                loadedChapterId = chapter.id;
                sentenceIndex = sentenceAt(resumePosition);
                resumePosition = 0;
                notifyProgress();
                if (playing) {
                    speakCurrent();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (thenPlay && playing) {
                    setPlaying(false);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void speakCurrent() {
        if (sentences == null) {
            return;
        }
        if (sentenceIndex >= sentences.size()) {
            onChapterEnd();
            return;
        }
        if (tts == null) {
            tts = new TextToSpeech(App.instance, status -> {
                ttsReady = status == TextToSpeech.SUCCESS;
                if (ttsReady) {
                    tts.setLanguage(Locale.getDefault());
                    if (pendingSpeak && playing) {
                        pendingSpeak = false;
                        speakCurrent();
                    }
                }
            });
            tts.setSpeechRate(SpUtils.getFloat("sp_choose_speak_rate_type", 1.0f));
            tts.setPitch("m".equals(SpUtils.getString("sp_choose_sound_type", "f")) ? 0.8f : 1.2f);
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    handler.post(() -> onSentenceDone(utteranceId));
                }

                @Override
                public void onError(String utteranceId) {
                    handler.post(() -> onSentenceDone(utteranceId));
                }
            });
        }
        String utteranceId = generation + ":" + sentenceIndex;
        int result = tts.speak(sentences.get(sentenceIndex), TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        // Before the engine is bound, speak fails; the sentence is spoken once it is ready.
        pendingSpeak = result != TextToSpeech.SUCCESS;
    }

    /** One sentence has been spoken: the sleep timer is checked, then the next one is read. */
    public void onSentenceDone(String utteranceId) {
        if (!playing || !(generation + ":" + sentenceIndex).equals(utteranceId)) {
            return;
        }
        sentenceIndex++;
        notifyProgress();
        int timingType = SpUtils.getInt("sp_choose_timing_type", 0);
        if (timingType >= 2 && System.currentTimeMillis() > SpUtils.getLong("sp_timing_end_time", Long.MAX_VALUE)) {
            SpUtils.putInt("sp_choose_timing_type", 0);
            pause();
            return;
        }
        speakCurrent();
    }

    /** End of a chapter: the next one plays, unless the timer says to stop after this chapter. */
    public void onChapterEnd() {
        if (SpUtils.getInt("sp_choose_timing_type", 0) == 1) {
            SpUtils.putInt("sp_choose_timing_type", 0);
            sentenceIndex = 0;
            pause();
            return;
        }
        if (currentIndex < chapters.size() - 1) {
            playChapter(currentIndex + 1);
        } else {
            sentenceIndex = 0;
            pause();
        }
    }

    public void saveProgress() {
        if (book == null || chapters == null || chapters.isEmpty() || sentences == null) {
            return;
        }
        ChaptersEntity chapter = chapters.get(currentIndex);
        PlayerHelper.getInstance().saveProgress(book.id, chapter.id, chapter.name, "", getPosition(), getDuration());
    }

    public long charsBefore(int index) {
        long chars = 0;
        for (int i = 0; i < index && i < sentences.size(); i++) {
            chars += sentences.get(i).length();
        }
        return chars;
    }

    public int sentenceAt(long position) {
        long chars = 0;
        for (int i = 0; i < sentences.size(); i++) {
            chars += sentences.get(i).length();
            if (chars * MS_PER_CHAR > position) {
                return i;
            }
        }
        return sentences.size();
    }

    /** Sentences end at . ! ? and line breaks; blank pieces are left out. */
    public static List<String> splitSentences(String text) {
        List<String> out = new ArrayList<>();
        for (String piece : text.split("(?<=[.!?。！？])\\s+|\\n+")) {
            String s = piece.trim();
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }
}
