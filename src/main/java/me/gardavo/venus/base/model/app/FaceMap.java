package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class FaceMap implements Serializable {
    public static void getEmoji() {  } // TODO-REVIEW
}
