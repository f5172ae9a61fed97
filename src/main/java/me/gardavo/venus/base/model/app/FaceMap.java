package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class FaceMap implements Serializable {
    /** The built-in emoji by code: {description, drawable id}. The table is not in the source: it stays empty. */
    private static final LinkedHashMap<String, String[]> EMOJI = new LinkedHashMap<>();

    public static LinkedHashMap<String, String[]> getEmoji() {
        return EMOJI;
    }
}
