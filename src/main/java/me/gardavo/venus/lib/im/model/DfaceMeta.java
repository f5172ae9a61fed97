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
    public static boolean isLocalType(int a0) { return false; } // TODO-REVIEW
    public static boolean isTextLocalType(int a0) { return false; } // TODO-REVIEW
    public static boolean isOld4_13_1Type(String a0) { return false; } // TODO-REVIEW
}
