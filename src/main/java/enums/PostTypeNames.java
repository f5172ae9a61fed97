package enums;

import java.io.Serializable;

public class PostTypeNames implements Serializable {
    public static Text_image text_image = new Text_image();
    public static Video video = new Video();
    public static class Text_image implements Serializable {
        public String desc;
    }
    public static class Video implements Serializable {
        public String desc;
    }
}
