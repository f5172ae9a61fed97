package messagetype;

/** The kinds of forum message lists a CommentAdapter shows (its rows differ by kind). */
public enum MessageType {
    /** The user's own comments and likes: each row shows what the user wrote on whose post. */
    mycomment(3);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }
}
