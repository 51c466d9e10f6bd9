/*
 * Serves different roles depending on the constructor, storing unrelated data in the same four
 * Object fields. The default constructor, used by getInstance, keeps track and event files in a
 * folder under the app files dir, counts pending event files, and lists and removes cached tracks.
 * onForeground and getForegroundSeconds share a start time under a lock on the folder object. Mode
 * 4 prepares the buffers and cue builder that parse uses to turn plain or zlib-compressed bitmap
 * subtitle sections into positioned bitmap cues. The two-argument constructor builds an emoji
 * lookup tree and a codepoint table from a metadata list.
 */
package ads.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.onesignal.b1_2;
import com.tornerel.ads.core.api.TorneRelAds;

import app.env.FileUtils;
import androidx.core.util.Preconditions;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import emoji.EmojiMetadata;
import emoji.EmojiNode;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import metadata.MetadataItem;
import metadata.MetadataList;
import pgs.CueBuilder;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser.OutputOptions;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import text.Cue;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

public final class TrackCacheManager implements SubtitleParser {

    public static volatile TrackCacheManager instance;

    /**
     * Each constructor stores different data here. The default mode uses the app context, the
     * cache folder, a cached thread pool and an AtomicInteger. Mode 4 uses two byte buffers and a
     * CueBuilder. The emoji constructor uses the metadata list, a char table, the root node and
     * the typeface. onForeground later replaces context with a Long start time.
     */
    public Object context;
    public Object cacheDir;
    public Object executor;
    public Object pendingCount;

    public TrackCacheManager(int mode) {
        switch (mode) {
            case 1:
                // Mode 1 only creates empty collections; none of the methods here read them.
                this.context = new ArrayMap(0);
                this.cacheDir = new SparseArray<>();
                this.executor = new LongSparseArray();
                this.pendingCount = new ArrayMap(0);
                return;
            case 4:
                // Mode 4 leaves pendingCount null; parse creates its Inflater there on first use
                // and reuses it on later calls.
                this.context = new ParsableByteArray();
                this.cacheDir = new ParsableByteArray();
                this.executor = new CueBuilder();
                return;
            default: {
                // The default mode depends on TorneRelAds already holding a context; mkdirs is
                // called only when the folder is missing.
                Context applicationContext = TorneRelAds.getDefault().getContext().getApplicationContext();
                this.context = applicationContext;
                File dir = new File(applicationContext.getFilesDir().getAbsolutePath() + File.separator + "adsdk_track_cache");
                this.cacheDir = dir;
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                this.executor = Executors.newCachedThreadPool();

                // 初始化pendingCount
                File[] allFiles = dir.listFiles(new TrackFileFilter(0));
                // Only files accepted by TrackFileFilter type 0 (the "event_" prefix) are counted.
                // A null listing, for example an unreadable folder, counts as 0.
                pendingCount = new AtomicInteger(allFiles != null ? allFiles.length : 0);
                return;
            }
        }
    }

    public static String buildDomainTrackName(
            TrackCacheManager dtm, String domain
    ) {
        // The domain's hash can be negative, as in "domain_track_-12345_<millis>". The prefix
        // matches both TrackFileFilter type 1 and the domainTrack check in loadCachedTracks; the
        // dtm argument is not read.
        return "domain_track_" + domain.hashCode() + "_" + System.currentTimeMillis();
    }

    /**
     * 获取单例实例
     */
    public static TrackCacheManager getInstance() {
        // Double-checked locking on the volatile field, so concurrent first calls build only one
        // default-mode instance.
        if (instance == null) {
            synchronized (TrackCacheManager.class) {
                if (instance == null) {
                    instance = new TrackCacheManager(0);
                }
            }
        }
        return instance;
    }

    public synchronized void removeCache(TrackCacheEntry track) {
        try {
            "removeCache: ".concat(track.fileName);
            // The pending count drops only when the file existed and the entry is not marked
            // cached. Entries from loadCachedTracks are marked cached, so removing them leaves the
            // count unchanged.
            File trackFile = new File((File) cacheDir, track.fileName);
            if (trackFile.exists()) {
                trackFile.delete();
                if (!track.cached) {
                    ((AtomicInteger) pendingCount).decrementAndGet();
                }
            }
        } catch (Exception | Error th) {
            th.printStackTrace();
        }
    }

