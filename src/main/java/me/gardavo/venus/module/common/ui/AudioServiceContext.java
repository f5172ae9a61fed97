/*
 * Wraps a context so audio service lookups go to the application context, while every other system
 * service still comes from the wrapped context.
 */
package me.gardavo.venus.module.common.ui;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * 音频服务从ApplicationContext中获取
 */
public class AudioServiceContext extends ContextWrapper {

    public AudioServiceContext(Context context) {
        super(context);
    }

    public static ContextWrapper wrap(Context context) {
        return new AudioServiceContext(context);
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }

        return super.getSystemService(name);
    }
}
