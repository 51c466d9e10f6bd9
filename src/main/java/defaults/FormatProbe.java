/*
 * Carries a single valid flag, set by whichever constructor runs. One constructor stores the flag
 * directly. Another builds an AppHolder, or a Bridge when dummy is 5, from the application
 * context, then executes onLaunch with the looper. The last reads up to four leading bytes of a
 * sample of type 6 or 3 and sets valid from a BitReader, or throws ParserException.
 */
package defaults;

import android.os.Looper;

import app.bridge.Bridge;

import com.teltavik.romance.free.App;

import media.ArcCommand;
import media.BitReader;
import media.ChunkLog;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.ParserException;
import extractor.SampleHolder;

import java.nio.ByteBuffer;

import scroll.utils.AppHolder;

public final class FormatProbe {
    public boolean valid;

    public FormatProbe() {
    }

    public FormatProbe(final boolean valid) {
        this.valid = valid;
    }

    public FormatProbe(App context, Looper looper, ArcCommand onLaunch, int dummy) {
        // Any dummy value other than 5 takes the AppHolder branch.
        switch (dummy) {
            default:
                new AppHolder(context.getApplicationContext(),
                        1);
                break;
            case 5:
                new Bridge(context.getApplicationContext());
                break;
        }
        onLaunch.execute(looper, null);
    }

    public FormatProbe(ExtractorInput extractorInput, SampleHolder sampleHolder) throws ParserException {
        // Samples of any other type fail this check before any bytes are read.
        ChunkLog.checkArgument(sampleHolder.type == 6 || sampleHolder.type == 3);
        ByteBuffer byteBuffer = sampleHolder.data;
        // Inspect at most the first four bytes without moving the buffer's position
        int length = Math.min(4, byteBuffer.remaining());
        byte[] header = new byte[length];
        byteBuffer.asReadOnlyBuffer().get(header);
        BitReader bitReader = new BitReader(header, length);
        extractorInput.getClass();
        // When hasRemaining already reports true here, the sample is marked invalid and no bits
        // are read.
        if (bitReader.hasRemaining()) {
            this.valid = false;
            return;
        }
        int bits = bitReader.readBits(2);
        // After two bits are read, false from hasRemaining marks the sample valid; otherwise the
        // reader is closed and a malformed-container ParserException is thrown whatever the two
        // bits were.
        if (!bitReader.hasRemaining()) {
            this.valid = true;
            return;
        }
        if (bits != 3 && bits != 0) {
            bitReader.hasRemaining();
        }
        bitReader.close();
        throw ParserException.createForMalformedContainer(null, null);
    }
}
