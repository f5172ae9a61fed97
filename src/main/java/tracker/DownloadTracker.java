package tracker;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A download session's state: hands out the ids of its downloads, one after another.
 */
public class DownloadTracker {
    private final AtomicLong lastId = new AtomicLong();

    public long nextId() {
        return lastId.incrementAndGet();
    }
}
