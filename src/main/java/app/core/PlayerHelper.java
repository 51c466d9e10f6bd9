package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.SystemClock;

import bitmaps.BitmapAllocator;
import channel.ChannelHandle;
import codec.EncodeHelper;
import app.encoding.EncoderContext;
import app.encoding.SegmentListener;
import hooks.PlayerHook;
import state.ItemCallback;
import loader.LoaderOptions;
import media.MediaSource;
import playerconfig.ConfigFilter;
import playerconfig.PlayerConfig;
import playstate.PlaybackAware;
import remote.CallbackFactory;
import remote.LoadListener;
import remote.ResourceLoader;
import shapes.ArcCommand;
import signals.Signal;
import slots.AdSlot;
import status.StatusListener;
import timing.TimeMath;
import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PlayerHelper implements StatusListener, ChannelHandle, LoadListener, ItemCallback,
        SegmentListener, PlayerHook, MediaSource, PlaybackAware, ConfigFilter, BitmapAllocator, ArcCommand {

    /**
     * The install time wins when it is non-zero. Otherwise the stored timestamp is used. On the
     * very first call with neither, the current time is saved and returned, so later calls return
     * the same value.
     */
    public static long getFirstLaunchTime() {
        long l2 = 0;
        long w = AppUtils.getAppInstallTime();
        if (w == 0) {
            w = AppUtils.getLong2(l2, "sp_first_launched_ts");
            if (w == l2) {
                l2 = System.currentTimeMillis();
                AppUtils.putLong2("sp_first_launched_ts", l2);
                return l2;
            }

        }
        return w;
    }

    public static boolean shouldShowRatingDialog() {
        long curTime = System.currentTimeMillis();
        // A missing key defaults to now, so the difference is 0 and the answer is false. The
        // threshold is 172800000 ms, which is 48 hours.
        long j3 =curTime- AppUtils.getLong2(curTime,"SP_RATINGDLG_SHOW_TIME");
        if (j3 == 0) return false;
        return j3 >= 172800000L;
    }

    public static PlayerHelper instance = null;

    public static void createInstance() {
        synchronized (PlayerHelper.class) {
            if (instance == null) {
                instance = new PlayerHelper();
            }
        }
    }

    public static PlayerHelper getInstance() {
        synchronized (PlayerHelper.class) {
            if (instance == null) {
                createInstance();
            }
        }
        return instance;
    }
    @Override
    public Bitmap obtainBitmap(int i2, int i3, Bitmap.Config config) {
         return Bitmap.createBitmap(i2, i3, config);
    }
    @Override
    public Bitmap allocateBitmap(int width, int height, Bitmap.Config c) {
        return Bitmap.createBitmap(width, height, c);
    }

    @Override
    public boolean accept(PlayerConfig config) {
        return config.isH5BridgeEnable();
    }

    public static volatile PlayerHelper sharedInstance;


    @Override
    public void releaseBitmap(Bitmap bitmap) {
        // After recycle the bitmap's pixels are released, so the bitmap must not be drawn again.
        bitmap.recycle();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }


    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }


    @Override
    public boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for exactly this feature and MIME pair.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public void onSignal(Signal fVar) {
    }

    /**
     * @param str1 包名
     * @return Signature
     */
    public Signature[] getSignatures(PackageManager pm, String str1) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if the package is not installed.
        return pm.getPackageInfo(str1, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Takes chars 32..63 unchanged and maps 64..94 to 0..30, so every value fits in 6 bits. Any
     * other char is reported and then a NullPointerException is thrown. Each group of four values
     * becomes three packed chars.
     */
    @Override
    public void onSegment(EncoderContext mm) {
        StringBuilder builder = new StringBuilder();

        while (mm.hasMoreChars()) {
            int current = mm.currentChar();
            if (current >= 32 && current <= 63) {
                builder.append((char) current);
            } else if (current < 64 || current > 94) {
                EncodeHelper.reportIllegal((char) current);
                throw null;
            } else {
                builder.append((char) (current - 64));
            }
            mm.pos++;
            if (builder.length() >= 4) {
                mm.buffer.append(packChunk(builder));
                builder.delete(0, 4);
                // Stops after a full group when fewer than four chars lie ahead.
                if (EncodeHelper.lookAhead(mm.message, mm.pos, 4) != 4) {
                    mm.newEncoding = 0;
                    break;
                }
            }
        }
        // 31 marks the end of the data. It becomes part of the last chunk.
        builder.append((char) 31);

        try {
            int length = builder.length();
            if (length == 0) {
                return;
            }
            // Only the marker is present. The marker is dropped when the remaining chars fit and
            // at most 2 slots are left in the line.
            if (length == 1) {
                mm.updateLineInfo(mm.buffer.length());
                int remaining = mm.lineInfo.capacity - mm.buffer.length();
                int remainingCharcount = (mm.message.length() - mm.skipCount) - mm.pos;
                if (remainingCharcount > remaining) {
                    mm.updateLineInfo(mm.buffer.length() + 1);
                    remaining = mm.lineInfo.capacity - mm.buffer.length();
                }
                if (remainingCharcount <= remaining && remaining <= 2) {
                    return;
                }
            }

            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            // The number of real values left before the marker, from 0 to 3.
            int firstTokenLength = length - 1;
            String encoded = packChunk(builder);
            boolean endOfMessage = !(mm.hasMoreChars() || firstTokenLength > 2);
            if (firstTokenLength <= 2) {
                mm.updateLineInfo(mm.buffer.length() + firstTokenLength);
                int remaining2 = mm.lineInfo.capacity - mm.buffer.length();
                if (remaining2 >= 3) {
                    mm.updateLineInfo(mm.buffer.length() + encoded.length());
                    endOfMessage = false;
                }
            }

            if (endOfMessage) {
                mm.lineInfo = null;
                // Steps pos back over the leftover values so that they are not counted as
                // consumed.
                mm.pos -= firstTokenLength;

            } else {
                mm.buffer.append(encoded);
            }
        } finally {
            // Runs on every exit, including the early returns and throws.
            mm.newEncoding = 0;

        }
    }

    // Packs up to four 6-bit values into up to three bytes
    public static String packChunk(StringBuilder builder) {
        int count = builder.length();
        if (count == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        int packed = (builder.charAt(0) << 18)
                + ((count >= 2 ? builder.charAt(1) : 0) << 12)
                + ((count >= 3 ? builder.charAt(2) : 0) << 6)
                + (count >= 4 ? builder.charAt(3) : 0);
        char byte0 = (char) ((packed >> 16) & 0xff);
        char byte1 = (char) ((packed >> 8) & 0xff);
        char byte2 = (char) (packed & 0xff);
        StringBuilder sb = new StringBuilder(3);
        sb.append(byte0);
        if (count >= 2) {
            sb.append(byte1);
        }
        if (count >= 3) {
            sb.append(byte2);
        }

        return sb.toString();
    }

    @Override
    public CallbackFactory select(Context context, String resname, ResourceLoader rr) {

        CallbackFactory res = new CallbackFactory();

        // With no local version (0), the remote version is requested with the flag set to true.
        res.localVersion = rr.getLocalVersion(context, resname);
        if (res.localVersion != 0) {
            res.remoteVersion = rr.getRemoteVersion(context, resname, false);
        } else {
            res.remoteVersion = rr.getRemoteVersion(context, resname, true);
        }

        if (res.localVersion == 0 && res.remoteVersion == 0) {
            res.selection = 0;
        } else {
            // 1 means the remote version is newer, for example local 3 and remote 5. -1 means
            // local is newer or equal. 0 means neither version exists.
            res.selection = res.localVersion >= res.remoteVersion ? -1 : 1;
        }
        return res;
    }

    @Override
    public void onValue(Object obj) {
    }

    @Override
    public void onStatus(int i2) {
    }

    @Override
    public long adjustTime(long l2) {
        return l2;
    }

    @Override
    public void onEvent() {
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object parse(Uri uri, LoaderOptions h) throws IOException {
        // Only the first line is read, using the platform default charset. The uri is not
        // consulted.
        return TimeMath.parseLine(new BufferedReader(new InputStreamReader(h)).readLine());
    }

    /**
     * Checks again under the lock so that a caller that waited reuses the AdSlot the first caller
     * created.
     */
    public AdSlot getSingleton() {
        AdSlot lVar = AdSlot.instance;
        if (lVar == null) {
            synchronized (this) {
                lVar = AdSlot.instance;
                if (lVar == null) {
                    lVar = new AdSlot();
                    AdSlot.instance = lVar;
                }
            }
        }
        return lVar;
    }
}
