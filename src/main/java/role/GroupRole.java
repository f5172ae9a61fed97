package role;

/**
 * A member's rank in a group (the groupRank / groupRole numbers the server sends): 1 the owner, 2 an
 * admin, 100 a tourist, any other number a plain member.
 */
public enum GroupRole {
    MINE(1),
    ADMIN(2),
    MEMBER(0),
    TOURIST(100);

    public final int code;
    /** The same number, under the name the group detail reads. */
    public final int value;

    GroupRole(int code) {
        this.code = code;
        this.value = code;
    }
}
