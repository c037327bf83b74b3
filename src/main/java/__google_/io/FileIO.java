/*
 * Static helpers that read, write, delete and list files by a path string, rethrowing IOExceptions
 * as unchecked ones.
 */
package __google_.io;

import java.io.*;
import java.nio.file.Files;

public class FileIO {
    public static String read(String path) {
        File file = new File(path);
        try {
            // Gives null when nothing is at the path or the path is not a regular file, such as a
            // directory.
            return file.isFile() ? Files.readString(file.toPath()) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void write(String path, String text) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void remove(String path) {
        new File(path).delete();
    }

    public static File[] getFiles(String path) {
        // Gives null when the path is not a directory.
        return new File(path).listFiles();
    }
}
