/*
 * Holds the settings initSdk reads: a log level for the IM SDK plus the simple-message,
 * advanced-message and group listeners it registers there. Values are gathered on the mutable
 * ConfigBuilder, whose setters return the builder for chaining, and build() copies them into an
 * ImConfig whose fields cannot be reassigned. Any listener never set stays null and an unset log
 * level stays 0.
 */
package me.gardavo.venus.lib.im;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

public class ImConfig {
    /**
     * Redirect handle given to the PatchProxy.proxy call in build(); nothing else in this class
     * reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int logLevel;
    private final V2TIMSimpleMsgListener simpleMsgListener;
    private final V2TIMAdvancedMsgListener advancedMsgListener;
    private final V2TIMGroupListener groupListener;

    /**
     * Copies each value once, so later builder changes do not reach this instance and one builder
     * can produce several configs.
     */
    public ImConfig(ConfigBuilder builder) {
        this.logLevel = builder.logLevel;
        this.simpleMsgListener = builder.simpleMsgListener;
        this.advancedMsgListener = builder.advancedMsgListener;
        this.groupListener = builder.groupListener;
    }

    public V2TIMSimpleMsgListener getSimpleMsgListener() {
        return simpleMsgListener;
    }

    public V2TIMAdvancedMsgListener getAdvancedMsgListener() {
        return advancedMsgListener;
    }

    public V2TIMGroupListener getGroupListener() {
        return groupListener;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Not thread-safe state holder; fill it with the setters, then call build() once the values
     * are final.
     */
    public static final class ConfigBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int logLevel;
        private V2TIMSimpleMsgListener simpleMsgListener;
        private V2TIMAdvancedMsgListener advancedMsgListener;
        private V2TIMGroupListener groupListener;

        public ConfigBuilder setGroupListener(V2TIMGroupListener groupListener) {
            this.groupListener = groupListener;
            return this;
        }

        public ConfigBuilder setSimpleMsgListener(V2TIMSimpleMsgListener simpleMsgListener) {
            this.simpleMsgListener = simpleMsgListener;
            return this;
        }

        public ConfigBuilder setAdvancedMsgListener(V2TIMAdvancedMsgListener advancedMsgListener) {
            this.advancedMsgListener = advancedMsgListener;
            return this;
        }

        /**
         * Stored as is and later handed to V2TIMSDKConfig.setLogLevel by initSdk; no range is
         * checked here.
         */
        public ConfigBuilder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public ImConfig build() {
            // When PatchProxy reports isSupported, its result is returned and no new ImConfig is
            // built from this builder.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15729, new Class[0], ImConfig.class);
            if (proxy.isSupported) {
                return (ImConfig) proxy.result;
            }
            return new ImConfig(this);
        }
    }
}
