/*
 * Declares a source of T items; the subscribe method accepts any Subscriber whose element type is
 * T or a supertype of T.
 */
package app.reactive;

public interface Publisher<T> {

    void subscribe(Subscriber<? super T> subscriber);
}
