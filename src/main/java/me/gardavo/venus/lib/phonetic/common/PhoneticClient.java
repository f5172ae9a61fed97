/*
 * Holds the parts of the phonetic component (key generator, player, disk cache, two executors,
 * connection factory, callback and cache size). Builder assembles them once, and getters expose
 * them afterwards. Builder fills unset parts from Defaults, with two exceptions: the disk cache
 * becomes an LruDiskCache on cacheDir when only a directory was given, and is null when neither
 * was set; the connection factory falls back to a plain HttpURLConnection opener with a 15 second
 * connect timeout. Construction also passes the cached executor to the player through setExecutor.
 * All fields are final, so changing a part means building a new client.
 */
package me.gardavo.venus.lib.phonetic.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import callback.Callback2;
import diskcache.DiskCache;
import me.gardavo.venus.lib.phonetic.cache.disk.impl.LruDiskCache;
import me.gardavo.venus.lib.phonetic.download.ConnectionFactory;
import me.gardavo.venus.lib.phonetic.play.Player;

public class PhoneticClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same suffix that DefaultKeyGenerator appends to its keys.
     */
    public static final String AMR_SUFFIX = "_amr";
    /**
     * Copied from the builder as set, with no default, so it may be null.
     */
    final Callback2 callback;
    final ConnectionFactory connectionFactory;
    /**
     * Null when the builder got neither a disk cache nor a cache directory, so callers of
     * getDiskCache must allow for that.
     */
    final DiskCache diskCache;
    final ExecutorService singleExecutor;
    final ExecutorService cachedExecutor;
    /**
     * Always positive, because Builder.getCacheSize turns zero or negative values into 200.
     */
    final int cacheSize;
    final KeyGenerator keyGenerator;
    final Player player;

    public ExecutorService getSingleExecutor() {
        return this.singleExecutor;
    }

    public DiskCache getDiskCache() {
        return this.diskCache;
    }

    public int getCacheSize() {
        return this.cacheSize;
    }

    public ExecutorService getCachedExecutor() {
        return this.cachedExecutor;
    }

    public ConnectionFactory getConnectionFactory() {
        return this.connectionFactory;
    }

    public Player getPlayer() {
        return this.player;
    }

    public KeyGenerator getKeyGenerator() {
        return this.keyGenerator;
    }

    private PhoneticClient(Builder builder) {
        // Each builder getter resolves its default at this moment, and the Defaults methods create
        // new instances per call. So every client built gets its own player and executors unless
        // they were set explicitly.
        this.cacheSize = builder.getCacheSize();
        this.keyGenerator = builder.getKeyGenerator();
        this.player = builder.getPlayer();
        this.diskCache = builder.getDiskCache();
        this.singleExecutor = builder.getSingleExecutor();
        this.cachedExecutor = builder.getCachedExecutor();
        this.callback = builder.getCallback();
        // Must run after player and cachedExecutor are assigned, since it reads both fields.
        this.player.setExecutor(this.cachedExecutor);
        // Fallback opener for when no factory was set. It opens the URL with the platform's
        // HttpURLConnection and sets only a 15000 ms connect timeout, leaving the read timeout
        // unset.
        this.connectionFactory = builder.getConnectionFactory() != null ? builder.getConnectionFactory() : new ConnectionFactory() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public HttpURLConnection openConnection(String url) throws IOException {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 69455, new Class[]{String.class}, HttpURLConnection.class);
                if (proxy.isSupported) {
                    return (HttpURLConnection) proxy.result;
                }
                // new URL throws MalformedURLException, which is an IOException, for a malformed
                // string; a URL whose connection is not HTTP fails the cast on the next line.
                URL v = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) v.openConnection();
                conn.setConnectTimeout(15000);
                return conn;
            }
        };
    }

    /**
     * Mutable collector of optional parts whose setters return this for chaining. Unset parts are
     * filled by the getters when the client is constructed, not by the setters.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Callback2 callback;
        private File cacheDir;
        /**
         * Zero until setCacheSize is called; getCacheSize treats zero or negative as 200.
         */
        private int cacheSize;
        private ExecutorService cachedExecutor;
        private DiskCache diskCache;
        private KeyGenerator keyGenerator;
        private ConnectionFactory connectionFactory;
        private Player player;
        private ExecutorService singleExecutor;

        private KeyGenerator getKeyGenerator() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69456, new Class[0], KeyGenerator.class);
            if (proxy.isSupported) {
                return (KeyGenerator) proxy.result;
            }
            return this.keyGenerator == null ? Defaults.defaultKeyGenerator() : this.keyGenerator;
        }

        private int getCacheSize() {
            return this.cacheSize <= 0 ? 200 : this.cacheSize;
        }

        private Player getPlayer() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69457, new Class[0], Player.class);
            if (proxy.isSupported) {
                return (Player) proxy.result;
            }
            return this.player == null ? Defaults.defaultPlayer() : this.player;
        }

        private DiskCache getDiskCache() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69458, new Class[0], DiskCache.class);
            if (proxy.isSupported) {
                return (DiskCache) proxy.result;
            }
            // Precedence is an explicit disk cache, then a new LruDiskCache on cacheDir with its
            // default size, then null. For example, setting both keeps the explicit cache and
            // ignores the directory.
            return this.diskCache == null ? this.cacheDir == null ? null : new LruDiskCache(this.cacheDir) : this.diskCache;
        }

        public Builder setPlayer(Player player) {
            this.player = player;
            return this;
        }

        public Builder setKeyGenerator(KeyGenerator keyGenerator) {
            this.keyGenerator = keyGenerator;
            return this;
        }

        public Builder setLogEnabled(boolean enabled) {
            // Writes Logger's static switch at once rather than at build. It therefore affects all
            // logging in the process, even if build is never called.
            Logger.enabled = enabled;
            return this;
        }

        public PhoneticClient build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69459, new Class[0], PhoneticClient.class);
            if (proxy.isSupported) {
                return (PhoneticClient) proxy.result;
            }
            // No check is made here; the private getters that the constructor calls fill in any
            // missing parts.
            return new PhoneticClient(this);
        }

        public ExecutorService getSingleExecutor() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69460, new Class[0], ExecutorService.class);
            if (proxy.isSupported) {
                return (ExecutorService) proxy.result;
            }
            // Without an explicit executor, each call creates a new single-thread executor, so
            // repeated calls return different ones.
            return this.singleExecutor == null ? Defaults.defaultSingleExecutor() : this.singleExecutor;
        }

        public Builder setDiskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Callback2 getCallback() {
            return this.callback;
        }

        public ConnectionFactory getConnectionFactory() {
            return this.connectionFactory;
        }

        public Builder setConnectionFactory(ConnectionFactory factory) {
            this.connectionFactory = factory;
            return this;
        }

        public Builder setCachedExecutor(ExecutorService executorService) {
            this.cachedExecutor = executorService;
            return this;
        }

        public Builder setSingleExecutor(ExecutorService executorService) {
            this.singleExecutor = executorService;
            return this;
        }

        public Builder setCacheSize(int cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public ExecutorService getCachedExecutor() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69461, new Class[0], ExecutorService.class);
            if (proxy.isSupported) {
                return (ExecutorService) proxy.result;
            }
            return this.cachedExecutor == null ? Defaults.defaultCachedExecutor() : this.cachedExecutor;
        }

        public Builder setCallback(Callback2 callback) {
            this.callback = callback;
            return this;
        }
    }
}
