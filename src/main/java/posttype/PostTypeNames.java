package posttype;

/** Values that the callers compare by value, type, typeName, desc. */
public enum PostTypeNames {
    text_image_voice_video(1, "text_image_voice_video", "text_image_voice_video", "text_image_voice_video"),
    voice(2, "voice", "voice", "voice"),
    video(3, "video", "video", "video"),
    text_image(4, "text_image", "text_image", "text_image"),
    text_vote(5, "text_vote", "text_vote", "text_vote"),
    image_vote(6, "image_vote", "image_vote", "image_vote");

    public final Integer type;
    public final String value;
    public final String typeName;
    public final String desc;

    PostTypeNames(int num, String value, String typeName, String desc) {
        this.type = num;
        this.value = value;
        this.typeName = typeName;
        this.desc = desc;
    }
}
