/*
 * Builds a fixed list of startup handlers when constructed, and initModules then hands each one
 * the Application so it can run its own start-up work. The handlers run one after another, in the
 * order they were added.
 */
package me.gardavo.one

import android.app.Application
import me.venus.AppStartup
import me.venus.AppStartupImpl
import me.gardavo.venus.module.bbs.BbsModuleInit
import me.gardavo.venus.module.chat.ChatModuleInit
import me.gardavo.venus.module.guild.GuildModuleInit
import me.gardavo.venus.module.login.LoginModuleInit
import me.gardavo.venus.module.lover.LoverModuleInit
import me.gardavo.venus.module.messybiz.MessybizModuleInit
import me.gardavo.venus.module.room.ItemEventHandler
import me.gardavo.venus.module.user.UserModuleInit

class AppModules {
    var modules=ArrayList<AppStartup>()

     init {
        modules.add(AppStartupImpl())
        modules.add(ChatModuleInit())
        modules.add(GuildModuleInit())
        modules.add(LoginModuleInit())
        modules.add(LoverModuleInit())
        modules.add(MessybizModuleInit())
        modules.add(ItemEventHandler())
        modules.add(UserModuleInit())
        modules.add(BbsModuleInit())
    }

    /**
     * Calls onAppCreate on each handler in list order, so an exception thrown by one stops every
     * handler after it.
     */
    fun initModules(app: Application) {
        modules.forEach {
            it.onAppCreate(app)
        }

    }

}
