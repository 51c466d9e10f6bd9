/*
 * Reads an InputStream to its end into one byte array by filling a queue of ever larger chunks and
 * joining them once at the end. toByteArray stops at end of stream or at 2147483639 bytes. It then
 * passes the queue and the byte count to concatBuffers, which consumes the queue and drops the
 * unfilled tail of the last chunk.
 */
package app.io;

import app.common.Initializer;
import app.workinfo.AppContainerHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    // Created only for its side effects when the class is loaded
    static {
        new Initializer(1);
    }

    // Joins the queued chunks into one array of length i
    public static byte[] concatBuffers(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) arrayDeque.remove();
        if (first.length == i) {
            return first;
        }
        int length = first.length;
        int remaining = i - length;
        // The chunks must hold at least i bytes in all, or remove throws. copyOf also truncates a
        // first chunk longer than i, which leaves remaining negative and skips the loop.
        byte[] result = Arrays.copyOf(first, i);
        while (remaining > 0) {
            byte[] chunk = (byte[]) arrayDeque.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, i - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        byte[] result;
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes.
        int i = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(i, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            arrayDeque.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read != -1) {
                    offset += read;
                    totalRead += read;
                } else {
                    // An empty stream ends here with totalRead 0, and the single 128-byte chunk is
                    // cut to an empty array.
                    return concatBuffers(arrayDeque, totalRead);
                }
            }
            // Sizes run 128, 512, 2048, 8192, 16384: quadrupled below 4096 and doubled after, with
            // the product taken in long.
            i = AppContainerHolder.saturatedCast((i < 4096 ? 4 : 2) * (long) i);
        }
        // Exactly the limit was read, so one more byte means the data cannot fit.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        result = concatBuffers(arrayDeque, 2147483639);
        return result;
    }
}