    public void onForeground() {
        synchronized (cacheDir) {
            // The start time is stored as a Long in the context field, so getForegroundSeconds
            // returns null until this has run.
            context = SystemClock.elapsedRealtime();
            com.onesignal.l_2.d("Application foregrounded focus time: " + (Long) context);
        }
    }

    /**
     * 获取所有需要上报的Track缓存结构体
     */
    public synchronized ArrayList loadCachedTracks() {
        // Type 1 accepts "track_" and "domain_track_" files, not the "event_" files counted by the
        // constructor.
        File[] trackFiles = ((File) cacheDir).listFiles(new TrackFileFilter(1));
        ArrayList result = new ArrayList();
        for (File file : trackFiles) {
            String content = FileUtils.readFile(file);
            // Files that read as empty are skipped and stay on disk.
            if (!TextUtils.isEmpty(content)) {
                TrackCacheEntry entry = new TrackCacheEntry();
                entry.fileName = file.getName();
                entry.content = content;
                entry.cached = true;
                entry.domainTrack = entry.fileName.startsWith("domain_track_");
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * 获取APP本次进入前台开始计算的时间，单位秒
     */
    public Long getForegroundSeconds() {
        synchronized (cacheDir) {
            if (context instanceof Long) {
                // Elapsed time is rounded to the nearest second: 2499 ms gives 2.999, cast to 2,
                // while 2500 ms gives 3. Results outside 1 to 86400, that is under half a second
                // or over a day, return null.
                long focusTime = (long) ((SystemClock.elapsedRealtime() - (Long) context) / 1000.0 + 0.5);
                if (focusTime >= 1 && focusTime <= 86400) {
                    return focusTime;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void reset() {}

    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer output) {
        // The shared buffer is pointed at data with its limit at offset+length, so sections are
        // read only within the given slice.
        ParsableByteArray buffer = (ParsableByteArray) this.context;
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        if (this.pendingCount == null) {
            this.pendingCount = new Inflater();
        }
        Inflater inflater = (Inflater) this.pendingCount;
        String deviceInfo = Util.DEVICE_DEBUG_INFO;
        // zlib-compressed input starts with 0x78
        if (buffer.bytesLeft() > 0 && (buffer.getData()[buffer.getPosition()] & 0xff) == 120) {
            ParsableByteArray inflated = (ParsableByteArray) this.cacheDir;
            // When inflation succeeds, the buffer is replaced by the inflated bytes; when it
            // fails, the original bytes are parsed as they are.
            if (Util.inflate(buffer, inflated, inflater)) {
                byte[] inflatedData = inflated.getData();
                buffer.reset(inflatedData, inflated.limit());
            }
        }
        CueBuilder cueBuilder = (CueBuilder) this.executor;
        // Clears any state left from an earlier parse so a display set cannot mix data from two
        // calls.
        cueBuilder.planeWidth = 0;
        cueBuilder.planeHeight = 0;
        cueBuilder.bitmapX = 0;
        cueBuilder.bitmapY = 0;
        cueBuilder.bitmapWidth = 0;
        cueBuilder.bitmapHeight = 0;
        ParsableByteArray bitmapData = cueBuilder.bitmapData;
        bitmapData.reset(0);
        cueBuilder.colorsSet = false;
        ArrayList list = new ArrayList<>();
        // Each section has a 3-byte header: a type byte and a 2-byte length. Fewer than 3 bytes
        // left ends the loop.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit();
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextSectionPosition = buffer.getPosition() + sectionLength;
            Cue cue = null;
            // A section that claims more bytes than remain moves the position to the limit, which
            // ends the loop without using that section.
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit);
            } else {
                int[] colors = cueBuilder.colors;
                // Type 128 closes a display set; the other types only gather state into the cue
                // builder.
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            {
                                // palette entries in YCbCr with alpha
                                if (sectionLength % 5 != 2) {
                                    break;
                                }
                                buffer.skipBytes(2);
                                Arrays.fill(colors, 0);
                                // A length of 2 plus a multiple of 5 is required: 2 skipped bytes,
                                // then 5-byte entries. For example, length 12 gives 12/5 = 2
                                // entries. Entries not listed stay 0 after the fill.
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int cr = buffer.readUnsignedByte();
                                    int cb = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    double lumaValue = luma;
                                    double crOffset = cr - 128;
                                    double cbOffset = cb - 128;
                                    // Each channel is clamped to 0–255 and packed as alpha, red,
                                    // green, blue. For example, luma 128 with Cr and Cb at 128
                                    // gives zero offsets, so red, green and blue are all 128.
                                    int argb = alpha << 24 | Util.constrainValue((int) (1.402 * crOffset + lumaValue), 0, 255) << 16
                                            | Util.constrainValue((int) (lumaValue - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8;
                                    colors[index] = Util.constrainValue((int) (cbOffset * 1.772 + lumaValue), 0, 255) | argb;
                                }
                                cueBuilder.colorsSet = true;
                                break;
                            }
                        case 21:
                            {
                                // bitmap data, possibly split over several sections
                                if (sectionLength < 4) {
                                    break;
                                }
                                buffer.skipBytes(3);
                                // Only a fragment with the 0x80 flag starts a new bitmap and
                                // carries the total length and size; later fragments append at the
                                // current write position.
                                int isFirstFragment = (buffer.readUnsignedByte() & 0x80) != 0 ? 1 : 0;
                                int remaining = sectionLength - 4;
                                if (isFirstFragment != 0) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    // The 3-byte total includes the 4 bytes of width and height,
                                    // so the buffer is sized totalLength-4. The payload left in
                                    // this section is sectionLength minus 11: 4 header bytes, 3
                                    // length bytes and 4 size bytes.
                                    int totalLength = buffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    cueBuilder.bitmapWidth = buffer.readUnsignedShort();
                                    cueBuilder.bitmapHeight = buffer.readUnsignedShort();
                                    bitmapData.reset(totalLength - 4);
                                    remaining = sectionLength - 11;
                                }
                                int position = bitmapData.getPosition();
                                int bitmapLimit = bitmapData.limit();
                                if (position < bitmapLimit && remaining > 0) {
                                    // The copy is capped by the space left, so extra bytes never
                                    // overflow the buffer. For example, with 89 bytes in the
                                    // section and 50 free, 50 are copied and the buffer is full.
                                    int min = Math.min(remaining, bitmapLimit - position);
                                    buffer.readBytes(bitmapData.getData(), position, min);
                                    bitmapData.setPosition(position + min);
                                }
                                break;
                            }
                        case 22:
                            // plane size and bitmap position
                            if (sectionLength < 19) {
                                break;
                            }
                            cueBuilder.planeWidth = buffer.readUnsignedShort();
                            cueBuilder.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            cueBuilder.bitmapX = buffer.readUnsignedShort();
                            cueBuilder.bitmapY = buffer.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                } else {
                    // end of a display set: decode the run-length bitmap into a cue
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0) {
                        int bitmapLimit = bitmapData.limit();
                        // A cue is built only when the bitmap was fully received (write position
                        // at the limit) and a palette was set; otherwise the set yields no cue.
                        if (bitmapLimit != 0 && bitmapData.getPosition() == bitmapLimit && cueBuilder.colorsSet) {
                            bitmapData.setPosition(0);
                            int pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight;
                            int[] pixels = new int[pixelCount];
                            int pixelIndex = 0;
                            while (pixelIndex < pixelCount && bitmapData.bytesLeft() > 0) {
                                int colorIndex = bitmapData.readUnsignedByte();
                                // A nonzero byte is one pixel of that palette color; a zero byte
                                // starts a run code.
                                if (colorIndex != 0) {
                                    pixels[pixelIndex] = colors[colorIndex];
                                    pixelIndex++;
                                    continue;
                                }
                                int switchBits = bitmapData.readUnsignedByte();
                                // A zero run byte adds no pixels; the next read continues at the
                                // same pixel index.
                                if (switchBits != 0) {
                                    // Bit 0x40 selects a 14-bit length, 6 bits plus the next byte;
                                    // otherwise the length is 6 bits. Bit 0x80 reads an explicit
                                    // color index; otherwise colors[0] is used. For example, 0x45
                                    // then 0x10 gives (5<<8)|0x10 = 1296 pixels of colors[0].
                                    int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                    int color = (switchBits & 0x80) == 0 ? colors[0] : colors[bitmapData.readUnsignedByte()];
                                    // Runs are clipped at the bitmap size, so excess run data
                                    // cannot write past the pixel array.
                                    int runEnd = Math.min(runLength + pixelIndex, pixelCount);
                                    Arrays.fill(pixels, pixelIndex, runEnd, color);
                                    pixelIndex = runEnd;
                                }
                            }
                            Bitmap bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888);
                            float bitmapX = cueBuilder.bitmapX;
                            float planeWidth = cueBuilder.planeWidth;
                            float bitmapY = cueBuilder.bitmapY;
                            float planeHeight = cueBuilder.planeHeight;
                            // Position and size are fractions of the plane. For example, a
                            // 960-wide bitmap at x 480 on a 1920 plane gives a horizontal position
                            // of 0.25 and a width of 0.5.
                            float sizeX = cueBuilder.bitmapWidth / planeWidth;
                            float sizeY = cueBuilder.bitmapHeight / planeHeight;
                            cue = new Cue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE,
                                    -3.4028235E38F, sizeX, sizeY, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
                        }
                    }
                    // State is reset after every end section, whether or not a cue was built.
                    cueBuilder.planeWidth = 0;
                    cueBuilder.planeHeight = 0;
                    cueBuilder.bitmapX = 0;
                    cueBuilder.bitmapY = 0;
                    cueBuilder.bitmapWidth = 0;
                    cueBuilder.bitmapHeight = 0;
                    bitmapData.reset(0);
                    cueBuilder.colorsSet = false;
                }
                // Jumping to the section end skips any bytes a case did not read, including whole
                // sections of unknown type.
                buffer.setPosition(nextSectionPosition);
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        // All cues from this call are delivered together in one CuesWithTiming.
        output.accept(new CuesWithTiming(list, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public Subtitle parseToLegacySubtitle(byte[] data, int offset, int length) {
        return SubtitleParser.super.parseToLegacySubtitle(data, offset, length);
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    /**
     * Builds the emoji lookup from a metadata list. Each entry's codepoint goes into a char table,
     * and each entry is added under the root node.
     */
    public TrackCacheManager(Typeface typeface, MetadataList metadataList) {
        this.pendingCount = typeface;
        this.context = metadataList;
        executor = new EmojiNode(1024);
        // Offset 6 gives a field offset; zero means the field is absent, so the length is 0.
        // Otherwise the stored int at that spot is a relative jump to the vector, whose first int
        // is its length.
        int listOffset = metadataList.offset(6);
        int listLength;
        if (listOffset != 0) {
            int vectorPosition = listOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            listLength = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per entry are reserved, enough for a supplementary codepoint, which
        // Character.toChars writes as a surrogate pair at index*2.
        cacheDir = new char[listLength * 2];
        int countOffset = metadataList.offset(6);
        int count;
        if (countOffset != 0) {
            int vectorPosition = countOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            count = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            EmojiMetadata metadata = new EmojiMetadata(this, index);
            MetadataItem idItem = metadata.getMetadataItem();
            int idOffset = idItem.offset(4);
            // An absent codepoint field reads as 0.
            int codepoint = idOffset != 0 ? ((ByteBuffer) idItem.buffer).getInt(idOffset + idItem.position) : 0;
            int charIndex = index * 2;
            Character.toChars(codepoint, (char[]) cacheDir, charIndex);
            MetadataItem lengthItem = metadata.getMetadataItem();
            int codepointsOffset = lengthItem.offset(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int vectorPosition = codepointsOffset + lengthItem.position;
                int vectorStart = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition) + vectorPosition;
                codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // An entry with no codepoints throws IllegalArgumentException and stops the whole
            // build.
            Preconditions.checkArgument(codepointsLength > 0, "invalid metadata codepoint length");
            MetadataItem endItem = metadata.getMetadataItem();
            int endOffset = endItem.offset(16);
            int endLength;
            if (endOffset != 0) {
                int vectorPosition = endOffset + endItem.position;
                int vectorStart = ((ByteBuffer) endItem.buffer).getInt(vectorPosition) + vectorPosition;
                endLength = ((ByteBuffer) endItem.buffer).getInt(vectorStart);
            } else {
                endLength = 0;
            }
            // The same field 16 is read again, so end is the codepoint count minus one, the last
            // index passed to put.
            int end = endLength - 1;
            ((EmojiNode) executor).put(metadata, 0, end);
        }
    }

    public TrackCacheManager() {}
}
