package callback;

/** A callback that is handed a value and answers with a result (Kotlin's one-argument function type). */
public interface ValueCallback<T, R> {
    R invoke(T value);
}
