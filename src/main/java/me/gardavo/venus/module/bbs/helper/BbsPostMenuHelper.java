/*
 * Builds and shows a bottom-sheet action menu for one forum post and then carries out the action
 * picked from it. showPostMenuWithMode stores the post and mode, then either loads tribe-chief
 * permissions asynchronously or builds the menu at once. Permission-driven items come first, then
 * base items, and both go into two parallel lists of labels and click handlers that showMenuDialog
 * hands to one reused bottom dialog. Each handler calls a server endpoint (through HttpClient or
 * BbsActionHelper), opens another screen, or forwards an action code to the single
 * BbsPostActionListener. All handlers read the shared bbs, mode and bottomDialog fields, so a menu
 * must have been shown before any handler runs.
 */
package me.gardavo.venus.module.bbs.helper;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import app.chat.enums.ApiUser;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.TribeChiefPermission;
import me.gardavo.venus.base.model.bbs.event.BbsTopStateEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.helper.ChatNavigationHelper;
import me.gardavo.venus.module.common.helper.FollowDialogHelper;
import me.gardavo.venus.module.bbs.helper.Builder;

/**
 * View:  列表--贴子菜单 Dialog 帮助类
 *
 */
public class BbsPostMenuHelper {
    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy reports isSupported, the
     * method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int ACTION_UNSET = 0;
    private static final int ACTION_CANCEL = 1;

    /**
     * Action codes passed to BbsPostActionListener.onAction. Several call sites pass the raw
     * numbers: 1 is delete, 2 sync, 4 highlight, 5 blacklist and 6 multi-select. 0 is sent after a
     * personal top change or a blacklist through the follow helper. ACTION_NONE also serves as the
     * "not on top" value that the post's top state is compared with.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_SYNC = 2;
    public static final int ACTION_TOP = 3;
    public static final int ACTION_HIGHLIGHT = 4;
    public static final int ACTION_BLACKLIST = 5;
    public static final int ACTION_MULTI_SELECT = 6;

    /**
     * Host activity; supplies strings, the dialog contexts and the context for each helper created
     * lazily below.
     */
    private BaseActivity activity;
    /**
     * Created by the first showMenuDialog call and reused for later menus; every handler that
     * dismisses it relies on a menu having been shown first.
     */
    private WeBottomBlackDialog bottomDialog;

    /**
     * Built once in the constructor; only onBlacklistUserClick uses it.
     */
    private FollowDialogHelper userBlacklistHelper;
    /**
     * Confirmation for ordinary deletes, created on first use and reused; its content and buttons
     * are set again on every show.
     */
    private WeAlertDialog deleteDialog;

    /**
     * Created on the first menu that needs chief permissions.
     */
    private PermissionHelper permissionHelper;
    /**
     * Created by the first chief blacklist, highlight or top request and shared by all three after
     * that.
     */
    private BbsActionHelper bbsActionHelper;

    /**
     * Created by the first move click.
     */
    private MoveHelper moveHelper;

    /**
     * Post the menu was last opened for; every handler acts on this value, so opening the menu for
     * another post retargets all of them.
     */
    private Bbs bbs;

    /**
     * Optional; each notification checks it for null first.
     */
    private BbsPostActionListener listener;

    /**
     * Modes for showPostMenuWithMode. Modes 1 and 2 add personal top items on the user's own
     * posts, mode 1 also adds multi-select, and mode 3 adds sync on the user's own zone posts. Any
     * mode other than 1 and 2 may load chief permissions.
     */
    public static final int MODE_NORMAL = 0; // default
    public static final int MODE_USER = 1;
    public static final int MODE_OFFICIAL = 2;
    public static final int MODE_MY_ZONE = 3;

    /**
     * Parallel lists: the label at index i triggers the listener at index i, so each add to one
     * list must be paired with an add to the other. showMenuDialog refuses to show when the sizes
     * differ.
     */
    private List<String> menuTexts = new ArrayList<>();
    private List<View.OnClickListener> menuListeners = new ArrayList<>();

