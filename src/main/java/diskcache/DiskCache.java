package diskcache;

import java.io.File;

/**
 * Files kept on disk under a key (a voice clip under its URL's key).
 */
public interface DiskCache {

    /** Reads what the cache folder already holds; runs once when the cache is made. */
    void initialize();

    File getCacheDir();

    /** The cached file of this key, or null. */
    File get(String key);

    /** Keeps this file under the key; false when it could not be kept. */
    boolean put(String key, File file);

    void clear();

    void close();
}
