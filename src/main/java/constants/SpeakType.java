package constants;

/** Values that the callers compare by code, value. */
public enum SpeakType {
    speak(1),
    stop(2);

    public final Integer code;
    public final Integer value;

    SpeakType(int num) {
        this.code = num;
        this.value = num;
    }
}
