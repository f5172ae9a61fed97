/*
 * Declares the handle passed to Subscriber.onSubscribe, with request taking a long count and
 * cancel taking no arguments.
 */
package app.reactive;

public interface Subscription {

    void request(long n);

    void cancel();
}
