/*
 * Factory for the fallback parts that PhoneticClient.Builder uses when none was set: a
 * DefaultKeyGenerator, a new Player, a single-thread executor and a cached thread pool. Each call
 * builds a fresh instance unless a supported PatchProxy patch supplies the result, so callers that
 * need one shared object must keep what they get.
 */
package me.gardavo.venus.lib.phonetic.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.gardavo.venus.lib.phonetic.play.Player;

/**
 * 默认值
 */
public class Defaults {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static KeyGenerator defaultKeyGenerator() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69445, new Class[0], KeyGenerator.class);
        return proxy.isSupported ? (KeyGenerator) proxy.result : new DefaultKeyGenerator();
    }

    public static Player defaultPlayer() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69446, new Class[0], Player.class);
        return proxy.isSupported ? (Player) proxy.result : new Player();
    }

    public static ExecutorService defaultSingleExecutor() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69447, new Class[0], ExecutorService.class);
        // One worker thread, so submitted tasks run one at a time in submission order.
        return proxy.isSupported ? (ExecutorService) proxy.result : Executors.newSingleThreadExecutor();
    }

    public static ExecutorService defaultCachedExecutor() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69448, new Class[0], ExecutorService.class);
        // Threads are created on demand and reused when idle, so tasks submitted here may run at
        // the same time.
        return proxy.isSupported ? (ExecutorService) proxy.result : Executors.newCachedThreadPool();
    }
}
