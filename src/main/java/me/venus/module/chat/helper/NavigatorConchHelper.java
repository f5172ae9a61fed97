/*
 * Counts the tasks that are not disposed, shows that count with the partner's nickname through
 * ChatTipBar's showText, and sets the bar's tap to route to the navigator page. Taps do nothing
 * until attach has given a fragment.
 */
package me.venus.module.chat.helper;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.therouter.TheRouter;

import java.util.List;

import me.gardavo.venus.base.model.user.NavigatorConchTaskInfo;
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;

/** A navigator's open tasks with the chat partner, as a bar at the bottom of the chat; a tap opens the navigator page. */
public class NavigatorConchHelper extends ChatTipBar {
    private Fragment fragment;

    public NavigatorConchHelper(ViewGroup bottomContainer) {
        super(bottomContainer);
    }

    public void attach(Fragment fragment) {
        this.fragment = fragment;
    }

    public void show(List<NavigatorConchTaskInfo> tasks, boolean waitVoyage, WELoversUserInfo partner, NavigatorConchWebInfo info) {
        // Only tasks that are not disposed count: 3 tasks with 1 disposed give "2个待完成".
        int open = 0;
        for (NavigatorConchTaskInfo task : tasks) {
            if (!task.isDisposed()) {
                open++;
            }
        }
        showText((waitVoyage ? "等待启航 · " : "") + "与" + partner.getNickname() + "的领航任务：" + open + "个待完成")
                .setOnClickListener(v -> {
                    // A tap is ignored until attach is called and while the fragment is not added.
                    if (fragment != null && fragment.isAdded()) {
                        TheRouter.build("/chat/newNavigator").withInt("friendUid", partner.getUid()).navigation();
                    }
                });
    }
}
