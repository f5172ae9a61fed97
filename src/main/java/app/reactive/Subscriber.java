/*
 * Declares a consumer of T items: onSubscribe hands over a Subscription, onNext delivers an item,
 * and onError carries a Throwable.
 */
package app.reactive;

public interface Subscriber<T> {

    void onSubscribe(Subscription subscription);

    void onNext(T item);

    void onError(Throwable throwable);

    void onComplete();
}
