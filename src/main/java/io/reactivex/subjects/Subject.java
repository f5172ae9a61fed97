/*
 * Base type for objects that are both an Observable and an Observer, with queries on terminal
 * state; toSerialized returns the subject itself if it is already a SerializedSubject, so wrappers
 * never nest.
 */
package io.reactivex.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public abstract class Subject<T> extends Observable<T> implements Observer<T> {
    public abstract boolean hasComplete();

    public abstract boolean hasObservers();

    public abstract boolean hasThrowable();

    @NonNull
    public final Subject<T> toSerialized() {
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject<>(this);
    }

    @Nullable
    public abstract Throwable getThrowable();
}
