package app.env;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Whole-file text reads and writes (UTF-8). */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file's text, or "" when it is missing or unreadable. */
    public static String readFile(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception | Error e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Replaces the file's content with text; false when it cannot be written. */
    public static boolean writeFile(File file, String text) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception | Error e) {
            e.printStackTrace();
            return false;
        }
    }
}
