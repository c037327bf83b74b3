/*
 * File-backed key-value store in which each key maps to a .txt file under the relative directory
 * Core/, holding a map serialized by Coder. The DB-named methods and connect are hooks: here they
 * fall back to the local files or do nothing, and subclasses can send them elsewhere. Every file
 * access passes through getPath, which rejects keys that resolve outside Core/.
 */
package __google_.core;

import __google_.io.FileIO;
import __google_.util.Coder;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class IO {
    private final String prefix = "Core/";

    public boolean connectDB() {
        return false;
    }
    public String connect(String info, boolean readable) {
        return null;
    }

    public String readFile(String key) {
        return FileIO.read(getPath(key));
    }

    public Map<String, String> read(String key) {
        String info = readFile(key);
        // A missing value comes back as null rather than an empty map, and callers treat that as
        // not found.
        return info == null ? null : Coder.dMap(info);
    }

    public void write(String key, String value) {
        FileIO.write(getPath(key), value);
    }

    public void write(String key, Map<String, String> map) {
        write(key, Coder.eMap(map));
    }

    public void remove(String key) {
        FileIO.remove(getPath(key));
    }

    public File[] getAll(String dir) {
        // For dir "users", getPath gives "Core/users/.txt", whose parent "Core/users" is the
        // directory that gets listed.
        return FileIO.getFiles(new File(getPath(dir + "/")).getParent());
    }

    public Map<String, String> readDB(String key) {
        return read(key);
    }

    public void writeDB(String key, Map<String, String> map) {
        write(key, map);
    }

    public void removeDB(String key) {
        remove(key);
    }

    public String getPath(String key) {
        String path = prefix + key + ".txt";
        // Both paths are resolved against the working directory, so key "../x" normalizes to
        // outside Core/ and throws.
        Path base = Paths.get(prefix).toAbsolutePath().normalize();
        if (!Paths.get(path).toAbsolutePath().normalize().startsWith(base))
            throw new IllegalArgumentException("Key outside of " + prefix + ": " + key);
        return path;
    }
}
