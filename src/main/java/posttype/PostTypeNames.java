package posttype;

import java.io.Serializable;

public class PostTypeNames implements Serializable {
    public static Text_image_voice_video text_image_voice_video = new Text_image_voice_video();
    public static Voice voice = new Voice();
    public static Video video = new Video();
    public static Text_image text_image = new Text_image();
    public static Image_vote image_vote = new Image_vote();
    public static Text_vote text_vote = new Text_vote();
    public String name;
    public static class Text_image_voice_video implements Serializable {
        public String value;
        /** The post type the publish page opens with: text, images, voice and video together. */
        public String type = "text_image_voice_video";
    }
    public static class Voice implements Serializable {
        public String value;
        public String typeName;
    }
    public static class Video implements Serializable {
        public String value;
        public String desc;
        public String typeName;
        public String name;
    }
    public static class Text_image implements Serializable {
        public String desc;
        public String value;
        public String typeName;
        public String name;
    }
    public static class Image_vote implements Serializable {
        public String value;
        public String typeName;
    }
    public static class Text_vote implements Serializable {
        public String value;
        public String typeName;
    }
}
