package functional;

import io.reactivex.functions.Function;

/**
 * The step of an account switch that clears the old account's data off the main thread: a
 * mapper writes it in apply, or in clearOldData (given the step number).
 */
public abstract class AccountClearMapper<T, R> implements Function<T, R> {

    @SuppressWarnings("unchecked")
    @Override
    public R apply(T value) throws Exception {
        return (R) clearOldData((Integer) value);
    }

    public Object clearOldData(Integer step) throws Exception {
        return step;
    }
}
