package profile;

/**
 * A user's sex as the server codes it: 1 male, 2 female, 0 not given (the same numbers as Gender).
 */
public enum Sex {
    unkonwn(0), male(1), female(2);

    public final int value;
    public final int code;

    Sex(int value) {
        this.value = value;
        this.code = value;
    }
}
