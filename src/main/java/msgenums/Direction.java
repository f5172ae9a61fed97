package msgenums;

/** Values that the callers compare by code. */
public enum Direction {
    isOut(1),
    isReceive(2);

    public final Integer code;

    Direction(int num) {
        this.code = num;
    }
}
