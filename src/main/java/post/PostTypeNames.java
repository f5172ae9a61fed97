package post;

/**
 * The forum's post types: value is what a post's bbsType holds (rows of the post list are told
 * apart by it, head_find and bbs_user_state_pond being the list's own header and user-state rows),
 * code is what the publish page takes as the type to write.
 */
public enum PostTypeNames {
    text_image_voice_video,
    head_find,
    bbs_user_state_pond;

    public final String value = name();
    public final String code = name();
}
