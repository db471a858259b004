// Stand-in for kotlinx.coroutines' LockFreeTaskQueue: a thread-safe first-in first-out queue of tasks.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue {
    private final ConcurrentLinkedQueue<Object> tasks = new ConcurrentLinkedQueue<>();

    public boolean add(Object task) {
        return tasks.add(task);
    }

    /** The oldest task, removed, or null when the queue is empty. */
    public Object poll() {
        return tasks.poll();
    }

    public int size() {
        return tasks.size();
    }
}
