package me.gardavo.venus.lib.shushu;

import java.io.Serializable;

public class ShushuEvent implements Serializable {
    public ShushuEvent() {
    }
    public static void track(Object a0) {  } // TODO-REVIEW
}
