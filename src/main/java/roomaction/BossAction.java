package roomaction;

/** Values that the callers compare by value. */
public enum BossAction {
    cancelBoss(1),
    setBoss(2);

    public final Integer value;

    BossAction(int num) {
        this.value = num;
    }
}
