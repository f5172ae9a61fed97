package me.gardavo.venus.lib.log.worker;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import me.gardavo.venus.lib.log.model.LogSliceBean;

/**
 * Event counts waiting to be reported, by event name. While a key is being reported it is frozen:
 * new events for it wait aside and are merged back when the report ends.
 */
public class LogSliceCache {
    public final ConcurrentHashMap<String, LogSliceBean> sliceMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, LogSliceBean> waiting = new ConcurrentHashMap<>();
    private final Set<String> frozen = ConcurrentHashMap.newKeySet();

    /** One more event under key, adding value to its sum. */
    public synchronized void count(String key, long value) {
        ConcurrentHashMap<String, LogSliceBean> target = frozen.contains(key) ? waiting : sliceMap;
        LogSliceBean slice = target.get(key);
        if (slice == null) {
            slice = new LogSliceBean();
            slice.key = key;
            target.put(key, slice);
        }
        slice.count++;
        slice.value += value;
        slice.time = System.currentTimeMillis();
    }

    /** True when some slice is not being reported. */
    public synchronized boolean hasData() {
        for (String key : sliceMap.keySet()) {
            if (!frozen.contains(key)) {
                return true;
            }
        }
        return !waiting.isEmpty();
    }

    public synchronized void freezeKey(String key) {
        frozen.add(key);
    }

    /** The report failed: the slice stays, with the events that came meanwhile added. */
    public synchronized void unfreezeKey(String key) {
        frozen.remove(key);
        LogSliceBean later = waiting.remove(key);
        if (later != null) {
            LogSliceBean slice = sliceMap.get(key);
            if (slice == null) {
                sliceMap.put(key, later);
            } else {
                slice.count += later.count;
                slice.value += later.value;
                slice.time = later.time;
            }
        }
    }

    /** The report went through: the slice is dropped, the events that came meanwhile stay. */
    public synchronized void removeKey(String key) {
        frozen.remove(key);
        sliceMap.remove(key);
        LogSliceBean later = waiting.remove(key);
        if (later != null) {
            sliceMap.put(key, later);
        }
    }
}
