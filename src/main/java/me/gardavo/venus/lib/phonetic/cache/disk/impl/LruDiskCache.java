/*
 * Keeps a map from key to absolute file path over the cache directory and caps it at maxSize
 * entries; when put pushes the count over the cap, the eldest entry's file is deleted. initialize
 * must run before the map reflects files already on disk: it creates the directory if needed and
 * registers each existing file under its own name through put. findFile returns a File only while
 * the mapped path still exists, and drops stale entries otherwise.
 */
package me.gardavo.venus.lib.phonetic.cache.disk.impl;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 磁盘缓存。实现原理：所有缓存的文件会按顺序加入Map，每次添加文件时，判断不能超出缓存容量，超出时将最早的一个缓存文件删除。每次从缓存获取文件，直接根据文件路径获取即可。
 */
public class LruDiskCache extends BaseDiskCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set at the start of the first initialize call, so later calls return at once, even if that
     * first scan threw.
     */
    private boolean initialized = false;
    /**
     * The two-argument constructor replaces zero or negative values with DEFAULT_MAX_SIZE; for
     * example 0 or -5 becomes 200, while 50 stays 50.
     */
    private int maxSize = DEFAULT_MAX_SIZE;
    /**
     * Key to absolute path in first-insertion order, which is the default LinkedHashMap mode.
     * Re-putting a key or reading it does not move it, so the head of iteration is always the
     * oldest key.
     */
    private LinkedHashMap<String, String> fileMap = new LinkedHashMap<>();

    public LruDiskCache(File cacheDir) {
        super(cacheDir);
    }

    public LruDiskCache(File cacheDir, int maxSize) {
        this(cacheDir);
        this.maxSize = maxSize <= 0 ? DEFAULT_MAX_SIZE : maxSize;
    }

    private void removeFile(String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 69444, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Drops the mapping first, then deletes the file at that path if it is still on disk.
        String path = fileMap.remove(key);
        File file = new File(path);
        if (file.exists())
            file.delete();
    }

    @Override
    public boolean put(String url, File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, file}, this, changeQuickRedirect, false, 69442, new Class[]{String.class, File.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The path is read before the key check, so file must be non-null even when url is empty.
        String absolutePath = file.getAbsolutePath();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(absolutePath)) {
            return false;
        }
        fileMap.put(url, absolutePath);
        // Evicts once the count exceeds maxSize. With maxSize 200, the 201st distinct key removes
        // the eldest entry and deletes its file, leaving 200.
        if (fileMap.size() > maxSize) {
            // The first entry in iteration order is the key inserted earliest, because neither
            // access nor re-insertion reorders this map.
            Map.Entry<String, String> eldest = fileMap.entrySet().iterator().next();
            removeFile(eldest.getKey());
        }
        return true;
    }

    @Override
    public void initialize() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (initialized)
            return;
        try {
            initialized = true;
            File file = getCacheDir();
            if (!file.exists()) {
                file.mkdirs();
            }
            // A null listing means the path is not a readable directory, for example when mkdirs
            // failed; the map then stays empty.
            if (file.listFiles() == null) {
                return;
            }
            File[] cache = file.listFiles();
            // Files already on disk are registered under their file names. When the dir holds
            // more than maxSize files, this can evict and delete the first ones listed.
            for (File c : cache) {
                put(c.getName(), c.getAbsoluteFile());
            }
        } catch (Exception e) {
            // Any exception during the scan is printed and swallowed. initialized is already true,
            // so the scan is not retried.
            e.printStackTrace();
        }
    }

    @Override
    public File findFile(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 69443, new Class[]{String.class}, File.class);
        if (proxy.isSupported) {
            return (File) proxy.result;
        }
        File file = null;
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String key = url;
        String cache = fileMap.get(key);
        // An unknown key gives null from the map, which TextUtils.isEmpty treats as empty, so it
        // is reported as a miss.
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        file = new File(cache);
        if (file.exists())
            return file;
        // The file has vanished from disk, so the stale mapping is dropped before the miss is
        // reported.
        removeFile(key);
        return null;
    }
}
