package app.util;

import java.nio.charset.StandardCharsets;

/**
 * Key of the chapter-content protocol: the body of {@code GET /content/{bookId}/{chapterId}} is the
 * chapter text XOR-masked byte by byte with this key, repeated (byte i uses key byte i modulo the
 * key length). The readers of that body ({@code app.startup.AppCallbacks}) unmask it with the same
 * key, and the stand-in book server masks with it.
 */
public class ResponseDecoder {

    /**
     * The repeating XOR key. Chosen for this build; the original key is not known.
     */
    public static final byte[] XOR_KEY = "teltavik-chapter-content-key".getBytes(StandardCharsets.UTF_8);
}
