/*
 * A serializable lyric model with no fields or methods of its own.
 */
package me.gardavo.venus.lib.zego.lyricview.model;

import java.io.Serializable;

public class ZGKTVLyric implements Serializable {
}
