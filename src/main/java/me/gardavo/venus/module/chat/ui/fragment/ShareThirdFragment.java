/*
 * Shows share and invite controls for the current room, all driven by the share code held in
 * shareCode. initViews binds the views and sends five share buttons through one click listener to
 * onShareClick. If no code was set beforehand, it asks the attached listeners to fetch one, with
 * this fragment as the callback. When a code arrives through callback, it is stored and
 * refreshShareView switches between the content layout and the invite button. Each share action
 * reports a room event, records the code with ShareHelper and, except for copy-code, hands a
 * ShareParams to ThirdPartySdk with this fragment as listener.
 */
package me.gardavo.venus.module.chat.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import share.ShareParams;

import event.RoomJoinParams;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.lib.shushu.ShushuReporter;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.ShareHelper;
import me.gardavo.venus.module.common.ui.fragment.RoomInviteFriendFragment;
import me.prilatec.third.ShareListener;
import me.prilatec.third.ThirdPartySdk;

import one.assistant.ShareFlow;

public class ShareThirdFragment extends BaseFragment implements ShareListener, ShareFlow.Callback, RoomInviteFriendFragment.InviteCallback {

    /**
     * Robust patch hook read by every PatchProxy.proxy call below; when proxy reports isSupported,
     * a patch has handled the call and the method body returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    ShareFlow.Listener shareListener;

    TextView shareMomentView;

    RoomInviteFriendFragment.InviteFriendListener inviteFriendListener;

    TextView shareWechatView;

    TextView inviteTipView;

    LinearLayout emptyLayout;

    TextView shareFriendView;

    TextView inviteFriendView;

    TextView copyCodeView;

    LinearLayout contentLayout;

    TextView copyLinkView;

    /**
     * Starts empty, so until setShareCode or callback supplies a value, refreshShareView shows
     * only the invite button and the four SDK share buttons do nothing.
     */
    String shareCode = "";


