/*
 * Names the kinds of post a user can publish and the kinds of row a post list lays out, each by a
 * string value. Post kinds are single shared objects of their own nested classes, and the static
 * block fills in their value once the class loads. Row kinds are Rows whose value is fixed at
 * construction.
 */
package posttype;

import java.io.Serializable;

public class PostTypeNames implements Serializable {
    /**
     * Static and shared: every caller reads and writes the same instance, so a field set anywhere
     * is seen everywhere.
     */
    public static Text_image_voice_video text_image_voice_video = new Text_image_voice_video();
    public static Voice voice = new Voice();
    public static Video video = new Video();
    public static Text_image text_image = new Text_image();
    public static Image_vote image_vote = new Image_vote();
    public static Text_vote text_vote = new Text_vote();
    public String name;
    /** The types of the rows a post list shows (a post's bbsType, or a row the list puts in). */
    public static final Row text = new Row("text");
    public static final Row head_find = new Row("head_find");
    public static final Row head_user = new Row("head_user");
    public static final Row hot_room = new Row("hot_room");
    public static final Row distance_room = new Row("distance_room");
    public static final Row dating_room = new Row("dating_room");
    public static final Row banner = new Row("banner");
    public static final Row head_tribe = new Row("head_tribe");
    public static final Row bbs_lover_entry = new Row("bbs_lover_entry");
    public static final Row text_ktv = new Row("text_ktv");
    public static final Row bbs_random_subject = new Row("bbs_random_subject");
    public static final Row bbs_praise_wall = new Row("bbs_praise_wall");
    public static final Row bbs_user_state_pond = new Row("bbs_user_state_pond");

    static {
        // A post's bbsType is the name of its type.
        voice.value = "voice";
        video.value = "video";
        text_image.value = "text_image";
        image_vote.value = "image_vote";
        text_vote.value = "text_vote";
    }

    /**
     * Its value never changes after construction, and the package-private constructor keeps new
     * row kinds inside this package.
     */
    public static class Row implements Serializable {
        public final String value;

        Row(String value) {
            this.value = value;
        }
    }
    /**
     * Its type field starts out as the kind's own name, but the static block does not set its
     * value.
     */
    public static class Text_image_voice_video implements Serializable {
        public String value;
        /** The post type the publish page opens with: text, images, voice and video together. */
        public String type = "text_image_voice_video";
    }
    /**
     * Besides value, each post kind has a typeName, which this class never sets.
     */
    public static class Voice implements Serializable {
        public String value;
        public String typeName;
    }
    /**
     * Video and text-image kinds also carry a desc and a name, which this class likewise leaves
     * unset.
     */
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
