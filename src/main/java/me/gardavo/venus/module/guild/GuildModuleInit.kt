/*
 * Hooks the guild module into app startup through AppStartup. onAppCreate only checks Robust's
 * PatchProxy and has no work of its own after that check.
 */
package me.gardavo.venus.module.guild

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.venus.AppStartup

class GuildModuleInit : AppStartup {
    override fun onAppCreate(app: Application) {
        if (PatchProxy.proxy(
                arrayOf(
                    app
                ),
                this,
                changeQuickRedirect,
                false,
                94782,
                arrayOf(
                    Application::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
