package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FaceMapNew implements Serializable {
    public static void getLocalBigEmojiList() {  } // TODO-REVIEW
    public static void getLocalEmojiList() {  } // TODO-REVIEW
    /** The faces of each emoji package (by package type), by face code, as the downloaded packages fill them. */
    private static final Map<Integer, Map<String, FaceInfo>> FACES = new HashMap<>();

    /** The description of a face of one package, or null when the face is not known. */
    public static String getDescriptionByFaceKey(int type, String faceKey) {
        FaceInfo info = getFaceMapByKey(type).get(faceKey);
        return info == null ? null : info.description;
    }

    public static synchronized Map<String, FaceInfo> getFaceMapByKey(int type) {
        Map<String, FaceInfo> faces = FACES.get(type);
        if (faces == null) {
            faces = new LinkedHashMap<>();
            FACES.put(type, faces);
        }
        return faces;
    }
    public static class FaceInfo implements Serializable {
        public String filepath;
        public String description;
        public String getFilepath() { return filepath; }
    }
}
