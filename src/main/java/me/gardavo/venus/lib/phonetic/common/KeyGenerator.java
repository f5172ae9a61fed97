/*
 * Maps a URL to the string used as its cache file key.
 */
package me.gardavo.venus.lib.phonetic.common;

/**
 * 文件缓存文件名key生成
 */
public interface KeyGenerator {
    String toKey(String url);
}