    /**
     * 拉黑用户
     */
    View.OnClickListener onBlacklistUserClick = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74438, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // With no post author there is no uid to blacklist, so the click is ignored and the
            // menu stays open.
            if (bbs.user == null) {
                return;
            }
            bottomDialog.dismiss();
            // The callback is set again before each request so the result reaches the current
            // post; the result value r is not inspected.
            userBlacklistHelper.setCallback(r -> onBlacklistCallback(r));
            // Passes the author's uid as a string, with 1 as the second argument, to the follow
            // helper, which runs the blacklist flow.
            userBlacklistHelper.blacklistUser(bbs.user.getUid() + "", 1);
        }

        private void onBlacklistCallback(int result) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(result)}, this, changeQuickRedirect, false, 74439, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            AppCommonUtils.showToast(activity.getString(ResourceIds.Strings.blacklist_user_success));
            // Action 0 lets the owner refresh its list after the blacklist.
            if (listener != null) {
                listener.onAction(bbs, 0);
            }
        }

    };

    /**
     * 删除
     */
    View.OnClickListener onDeleteClick = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74440, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Lover posts get a separate confirmation that shows a configured cost and calls a
            // different endpoint. Both dialog methods close the menu themselves, so this handler
            // does not.
            if (bbs.isLoverPost()) {
                showDeleteLoverPostDialog();
            } else {
                showDeletePostDialog();
            }
        }
    };

    /**
     * 置顶帖子
     */
    View.OnClickListener onSetTopClick = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74441, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            bottomDialog.dismiss();
            // 1 asks the server to pin the post; onCancelTopClick sends 0 through the same request
            // to unpin it.
            requestTop(1);
        }
    };

    /**
     * 多选
     */
    View.OnClickListener onMultiSelectClick = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74442, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            bottomDialog.dismiss();
            if (listener != null) {
                // The listener handles multi-select entirely, using action 6; this helper keeps no
                // selection state.
                listener.onAction(bbs, 6);
            }
        }
    };

    View.OnClickListener onCancelTopClick = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74443, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            bottomDialog.dismiss();

            requestTop(0);
        }
    };

    View.OnClickListener onReportClick = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74444, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // reportPost closes the menu itself before navigating.
            reportPost();
        }
    };

    View.OnClickListener onMoveClick = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74445, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            bottomDialog.dismiss();
            // Created on first use and then reused, so later moves share one helper bound to the
            // same activity.
            if (moveHelper == null) {
                moveHelper = new MoveHelper(activity);
            }
            moveHelper.move(bbs);
        }
    };


    public BbsPostMenuHelper(BaseActivity activity) {
        this.activity = activity;

        // Always null in a fresh instance, so the helper is built and bound to the activity once,
        // before any menu can trigger a blacklist.
        if (userBlacklistHelper == null) {
            userBlacklistHelper = new FollowDialogHelper();
            userBlacklistHelper.init(activity);
        }
    }

    /**
     * Toggles the author's own top flag through the bbs.post.user.top endpoint, sending bbs_id and
     * top set to action (1 pins, 0 unpins). Failures only toast the server message; the request
     * shows a loading indicator and is tied to the activity.
     */
    private void requestTop(final int action) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(action)}, this, changeQuickRedirect, false, 74405, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Builder builder = new Builder();
        builder.setPath("bbs.post.user.top").setHost(AppConfig.ApiEndpoints.DEFAULT_HOST);
        builder.addParam("bbs_id", String.valueOf(bbs.post.getBbsId())).addParam("top", action + "");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject rsp, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{rsp, data}, this, changeQuickRedirect, false, 74436, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Action 1 gives the set-top toast and 0 gives the cancel-top toast.
                AppCommonUtils.showToast(activity.getString(action > ACTION_NONE ? ResourceIds.Strings.set_top_success : ResourceIds.Strings.cancel_top_success));
                if (bbs != null && bbs.post != null) {
                    // Updating the post in memory is what flips the item built next time, because
                    // addBaseMenuItems compares getTopState() with ACTION_NONE.
                    bbs.post.setTopState(action);
                }
                if (listener != null) {
                    // Action 0 here, not ACTION_TOP, which is kept for the chief top path.
                    listener.onAction(bbs, 0);
                }

                // Broadcasts the new state with the post id on the "bbsTopState" channel so other
                // observers of the same post can update without reloading.
                LiveDataBus.getInstance().with("bbsTopState").setValue(new BbsTopStateEvent().setToTop(action).setBbsId(bbs.post.getBbsId()));

            }

            @Override
            public void onFail(JSONObject rsp, int ext, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{rsp, Integer.valueOf(ext), msg}, this, changeQuickRedirect, false, 74437, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(msg);
            }
        }.

                useDependContext(true, activity).

                useLoading(true));
    }

    /**
     * Mode of the current menu; showPostMenuWithMode stores it before any item is built, and
     * isNormalMode and addBaseMenuItems read it.
     */
    private int mode;

    /**
     * 请求拉黑
     */
    private void requestBlacklist(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 74406, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // State 0 blacklists the author and 1 removes the blacklist, matching onBlacklistClick and
        // onUnblacklistClick.
        if (bbs == null || bbs.user == null) {
            return;
        }
        if (bbsActionHelper == null) {
            bbsActionHelper = new BbsActionHelper(activity);
        }

        // The lambda captures state so the result toast matches the request; the uid comes from
        // the author and the post id from bbs.post.
        bbsActionHelper.blacklist(bbs.post.getBbsId(), bbs.user.getUid(), state, (aResult, code) -> onBlacklistResult(state, aResult, code));
    }

    private void onBlacklistResult(int state, Integer aResult, int code) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state), aResult, Integer.valueOf(code)}, this, changeQuickRedirect, false, 74412, new Class[]{Integer.TYPE, Integer.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Runs for every callback: aResult and code are not read, and the toast text depends only
        // on state.
        bottomDialog.dismiss();
        // Example: state 1 gives the "blacklist cancelled" text; state 0 gives the success text,
        // which adds that the user can no longer post in the tribe.
        String toast = state == 1 ? "已取消拉黑" : "拉黑成功，拉黑后，该用户无法在部落继续发帖";
        AppCommonUtils.showToast(toast);
        if (listener != null) {
            listener.onAction(bbs, 5);
        }
    }

    /**
     * 请求加精
     */
    private void requestHighlight(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 74407, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The post id identifies the target, so a missing post ends the request before any helper
        // is created.
        if (bbs == null || bbs.post == null) {
            return;
        }
        if (bbsActionHelper == null) {
            bbsActionHelper = new BbsActionHelper(activity);
        }

        // The leading 0 and the post id are passed through unchanged; state 0 marks the post as
        // highlighted and 1 removes the mark.
        bbsActionHelper.highlight(0, bbs.post.getBbsId(), state, (aResult, value, code) -> onHighlightResult(state, aResult, value, code));
    }

    private void onHighlightResult(int state, Integer aResult, Integer value, int code) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state), aResult, value, Integer.valueOf(code)}, this, changeQuickRedirect, false, 74411, new Class[]{Integer.TYPE, Integer.class, Integer.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern as the blacklist result: the toast depends only on state, and the listener
        // then receives action 4.
        String toast = state == 1 ? "已取消标精" : "标精成功";
        AppCommonUtils.showToast(toast);
        bottomDialog.dismiss();
        if (listener != null) {
            listener.onAction(bbs, 4);
        }
    }

    /**
     * 请求置顶
     */
    private void requestTopByChief(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 74408, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (bbs == null || bbs.post == null) {
            return;
        }
        if (bbsActionHelper == null) {
            bbsActionHelper = new BbsActionHelper(activity);
        }

        // Unlike requestTop, state 0 pins and 1 unpins here, matching onChiefTopClick and
        // onChiefCancelTopClick.
        bbsActionHelper.setTop(0, bbs.post.getBbsId(), state, (aResult, value, code) -> onTopResult(state, aResult, value, code));
    }

    private void onTopResult(int state, Integer aResult, Integer value, int code) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state), aResult, value, Integer.valueOf(code)}, this, changeQuickRedirect, false, 74410, new Class[]{Integer.TYPE, Integer.class, Integer.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The state 0 toast also notes that a tribe can pin at most three posts.
        String toast = state == 1 ? "已取消置顶" : "置顶成功，部落最多可置顶三条帖子哦";
        AppCommonUtils.showToast(toast);
        bottomDialog.dismiss();
        if (listener != null) {
            // The listener gets ACTION_TOP (3), which sets the chief path apart from the 0 sent
            // after the author's own top change.
            listener.onAction(bbs, ACTION_TOP);
        }
    }

    /**
     * Dismiss the menu dialog
     */
    public void dismissDialogs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74409, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing before the first menu, because the dialog is only created then.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    /**
     * 设置结果监听器
     */
    public void setListener(BbsPostActionListener listener) {
        // Replaces any earlier listener; passing null turns notifications off.
        this.listener = listener;
    }

    /**
     * Entry point for showing the menu. Example: mode 3 on the user's own zone post with syncState
     * 1 and no tribe list yields two items, cancel sync and then delete.
     */
    public void showPostMenuWithMode(Bbs bbs, int mode) {
        if (PatchProxy.proxy(new Object[]{bbs, Integer.valueOf(mode)}, this, changeQuickRedirect, false, 74393, new Class[]{Bbs.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both fields are assigned before the null check, so a null post still overwrites the
        // stored post and mode.
        this.bbs = bbs;
        this.mode = mode;
        if (bbs == null) {
            return;
        }
        // Fresh lists on every call keep items from an earlier menu from carrying over.
        menuTexts = new ArrayList<>();
        menuListeners = new ArrayList<>();

        // Chief permissions are fetched only when the mode is neither 1 nor 2, the post belongs to
        // at least one tribe and the post id is nonzero; otherwise the base menu is built at once.
        // On the fetch path the menu appears only after the permission callback.
        if (!isNormalMode() && bbs.bbsTribeList != null && !bbs.bbsTribeList.isEmpty() && bbs.post != null && bbs.post.getBbsId() != 0) {
            if (permissionHelper == null) {
                permissionHelper = new PermissionHelper(activity);
            }
            // The result arrives later in onPermissionLoaded, which builds and shows the menu.
            permissionHelper.loadPermission(bbs.post.getBbsId(), permission -> this.onPermissionLoaded(permission));
        } else {
            rebuildMenu();
        }
    }

    public void showPostMenu(Bbs bbs) {
        if (PatchProxy.proxy(new Object[]{bbs}, this, changeQuickRedirect, false, 74392, new Class[]{Bbs.class}, Void.TYPE).isSupported) {
            return;
        }
        // Mode 0 adds neither personal top nor multi-select items, but it can still load chief
        // permissions.
        showPostMenuWithMode(bbs, 0);
    }

    private void rebuildMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Items are appended to the current lists first, and only then does the dialog read them.
        addBaseMenuItems();
        showMenuDialog();
    }

    /**
     * True for modes 1 and 2, the modes that add personal top items; showPostMenuWithMode skips
     * the permission fetch for exactly these modes.
     */
    private boolean isNormalMode() {
        return mode == 1 || mode == 2;
    }

    private void onPermissionLoaded(TribeChiefPermission permission) {
        if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 74421, new Class[]{TribeChiefPermission.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null permission, or one that reports no rights on this post, falls back to the base
        // menu, so the menu still opens.
        if (permission != null && !permission.isNoBbsPermission()) {
            buildChiefMenu(permission);
        } else {
            rebuildMenu();
        }
    }

    private void buildChiefMenu(TribeChiefPermission permission) {
        if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 74395, new Class[]{TribeChiefPermission.class}, Void.TYPE).isSupported) {
            return;
        }
        // Chief items are added first so they appear above the base items in the dialog.
        addChiefMenuItems(permission);
        addBaseMenuItems();
        showMenuDialog();
    }

    private boolean isOwnPost() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74398, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Compares the author's uid with the signed-in account's id. It is false when the post or
        // its author is missing, which turns every own-post item into its non-owner alternative.
        return bbs != null && bbs.user != null && bbs.user.getUid() == AccountUtils.getUserId();
    }

    private void addChiefMenuItems(TribeChiefPermission permission) {
        if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 74396, new Class[]{TribeChiefPermission.class}, Void.TYPE).isSupported) {
            return;
        }
        if (permission == null) {
            return;
        }
        // Each flag pair below works the same way: a has-flag of 1 adds the item, and a state flag
        // of 1 picks the cancel variant. Example: hasTop 1 with topFlag 0 adds the tribe top item
        // wired to onChiefTopClick.
        if (permission.getHasTop() == 1) {
            // 添加置顶项
            if (permission.getTopFlag() == 1) {
                menuTexts.add(activity.getString(ResourceIds.Strings.cancel_top));
                menuListeners.add(this::onChiefCancelTopClick);
            } else {
                menuTexts.add(activity.getString(ResourceIds.Strings.tribe_set_top));
                menuListeners.add(this::onChiefTopClick);
            }
        }
        if (permission.getHasQuality() == 1) {
            // 添加标精项
            if (permission.getQualityFlag() == 1) {
                menuTexts.add(activity.getString(ResourceIds.Strings.cancel_highlight));
                menuListeners.add(this::onCancelHighlightClick);
            } else {
                menuTexts.add(activity.getString(ResourceIds.Strings.highlight));
                menuListeners.add(this::onHighlightClick);
            }
        }
        // Shield has no cancel variant and is added whenever hasShield is 1.
        if (permission.getHasShield() == 1) {
            // 添加屏蔽项
            menuTexts.add(activity.getString(ResourceIds.Strings.shield));
            menuListeners.add(this::onShieldClick);
        }
        if (permission.getHasBlack() == 1) {
            // 添加拉黑项
            if (permission.getBlackFlag() == 1) {
                menuTexts.add(activity.getString(ResourceIds.Strings.cancel_blacklist));
                menuListeners.add(this::onUnblacklistClick);
            } else {
                menuTexts.add(activity.getString(ResourceIds.Strings.blacklist));
                menuListeners.add(this::onBlacklistClick);
            }
        }
    }

    private void addBaseMenuItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example for mode 1 on the user's own non-zone post with top state 0: multi-select, set
        // top, move and delete, in that order, four items.
        if (mode == 1) {
            if (isOwnPost()) {
                menuTexts.add("多选");
                menuListeners.add(onMultiSelectClick);
            }
        }
        // Personal top items appear only on the user's own posts in modes 1 and 2, and the label
        // follows the post's current top state.
        if ((mode == 1 || mode == 2) && isOwnPost()) {
            if (bbs.post.getTopState() == ACTION_NONE) {
                menuTexts.add(activity.getString(ResourceIds.Strings.set_top));
                menuListeners.add(onSetTopClick);
            } else {
                menuTexts.add(activity.getString(ResourceIds.Strings.cancel_top));
                menuListeners.add(onCancelTopClick);
            }
        }
        // Zone posts never get a move item. They get sync only in mode 3 and only for the author,
        // labelled cancel sync when syncState is 1.
        if (bbs.isZoneBbs()) {
            if (mode == 3) {
                // 添加同步项
                if (isOwnPost()) {
                    String text = bbs.post.getSyncState() == 1 ? activity.getString(ResourceIds.Strings.cancel_sync) : activity.getString(ResourceIds.Strings.sync);
                    menuTexts.add(text);
                    menuListeners.add(this::onSyncClick);
                }
            }
        } else {

            menuTexts.add(activity.getString(ResourceIds.Strings.move_post));
            menuListeners.add(onMoveClick);
        }
        // 添加举报或删除项
        if (isOwnPost()) {
            // 添加删除项
            menuTexts.add(activity.getString(ResourceIds.Strings.delete));
            menuListeners.add(onDeleteClick);
        } else {
            // 添加举报项
            menuTexts.add(activity.getString(ResourceIds.Strings.report));
            menuListeners.add(onReportClick);
        }
    }

    private void onSyncClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74413, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener carries out sync with action 2; this handler does not close the menu.
        if (listener != null) {
            listener.onAction(bbs, 2);
        }
    }

    private void onBlacklistClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74414, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 0 asks for a blacklist; the result handler closes the menu once the request reports
        // back.
        requestBlacklist(0);
    }

    private void onUnblacklistClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74415, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        requestBlacklist(1);
    }

    private void onShieldClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74416, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        bottomDialog.dismiss();
        // Opens the /bbs/tribeShieldBbs route with the post id as the int extra "bbsId".
        TheRouter.build("/bbs/tribeShieldBbs").withInt("bbsId", bbs.post.getBbsId()).navigation();

    }

    private void onHighlightClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74417, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 0 adds the highlight; onCancelHighlightClick sends 1 to remove it.
        requestHighlight(0);
    }

    private void onCancelHighlightClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74418, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        requestHighlight(1);
    }

    private void onChiefTopClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74419, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A chief pin sends 0; onChiefCancelTopClick sends 1.
        requestTopByChief(0);
    }

    private void onChiefCancelTopClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74420, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        requestTopByChief(1);
    }

    private void showMenuDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74399, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is shown when either list is empty or the two are out of step; the size check
        // protects the index pairing the dialog depends on.
        if (menuTexts == null || menuTexts.isEmpty()) {
            return;
        }
        if (menuListeners == null || menuListeners.isEmpty()) {
            return;
        }
        if (menuTexts.size() != menuListeners.size()) {
            return;
        }
        // The arrays keep list order, so button i stays paired with listener i.
        String[] texts = menuTexts.toArray(new String[0]);
        View.OnClickListener[] listeners = menuListeners.toArray(new View.OnClickListener[0]);

        // One dialog is kept per helper, and its buttons are replaced on every show.
        if (bottomDialog == null) {
            bottomDialog = new WeBottomBlackDialog(activity);
        }

        bottomDialog.setButtonTexts(texts, listeners);
        // The bottom cancel button only closes the menu.
        bottomDialog.setBottom(activity.getString(ResourceIds.Strings.cancel), new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74428, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                bottomDialog.dismiss();
            }
        });
        // A menu already on screen is closed and then shown again so the new buttons take effect.
        if (bottomDialog.isShowing()) {
            // 关闭原对话框
            bottomDialog.dismiss();
        }
        bottomDialog.show();
    }

    private void showDeletePostDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The menu closes before the confirmation opens, so the two dialogs never stack.
        bottomDialog.dismiss();

        if (deleteDialog == null) {
            deleteDialog = new WeAlertDialog(activity, false);
        }
        deleteDialog.setContent(activity.getString(ResourceIds.Strings.delete_post_tip));
        // The left button cancels and the right one confirms; the lover-post dialog uses the
        // opposite layout.
        deleteDialog.setLeftButton(activity.getString(ResourceIds.Strings.cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74430, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setRightButton(activity.getString(ResourceIds.Strings.delete_confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74431, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                deleteDialog.dismiss();
                // The request runs only after the confirmation has been dismissed.
                deletePost();
            }
        });
        deleteDialog.show();
    }

    private void deletePost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74403, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Builder builder = new Builder();
        // Sends bbs.post.del with the post id as bbs_id; the request shows a loading indicator and
        // is tied to the activity.
        builder.setPath("bbs.post.del").setHost(AppConfig.ApiEndpoints.DEFAULT_HOST);
        builder.addParam("bbs_id", String.valueOf(bbs.post.getBbsId()));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject rsp, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{rsp, data}, this, changeQuickRedirect, false, 74432, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(activity.getString(ResourceIds.Strings.delete_success));
                if (listener != null) {
                    // Action 1 tells the owner to remove the post; failures only toast the server
                    // message.
                    listener.onAction(bbs, 1);
                }
            }

            @Override
            public void onFail(JSONObject rsp, int ext, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{rsp, Integer.valueOf(ext), msg}, this, changeQuickRedirect, false, 74433, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(msg);
            }
        }.

                useDependContext(true, activity).

                useLoading(true));
    }


    private void reportPost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bottomDialog.dismiss();

        // Reporting opens a chat keyed by the post id as a string and ApiUser.bbs.code rather than
        // a form.
        ChatNavigationHelper.openChat(bbs.post.getBbsId() + "", ApiUser.bbs.code);
    }


    private void showDeleteLoverPostDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bottomDialog.dismiss();

        // A new dialog is built on every show, unlike the reused deleteDialog for ordinary posts.
        WeAlertDialog confirmDialog = new WeAlertDialog(activity, false);
        // The configured delete cost, turned into a string, fills the placeholder in the tip text.
        confirmDialog.setContent(String.format(activity.getString(ResourceIds.Strings.delete_lover_post_cost), String.valueOf(ConfigTable.config.getDeleteLoverPostCostBean())));
        // Here the left button confirms and the right button cancels.
        confirmDialog.setLeftButton(activity.getString(ResourceIds.Strings.lover_delete_confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74446, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                confirmDialog.dismiss();
                deleteLoverPost();
            }
        });
        confirmDialog.setRightButton(activity.getString(ResourceIds.Strings.lover_delete_cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74429, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * 删除情侣帖
     */
    private void deleteLoverPost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74404, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A missing post ends the flow silently, after the confirmation has already closed.
        if (bbs.post == null) {
            return;
        }
        Builder builder = new Builder();
        builder.setPath("bbs.post.lover.delete").setHost(AppConfig.ApiEndpoints.DEFAULT_HOST);
        // This endpoint takes the post id as "id" plus a fixed "v" parameter, unlike the ordinary
        // delete, which uses "bbs_id".
        builder.addParam("id", String.valueOf(bbs.post.getBbsId()));
        builder.addParam("v", "2.27");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject rsp, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{rsp, data}, this, changeQuickRedirect, false, 74434, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(activity.getString(ResourceIds.Strings.delete_success));
                if (listener != null) {
                    listener.onAction(bbs, 1);
                }

            }

            @Override
            public void onFail(JSONObject rsp, int ext, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{rsp, Integer.valueOf(ext), msg}, this, changeQuickRedirect, false, 74435, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // For result codes that isTargetCode accepts, the /recharge/half route opens with
                // a fixed rechargeSource before the error toast; any other failure only toasts.
                if (AppConfig.ResultCodes.isTargetCode(ext)) {
                    TheRouter.build("/recharge/half").withString("rechargeSource", "26").navigation();
                }
                AppCommonUtils.showToast(msg);
            }
        }.

                useDependContext(true, activity).

                useLoading(true));
    }

    /**
     * Called with the post and an action code after a menu action completes or is handed off; the
     * ACTION_ constants list the codes in use.
     */
    public interface BbsPostActionListener {
        void onAction(Bbs bbs, int action);
    }
}
