package privilege;

/**
 * The noble privileges a page asks the server about (user.has.the.privilege), by their ids.
 */
public enum PrivilegeIds {
    /** Setting an own picture as the room's background. */
    roomBackground(12);

    public final int id;

    PrivilegeIds(int id) {
        this.id = id;
    }
}
