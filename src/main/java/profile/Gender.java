package profile;

/**
 * A user's gender as the server codes it: 1 male, 2 female, 0 not given. value, code and id are
 * the same number under the names the pages use.
 */
public enum Gender {
    unkonwn(0), male(1), female(2);

    public final Integer value;
    public final int code;
    public final int id;

    Gender(int value) {
        this.value = value;
        this.code = value;
        this.id = value;
    }
}
