package constants;

import java.io.Serializable;

public class PostTypeNames implements Serializable {
    public static Text_image_voice_video text_image_voice_video = new Text_image_voice_video();
    public static class Text_image_voice_video implements Serializable {
        public int type;
    }
}