    /**
     * One listener serves the copy-code, copy-link, WeChat, friend and moment views; onShareClick
     * tells them apart by view id.
     */
    private View.OnClickListener clickListener =  new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85193, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            onShareClick(view);
        }
    };

    @Override
    public void initWhenAttach() {

    }

    private void reportShareEvent() {
        RoomInfo info;
        // Nothing is reported when no room is current; the room lookup inside the condition runs
        // only after the patch check fails.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85188, new Class[0], Void.TYPE).isSupported || (info = WeApplicationContext.get().roomManager.getCurrentRoom()) == null) {
            return;
        }
        // Every room value is sent as a string, and the last argument is a fixed "1".
        ShushuReporter.report(new RoomJoinParams(String.valueOf(info.getRoomId()), String.valueOf(info.getRoomType()), info.stTag, info.isMaster(), info.roomIntoType, String.valueOf(info.roomIntoSource), "1"));
    }

    /**
     * Asks each listener that is set to fetch a share code and pass it back to this fragment's
     * callback; initViews calls it only when no code is held yet.
     */
    private void unregisterListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.shareListener != null) {
            this.shareListener.requestShareCode(this);
        }
        if (this.inviteFriendListener != null) {
            this.inviteFriendListener.fetchShareCode(this);
        }
    }

    /**
     * Does not refresh the views; a value set before initViews makes initViews skip the code
     * fetch.
     */
    public void setShareCode(String str) {
        this.shareCode = str;
    }

    public void setInviteFriendListener(RoomInviteFriendFragment.InviteFriendListener inviteFriendListener) {
        this.inviteFriendListener = inviteFriendListener;
    }

    public void setShareListener(ShareFlow.Listener listener) {
        this.shareListener = listener;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85185, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These lookups need rootView already inflated from getLayoutId's layout;
        // refreshShareView, and so callback, dereference these fields and must not run before
        // initViews.
        this.inviteTipView = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.tv_invite_tip);
        this.copyCodeView = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.tv_copy_code);
        this.copyCodeView.setOnClickListener(this.clickListener);
        this.copyLinkView = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.tv_copy_link);
        this.copyLinkView.setOnClickListener(this.clickListener);
        this.shareWechatView = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.tv_share_wechat);
        this.shareWechatView.setOnClickListener(this.clickListener);
        this.shareFriendView = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.tv_share_friend);
        this.shareFriendView.setOnClickListener(this.clickListener);
        this.shareMomentView = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.tv_share_moment);
        this.shareMomentView.setOnClickListener(this.clickListener);
        this.contentLayout = (LinearLayout) this.rootView.findViewById(ResourceIds.ViewIds.ll_content);
        this.emptyLayout = (LinearLayout) this.rootView.findViewById(ResourceIds.ViewIds.ll_empty);
        this.inviteFriendView = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.tv_invite_friend);
        this.inviteFriendView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85192, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ShareThirdFragment.this.onInviteClick();
            }
        });
        // Visibility is first set from any code given through setShareCode; a non-empty code skips
        // the fetch, otherwise the listeners are asked and the view updates later through
        // callback.
        refreshShareView();
        if (!TextUtils.isEmpty(this.shareCode)) {
            return;
        }
        unregisterListeners();
    }

    @Override
    public void callback(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 85191, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reached from both listener types, since each was handed this fragment; a null or empty
        // str leaves the invite-only view.
        this.shareCode = str;
        refreshShareView();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_share_third;
    }

    public void onShareClick(View view) {
        ShareParams params;
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85189, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The event is reported on every click, even when the click then does nothing for lack of
        // a code.
        reportShareEvent();
        // params stays null for an empty code, which makes each of the four SDK branches return
        // right after the report.
        if (TextUtils.isEmpty(this.shareCode)) {
            params = null;
        } else {
            params = new ShareParams();
            params.setCode(this.shareCode);
        }
        int id = view.getId();
        if (id == ResourceIds.ViewIds.tv_copy_code) {
            // This branch skips the params check, so it copies and records whatever shareCode
            // holds, including an empty string.
            AppCommonUtils.copyToClipboard(this.context, this.shareCode, getString(ResourceIds.Strings.share_copy_tip));
            ShareHelper.getInstance().recordShare(this.shareCode);
        } else if (id == ResourceIds.ViewIds.tv_copy_link) {
            if (params == null) {
                return;
            }
            AppCommonUtils.copyTextQuiet(this.context, this.shareCode);
            ShareHelper.getInstance().recordShare(this.shareCode);
            params.setType(2);
            // Channel 1 with no mode flag; the branches below use channel 0 for WeChat, 1 with
            // friend mode for friend and 0 with moment mode for moment, all with type 2.
            ThirdPartySdk.share(getActivity(), 1, params, this);
        } else if (id == ResourceIds.ViewIds.tv_share_wechat) {
            if (params == null) {
                return;
            }
            AppCommonUtils.copyTextQuiet(this.context, this.shareCode);
            ShareHelper.getInstance().recordShare(this.shareCode);
            params.setType(2);
            ThirdPartySdk.share(getActivity(), 0, params, this);
        } else if (id == ResourceIds.ViewIds.tv_share_friend) {
            if (params == null) {
                return;
            }
            AppCommonUtils.copyTextQuiet(this.context, this.shareCode);
            ShareHelper.getInstance().recordShare(this.shareCode);
            params.setFriendMode(true);
            params.setType(2);
            ThirdPartySdk.share(getActivity(), 1, params, this);
        } else if (id == ResourceIds.ViewIds.tv_share_moment) {
            if (params == null) {
                return;
            }
            AppCommonUtils.copyTextQuiet(this.context, this.shareCode);
            ShareHelper.getInstance().recordShare(this.shareCode);
            params.setMomentMode(true);
            params.setType(2);
            ThirdPartySdk.share(getActivity(), 0, params, this);
        }
    }

    /**
     * Share results from ThirdPartySdk are ignored: cancel, completion and error leave shareCode
     * and the views unchanged.
     */
    @Override
    public void onShareCancel(int i) {
    }

    @Override
    public void onShareComplete(int i, Object obj) {
    }

    @Override
    public void onShareError(int i, Throwable th) {
    }

    /**
     * Requests a code through shareListener only, unlike initViews, which also asks
     * inviteFriendListener; the reply arrives at callback.
     */
    public void onInviteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85190, new Class[0], Void.TYPE).isSupported || this.shareListener == null) {
            return;
        }
        this.shareListener.requestShareCode(this);
    }

    /**
     * With a code, the content and empty layouts are both shown and the invite button hidden; with
     * none, both layouts are hidden and only the invite button shows.
     */
    public void refreshShareView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85187, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(this.shareCode)) {
            this.contentLayout.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.GONE);
            this.inviteFriendView.setVisibility(View.VISIBLE);
            return;
        }
        this.contentLayout.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.inviteFriendView.setVisibility(View.GONE);
    }
}
