package reactive;

/**
 * Handed to onSubscribe. The request count is a long, and cancel ends the link.
 */
public interface Subscription {
 
    // 请求数量 n
    void request(long n);
 
    // 取消订阅
    void cancel();
 
}
