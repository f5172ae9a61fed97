package posttype;

import java.io.Serializable;

/** The post lists of a subject's page: hot (most liked first) and new (newest first), by id, list key and tab title. */
public class PostType implements Serializable {
    public static final PostType bbs_hot = new PostType(1, "FROM_SUBJECT_HOT", "热门");
    public static final PostType bbs_new = new PostType(2, "FROM_SUBJECT_NEW", "最新");

    public final int id;
    public final String key;
    public final String title;

    private PostType(int id, String key, String title) {
        this.id = id;
        this.key = key;
        this.title = title;
    }

    /** The list of this id, or null. */
    public static PostType of(int id) {
        return id == bbs_hot.id ? bbs_hot : id == bbs_new.id ? bbs_new : null;
    }
}
