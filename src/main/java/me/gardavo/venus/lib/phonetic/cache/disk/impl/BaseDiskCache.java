/*
 * Common base for disk caches that live in one directory. The constructor requires a non-null
 * directory. get hands lookup to the subclass's findFile, and clear deletes the directory's direct
 * entries. Subclasses supply initialize, put and findFile. clear and get first offer the call to
 * PatchProxy, and when a patch reports isSupported, its result is used instead of the method body.
 */
package me.gardavo.venus.lib.phonetic.cache.disk.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

import diskcache.DiskCache;

/**
 * 缓存抽象类
 */
public abstract class BaseDiskCache implements DiskCache {
    /**
     * Patch hook that this class's methods pass to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Entry cap that LruDiskCache uses when it is given no positive size.
     */
    public static final int DEFAULT_MAX_SIZE = 200;
    protected File cacheDir;

    public BaseDiskCache(File cacheDir) {
        if (cacheDir == null) {
            throw new IllegalArgumentException("cache dir must be not null");
        }
        this.cacheDir = cacheDir;
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // listFiles returns null when the directory is missing or cannot be read, hence the check.
        // Only direct children are deleted, and File.delete does not remove a non-empty
        // subdirectory.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    @Override
    public void close() {
    }

    @Override
    public File get(String s) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 69439, new Class[]{String.class}, File.class);
        // Lookup goes through findFile, so the subclass decides what a key maps to and when an
        // entry counts as missing.
        return proxy.isSupported ? (File) proxy.result : findFile(s);
    }

    public abstract File findFile(String key);

    @Override
    public abstract void initialize();

    @Override
    public abstract boolean put(String s, File file);
}
