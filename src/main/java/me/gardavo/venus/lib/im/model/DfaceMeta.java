package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class DfaceMeta implements Serializable {
    public String dynface;
    public DfaceMeta() {
    }
    public DfaceMeta(String dynface) {
        this.dynface = dynface;
    }
    /** A dynamic face sent in a room: its resource name. */
    public DfaceMeta(me.gardavo.venus.base.model.messybiz.GameUCMessageCustom.DynFace face) {
        this.dynface = face != null ? face.res : null;
    }
    /** The mic games the app carries itself (RoomMicMenuHelper.addDefaultMics), each drawn with its own pictures and a text. */
    private static final java.util.List<String> TEXT_LOCAL_TYPES = java.util.Arrays.asList("zhenxinhua", "wujiecao", "chouchengfa", "chucp");
    /** A mic of the app's own (no picture address needed); the kind as the mic holds it (its name). */
    public static boolean isLocalType(Object type) { return isTextLocalType(type); }
    /** A mic of the app's own that shows its first bundled picture and a text. */
    public static boolean isTextLocalType(Object type) { return type != null && TEXT_LOCAL_TYPES.contains(String.valueOf(type)); }
    /** A face that clients up to 4.13.1 know: named by a bundled resource, not by an address. */
    public static boolean isOld4_13_1Type(String res) {
        return res != null && !res.isEmpty() && !res.startsWith("http://") && !res.startsWith("https://");
    }
}
