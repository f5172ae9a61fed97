package reactive;

/**
 * Source of T values. A Subscriber of T or any supertype may attach.
 */
public interface Publisher<T> {

    // 订阅 T 类型对应的 Subscriber
    void subscribe(Subscriber<? super T> subscriber);

}
