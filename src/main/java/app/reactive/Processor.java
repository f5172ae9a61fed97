/*
 * Combines Subscriber of T with Publisher of R, so one object consumes T items and publishes R
 * items.
 */
package app.reactive;

public interface Processor<T,R> extends Subscriber<T>, Publisher<R> {
}
