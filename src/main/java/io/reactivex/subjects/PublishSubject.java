/*
 * Sends each item, error or completion it receives to the observers subscribed at that moment,
 * without replaying earlier items. Subscribers are held as an array in an AtomicReference. add and
 * remove build a new array and swap it in with compare-and-set, retrying on contention, so each
 * delivery loop walks a fixed snapshot. Swapping in the shared TERMINATED array marks the end: the
 * terminal signal goes to the previous array, and later subscribers get the stored error or
 * completion at once. Each PublishObserver is an AtomicBoolean flag that, once disposed, blocks
 * delivery and unlinks it from its parent exactly once.
 */
package io.reactivex.subjects;

import io.reactivex.Observer;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {
    /**
     * Both arrays have length zero, but they are separate instances compared by identity, which
     * tells a terminated subject apart from one with no observers.
     */
    static final PublishObserver[] TERMINATED = new PublishObserver[0];
    static final PublishObserver[] EMPTY = new PublishObserver[0];
    /**
     * Written before TERMINATED is swapped in by onError and read only after TERMINATED is seen;
     * null together with TERMINATED means the subject completed normally.
     */
    Throwable error;
    final AtomicReference<PublishObserver<T>[]> observers = new AtomicReference<>(EMPTY);

    public static final class PublishObserver<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;
        final Observer<? super T> downstream;
        final PublishSubject<T> parent;

        PublishObserver(Observer<? super T> actual, PublishSubject<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        /**
         * After disposal the error is passed to RxJavaPlugins.onError instead of being lost.
         */
        public void onError(Throwable t) {
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                this.downstream.onError(t);
            }
        }

        public void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first of repeated or concurrent dispose calls run
            // remove.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }

    PublishSubject() {
    }

    @CheckReturnValue
    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        PublishObserver<T> ps = new PublishObserver<>(observer, this);
        // onSubscribe runs before add, so an observer may dispose inside it; the check below then
        // removes it right after it is added.
        observer.onSubscribe(ps);
        if (add(ps)) {
            if (ps.isDisposed()) {
                remove(ps);
                return;
            }
            return;
        }
        // add fails only after termination, so a late subscriber gets the stored error, or
        // completion if there is none.
        Throwable ex = this.error;
        if (ex != null) {
            observer.onError(ex);
        } else {
            observer.onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (this.observers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public boolean hasObservers() {
        return this.observers.get().length != 0;
    }

    boolean add(PublishObserver<T> ps) {
        PublishObserver[] a;
        PublishObserver[] b;
        // Copy-on-write: with 2 observers, a 3-slot array gets ps at index 2. If another thread
        // changed the reference meanwhile, compareAndSet fails and the copy is rebuilt from the
        // fresh array.
        do {
            a = this.observers.get();
            if (a == TERMINATED) {
                return false;
            }
            int len = a.length;
            b = new PublishObserver[(len + 1)];
            System.arraycopy(a, 0, b, 0, len);
            b[len] = ps;
        } while (!this.observers.compareAndSet(a, b));
        return true;
    }

    void remove(PublishObserver<T> ps) {
        PublishObserver[] a;
        PublishObserver[] b;
        do {
            a = this.observers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            // Finds the observer by identity; if it is absent, nothing changes. Removing p1 from
            // [p0,p1,p2] (j=1) copies a[0], then a[2] into index 1, giving [p0,p2]. Removing the
            // last observer reuses EMPTY.
            int j = -1;
            int len = a.length;
            int i = 0;
            while (i < len) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
                i++;
            }
            if (j < 0) {
                return;
            }
            if (len == 1) {
                b = EMPTY;
            } else {
                b = new PublishObserver[(len - 1)];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, (len - j) - 1);
            }
        } while (!this.observers.compareAndSet(a, b));
    }

    @Override
    public void onNext(T t) {
        if (this.observers.get() == TERMINATED) {
            return;
        }
        // A null item is turned into an error that terminates the subject.
        if (t == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        // Observers that subscribe during this loop do not get this item.
        for (PublishObserver<T> ps : this.observers.get()) {
            ps.onNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        PublishObserver[] current = this.observers.get();
        PublishObserver[] terminated = TERMINATED;
        // A second terminal signal goes to RxJavaPlugins.onError instead of to the observers.
        if (current == terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        if (t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        this.error = t;
        // getAndSet swaps in TERMINATED and returns the previous array in one step, so each
        // observer gets the error at most once.
        for (PublishObserver<T> ps : this.observers.getAndSet(terminated)) {
            ps.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (this.observers.get() != TERMINATED) {
            // If another terminal call wins after the check, getAndSet returns the empty
            // TERMINATED array and nothing is delivered twice.
            for (PublishObserver<T> ps : this.observers.getAndSet(TERMINATED)) {
                ps.onComplete();
            }
        }
    }

    @Override
    public Throwable getThrowable() {
        if (this.observers.get() == TERMINATED) {
            return this.error;
        }
        return null;
    }

    @Override
    public boolean hasComplete() {
        return this.observers.get() == TERMINATED && this.error == null;
    }

    @Override
    public boolean hasThrowable() {
        return this.observers.get() == TERMINATED && this.error != null;
    }
}
