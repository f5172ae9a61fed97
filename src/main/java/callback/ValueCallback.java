package callback;

import kotlin.jvm.functions.Function1;

/** A callback handed one value (of type T) that answers an R: a Kotlin (T) -> R as well. */
public interface ValueCallback<T, R> extends Function1<T, R> {
}
