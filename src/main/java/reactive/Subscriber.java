/*
 * Callbacks a Publisher drives: subscription, items, an error, and completion.
 */
package reactive;

public interface Subscriber<T> {
 
    // 订阅者绑定的监听
    void onSubscribe(Subscription subscriber);
 
    // 订阅者正常执行
    void onNext(T t);
 
    // 订阅者发生异常
    void onError(Throwable t);
 
    // 订阅者执行完成
    void onComplete();
 
}
