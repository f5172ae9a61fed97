package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ServicePrice implements Serializable {
    public static void getUnitStr(int a0) {  } // TODO-REVIEW
    public static void getTypeStr(int a0) {  } // TODO-REVIEW
    public static void getStrByType(String a0, int a1) {  } // TODO-REVIEW
}
