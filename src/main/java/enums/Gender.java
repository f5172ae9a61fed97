package enums;

/** Values that the callers compare by value, code, id, label. */
public enum Gender {
    male(1, "男"),
    female(2, "女"),
    unkonwn(0, "未知");

    public final Integer value;
    public final Integer code;
    public final Integer id;
    public final String label;

    Gender(int num, String label) {
        this.value = num;
        this.code = num;
        this.id = num;
        this.label = label;
    }
}
