package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.gardavo.venus.lib.emoji.model.EmojiInfo;

public class FaceMapNew implements Serializable {
    /** The small emoji package (the one the text's emoji codes use). */
    private static final int SMALL_PACKAGE = 3;

    /** The faces of the downloaded packages other than the small emoji package. */
    public static synchronized List<EmojiInfo> getLocalBigEmojiList() {
        List<EmojiInfo> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, FaceInfo>> pack : FACES.entrySet()) {
            if (pack.getKey() != SMALL_PACKAGE) {
                addFaces(list, pack.getValue());
            }
        }
        return list;
    }

    /** The built-in emoji (FaceMap), then the faces of the small emoji package. */
    public static synchronized List<EmojiInfo> getLocalEmojiList() {
        List<EmojiInfo> list = new ArrayList<>();
        for (Map.Entry<String, String[]> emoji : FaceMap.getEmoji().entrySet()) {
            EmojiInfo info = new EmojiInfo();
            info.ws_id = emoji.getKey();
            info.description = emoji.getValue().length > 0 ? emoji.getValue()[0] : null;
            list.add(info);
        }
        addFaces(list, getFaceMapByKey(SMALL_PACKAGE));
        return list;
    }

    private static void addFaces(List<EmojiInfo> list, Map<String, FaceInfo> faces) {
        for (Map.Entry<String, FaceInfo> face : faces.entrySet()) {
            EmojiInfo info = new EmojiInfo();
            info.ws_id = face.getKey();
            info.wsUrl = face.getValue().filepath;
            info.description = face.getValue().description;
            list.add(info);
        }
    }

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
