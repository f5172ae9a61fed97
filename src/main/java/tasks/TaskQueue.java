/*
 * Queue abstraction that accepts Runnables; enqueue returns a TaskQueue so calls can be chained.
 */
package tasks;

public abstract class TaskQueue {

    public abstract TaskQueue enqueue(Runnable runnable);

    public abstract boolean isEmpty();
}
