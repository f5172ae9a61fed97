package me.gardavo.venus.module.user.helper;

import android.view.View;

import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.user.UserSpaceInviteInfoBean;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.venus.WeApplicationContext;

/**
 * Tells the user of an invitation into an exclusive space (user.space.invite.info), by the
 * inviter's name where the chat list knows them: one not yet handled leads on to the exclusive
 * space page, where invitations are answered; one already handled is only shown.
 */
public class InviteDialogHelper {

    private final UserSpaceInviteInfoBean info;
    private final View rootView;
    private final HostContext host;
    private final boolean handled;
    private WeAlertDialog dialog;

    public InviteDialogHelper(UserSpaceInviteInfoBean info, View rootView, HostContext host, boolean handled) {
        this.info = info;
        this.rootView = rootView;
        this.host = host;
        this.handled = handled;
    }

    public void show() {
        if (info == null || rootView == null || host == null || host.isHostFinished()) {
            return;
        }
        if (dialog == null) {
            dialog = new WeAlertDialog(rootView.getContext(), false);
            dialog.setTitle("专属空间邀请");
            if (handled) {
                dialog.setContent("这份专属空间邀请已处理");
                dialog.setSingleButton("知道了");
            } else {
                Object inviter = WeApplicationContext.getInstance().cache.findUser(String.valueOf(info.fromUid));
                String name = inviter instanceof WELoversUserInfo ? ((WELoversUserInfo) inviter).getNickname() : "用户" + info.fromUid;
                dialog.setContent(name + "邀请你一起开通专属空间");
                dialog.setLeftButton("取消");
                dialog.setRightButton("去看看", v -> {
                    dialog.dismiss();
                    TheRouter.build("/user/ExclusiveSpace").navigation();
                });
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
