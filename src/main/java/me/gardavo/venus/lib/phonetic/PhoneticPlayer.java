package me.gardavo.venus.lib.phonetic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import diskcache.DiskCache;
import me.gardavo.venus.lib.phonetic.common.PhoneticClient;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.phonetic.play.Player;
import me.gardavo.venus.lib.phonetic.third.PhoneticListener;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;

/**
 * Plays the app's voice clips (posts, comments, chat): a clip is downloaded once into the disk
 * cache (over the client's connection factory) and played from there; a list plays clip after
 * clip. Starting a clip stops the one before.
 */
public class PhoneticPlayer {

    private static final String TAG = "PhoneticPlayer";
    private static final PhoneticPlayer INSTANCE = new PhoneticPlayer();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<String> queue = new LinkedList<>();
    /** The clips queued by playModels, in step with queue; empty when plain URLs are queued. */
    private final LinkedList<MUrl> models = new LinkedList<>();
    /** The listeners of the pages, by key (a clip's code names the page it is played for). */
    private final Map<String, PhoneticListener> listeners = new ConcurrentHashMap<>();
    /** The clip playing now, when it was started by playModels. */
    private MUrl current;
    /** Changes each time the clip playing now ends or is stopped; a download started before no longer plays. */
    private final AtomicInteger generation = new AtomicInteger();
    /** Shows a clip's state on the view it was started from (for pages with no listener). */
    private final PhoneticListener viewListener = new PhoneticListener(null);
    private Context context;
    private PhoneticClient client;

    public static PhoneticPlayer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, PhoneticClient client) {
        this.context = context.getApplicationContext();
        this.client = client;
    }

    /** A page that plays clips opens: what an earlier page queued stops. */
    public void init() {
        stop();
    }

    public boolean isInitialized() {
        return client != null;
    }

    /** Plays one clip, dropping what was queued. */
    public void play(String url) {
        synchronized (queue) {
            queue.clear();
            models.clear();
        }
        finishCurrent();
        start(url);
    }

    /** Plays one clip of a page (its code names the page, whose listener hears it), dropping what was queued. */
    public void play(MUrl clip) {
        if (clip != null) {
            playModels(java.util.Collections.singletonList(clip));
        }
    }

    /** Plays the clips one after the other. */
    public void play(List<MUrl> clips) {
        playModels(clips);
    }

    public void playList(List<MUrl> clips) {
        playModels(clips);
    }

    /** Registers a page's listener under its media helper's play code. */
    public void register(MediaPlayBBSHelper helper, PhoneticListener listener) {
        if (helper != null) {
            setListener(helper.getPlayCode(), listener);
        }
    }

    /** Registers the page's listener again under its code (the page shows once more). */
    public void attachListener(String code, PhoneticListener listener) {
        setListener(code, listener);
    }

    public void onHostResume(String code, PhoneticListener listener) {
        setListener(code, listener);
    }

    /** The page of this code went: the clip it plays stops. */
    public void onHostPause(String code) {
        stop(code);
    }

    public void pause(String code) {
        stop(code);
    }

    /** Stops the clip playing now, and those queued, when they are the page's of this code. */
    public void stop(String code) {
        MUrl playing = current;
        if (code != null && playing != null && code.equals(playing.getCode())) {
            stop();
        }
    }

    /** The page of this code closes: its clip stops and its listener goes. */
    public void release(String code) {
        unregister(code);
    }

    public void unregister(String code) {
        stop(code);
        if (code != null) {
            listeners.remove(code);
        }
    }

    public void stop() {
        synchronized (queue) {
            queue.clear();
            models.clear();
        }
        finishCurrent();
        if (client != null) {
            client.getPlayer().stop();
        }
    }

    public void stopAll() {
        stop();
    }

    public void release() {
        stop();
        if (client != null) {
            client.getPlayer().release();
        }
    }

    private void start(final String url) {
        if (client == null || url == null) {
            return;
        }
        final int token = generation.get();
        client.getCachedExecutor().execute(() -> {
            final String source = fetch(url);
            mainHandler.post(() -> {
                if (token != generation.get()) {
                    return;
                }
                client.getPlayer().play(source, new Player.Listener() {
                @Override
                public void onStart(String s) {
                    MUrl model = current;
                    PhoneticListener listener = listenerOf(model);
                    if (listener != null) {
                        listener.onStart(model);
                    }
                }

                @Override
                public void onComplete(String s) {
                    finishCurrent();
                    playNext();
                }

                @Override
                public void onError(String s, String message) {
                    Log.w(TAG, "clip failed: " + s + " " + message);
                    MUrl model = current;
                    current = null;
                    PhoneticListener listener = listenerOf(model);
                    if (listener != null) {
                        listener.onError(model);
                    }
                    playNext();
                }
            });
            });
        });
    }

    private void playNext() {
        String next;
        synchronized (queue) {
            next = queue.poll();
            current = models.poll();
        }
        if (next != null) {
            start(next);
        }
    }

    /**
     * Plays the clips one after the other; the listener registered under each clip's code hears
     * its start and end.
     */
    public void playModels(List<MUrl> clips) {
        if (clips == null || clips.isEmpty()) {
            return;
        }
        String first;
        synchronized (queue) {
            queue.clear();
            models.clear();
            for (MUrl clip : clips) {
                queue.add(clip.getUrl());
                models.add(clip);
            }
            first = queue.poll();
        }
        finishCurrent();
        synchronized (queue) {
            current = models.poll();
        }
        start(first);
    }

    /** Registers the page's listener under its key, in place of the one before. */
    public void setListener(String key, PhoneticListener listener) {
        if (key != null && listener != null) {
            listeners.put(key, listener);
        }
    }

    /** Drops the page's listener, if it is the one registered under the key. */
    public void removeListener(String key, PhoneticListener listener) {
        if (key != null && listener != null) {
            listeners.remove(key, listener);
        }
    }

    /** The clip playing now, or null. */
    public MUrl getCurrent() {
        return current;
    }

    /** Whether a page's clip is playing now. */
    public boolean isPlaying() {
        return current != null;
    }

    /** The listener of the clip's page; without one, the clip's state shows on the view it was started from. */
    private PhoneticListener listenerOf(MUrl model) {
        if (model == null) {
            return null;
        }
        PhoneticListener listener = model.getCode() == null ? null : listeners.get(model.getCode());
        return listener != null ? listener : viewListener;
    }

    /** The clip playing now has ended (or was stopped): its page's listener hears it. */
    private void finishCurrent() {
        generation.incrementAndGet();
        MUrl model = current;
        current = null;
        PhoneticListener listener = listenerOf(model);
        if (listener != null) {
            mainHandler.post(() -> listener.onComplete(model));
        }
    }

    /** The cached file of the clip (downloading it first), or the URL itself when it cannot be kept. */
    private String fetch(String url) {
        DiskCache cache = client.getDiskCache();
        if (cache == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        String key = client.getKeyGenerator().toKey(url);
        File cached = cache.get(key);
        if (cached != null && cached.exists()) {
            return cached.getAbsolutePath();
        }
        File tmp = new File(context.getCacheDir(), key + ".part");
        HttpURLConnection connection = null;
        try {
            connection = client.getConnectionFactory().openConnection(url);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            if (cache.put(key, tmp)) {
                File file = cache.get(key);
                if (file != null) {
                    return file.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot download " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return url;
    }
}
