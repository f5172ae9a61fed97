// Replacement: RxJava's Observable under the names the account-switch screens call (just, subscribeOn, map, observeOn, subscribe), handing on to io.reactivex.Observable.
package io.reactivex;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class u4e28u4e28u4e281u4e28<T> {
    private final Observable<T> observable;

    private u4e28u4e28u4e281u4e28(Observable<T> observable) {
        this.observable = observable;
    }

    /** Observable.just */
    public static <T> u4e28u4e28u4e281u4e28<T> I1Iili1(T item) {
        return new u4e28u4e28u4e281u4e28<>(Observable.just(item));
    }

    /** subscribeOn */
    public u4e28u4e28u4e281u4e28<T> iL丨(Scheduler scheduler) {
        return new u4e28u4e28u4e281u4e28<>(observable.subscribeOn(scheduler));
    }

    /** map */
    public <R> u4e28u4e28u4e281u4e28<R> 丨L1(Function<? super T, ? extends R> mapper) {
        return new u4e28u4e28u4e281u4e28<>(observable.map(mapper));
    }

    /** observeOn */
    public u4e28u4e28u4e281u4e28<T> iIl丨I(Scheduler scheduler) {
        return new u4e28u4e28u4e281u4e28<>(observable.observeOn(scheduler));
    }

    /** subscribe */
    public Disposable 丨1IlI丨丨(Consumer<? super T> onNext) {
        return observable.subscribe(onNext);
    }
}
