package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class FaceMapNew implements Serializable {
    public static void getLocalBigEmojiList() {  } // TODO-REVIEW
    public static void getLocalEmojiList() {  } // TODO-REVIEW
    public static String getDescriptionByFaceKey(int a0, String a1) { return null; } // TODO-REVIEW
    public static void getFaceMapByKey(int a0) {  } // TODO-REVIEW
    public static class FaceInfo implements Serializable {
        public String filepath;
        public String getFilepath() { return filepath; }
    }
}
