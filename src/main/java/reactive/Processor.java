package reactive;

/**
 * Consumes T as a Subscriber and emits R as a Publisher, so stages can chain.
 */
public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {

    // 继承 Subscriber & Publisher
}
