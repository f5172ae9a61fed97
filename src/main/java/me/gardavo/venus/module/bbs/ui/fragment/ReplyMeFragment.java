/*
 * Shows the community messages that reply to the current user in a pull-to-refresh list, and asks
 * the presenter for data through showCommentResult. The presenter answers through showCommentList,
 * where "down" replaces the list and "up" appends to it. Each row opens a bottom-sheet menu
 * (multi-select, view post, reply, block, delete), and voice comments play through the shared
 * PhoneticPlayer under this fragment's play code. The messages list is shared by reference with
 * CommentAdapter, so every change to it or to an item's checked flag is followed by
 * notifyDataSetChanged. bindViews runs setUpView once; onFragmentShow and onPausePlayback attach
 * and detach playback and a delayed notification-permission check, and onDestroy releases the
 * player, dialogs, EventBus and presenter.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import app.bbs.mvp.CommunityCommentContract;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ShushuEvent.StatEvent;

import me.gardavo.venus.base.image.GlidePauseOnScrollListener;
import me.gardavo.venus.base.model.bbs.BbsCommentParams;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.event.NotifyPermEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.PageKeys;
import me.gardavo.venus.base.view.CommentPop;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBBSDialog;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.phonetic.play.PhoneticHost;
import me.gardavo.venus.lib.phonetic.play.PhoneticViewHelper;
import me.gardavo.venus.lib.phonetic.third.PlayListener;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.CommentAdapter;
import me.gardavo.venus.module.bbs.helper.BlacklistDialogHelper;
import me.venus.module.chat.helper.NotifyPermissionHelper;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.presenter.CommunityMessagePresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import posttype.PostTypeNames;

import stat.PageStat;

/**
 * 回复我的
 */
public class ReplyMeFragment extends BaseFragment implements CommunityCommentContract.CommunityCommentPresenter,
        PullToRefreshLayout.OnRefreshListener, PhoneticHost {

    /**
     * These views are looked up in bindViews and stay null until then, so setUpView and every
     * listener depend on bindViews having run first.
     */
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    FrameLayout frameContainer;
    TextView emptyView;
    View bottomBar;
    CheckedTextView selectAllCheck;
    TextView cancelButton;
    TextView deleteButton;
    CheckedTextView invalidSelectCheck;

    /**
     * The adapter reads this same list instance, and row positions stored in view tags index into
     * it.
     */
    private List<CommunityMessageBean> messages = new LinkedList<CommunityMessageBean>();
    private CommentAdapter adapter;
    /**
     * Created in setUpView; setPresenter or bindPresenter can replace it later.
     */
    private CommunityCommentContract.CommunityCommentView presenter;
    private WeAlertDialog deleteConfirmDialog;
    /**
     * Holds "down" or "up". onRefresh, onLoadMore and loadComments set it before each request, and
     * showRefreshView reads it to finish the matching gesture.
     */
    private String refreshMode = "down";
    /**
     * Only used to post the delayed RefreshRunnable and to remove it again.
     */
    private Handler handler = new Handler();
    private MediaPlayBBSHelper mediaPlayHelper;
    private CommentPop commentPop;
    /**
     * Built with this fragment as its host; it is registered in setUpView and attached again on
     * each onFragmentShow.
     */
    private PlayListener playListener = new PlayListener(this);
    private BlacklistDialogHelper blockHelper;
    private NotifyPermissionHelper permissionHelper;

    private void setUpView() {
        // The presenter is created before any listener can fire, because menu and refresh
        // callbacks call it.
        presenter = new CommunityMessagePresenter(this);
        // Paired with the unregister in onDestroy. setUpView runs once from bindViews, so
        // registration happens once.
        EventBus.getDefault().register(this);
        commentPop = new CommentPop();
        refreshLayout.setRefreshListener(this);
        refreshLayout.setAutoRefreshWhenOpen(true);
        listView.addExtOnScrollListener(new GlidePauseOnScrollListener(this.activity, false, true));
        // The adapter receives the fragment's own messages list rather than a copy, so the
        // fragment's edits show on the next notifyDataSetChanged.
        adapter = new CommentAdapter(ReplyMeFragment.this.activity, messages);
        adapter.setOnVoiceClickListener(v -> playVoiceComment(v));

        // The adapter must tag the clicked view with item_position. The hint text tag is optional
        // and only adds a toast.
        adapter.setOnItemMenuClickListener(v -> {
            String hintText = (String) v.getTag(R.id.item_hint_text);
            if (hintText != null) {
                AppCommonUtils.showToast(hintText);
            }
            // Casting the tag to Integer and unboxing it throws if the tag is absent.
            int position = (Integer) v.getTag(R.id.item_position);
            showItemMenu(v, position);
        });

        listView.setAdapter(adapter);
        blockHelper = new BlacklistDialogHelper(activity);
        mediaPlayHelper = new MediaPlayBBSHelper(activity);
        // PhoneticPlayer links the helper and listener here; onDestroy unregisters them by the
        // same play code.
        PhoneticPlayer.getInstance().register(mediaPlayHelper, playListener);
        permissionHelper = new NotifyPermissionHelper(activity);
        // mediaPlayHelper has to exist before this line because the adapter gets its play code
        // from it.
        adapter.setPlayCode(mediaPlayHelper.getPlayCode());
        selectAllCheck.setOnClickListener(v -> toggleSelectAll(v));
        invalidSelectCheck.setOnClickListener(v -> toggleInvalidSelect(v));
        cancelButton.setOnClickListener(v -> exitMultiSelect(v));
        deleteButton.setOnClickListener(v -> onDeleteClick(v));
    }

    /**
     * A new dialog replaces this one on every showItemMenu call, and the option listeners dismiss
     * whichever instance is current.
     */
    WeBottomBBSDialog bottomDialog;

    /**
     * Navigates only when the message has both a post wrapper and an inner post. It adds fromType
     * "love_myself" when the comment reports isMyLoverPost.
     */
    private void openPostDetail(CommunityMessageBean item) {
        if (item.getPost() != null && item.getPost().post != null) {
            Navigator navigator = TheRouter.build("/bbs/detail")
                    .withInt("bbs_id", item.getPost().post.getBbsId());
            if (item.getComment().isMyLoverPost()) {
                navigator.withString("fromType", "love_myself");
            }
            navigator.navigation();
        }
    }

    /**
     * Builds parallel name and listener lists that are always appended in pairs, so index i of
     * each refers to the same option. Multi-select, view post and delete are always present. Reply
     * and block are added only under the conditions below, so a comment by the user yields three
     * entries.
     */
    private void showItemMenu(View view, int position) {
        final CommunityMessageBean item = messages.get(position);
        final User user = item.getComment().getUser();
        List<String> tmpNames = new ArrayList<>();
        List<View.OnClickListener> tmpListeners = new ArrayList<>();
        tmpNames.add("多选");
        tmpListeners.add(v -> enableMultiSelect(v));
        tmpNames.add(getString(R.string.view_post));
        tmpListeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) {
                    return;
                }
                openPostDetail(item);
                bottomDialog.dismiss();
            }
        });
        // Compares the string form of the user's own uid with the commenter's uid. The reply
        // option also requires that the comment is not on a lover post and that the post is absent
        // or not a cover-floor post.
        if (!String.valueOf(UserSessionHelper.getMyUid()).equals(user.getUid())
                && !item.getComment().isMyLoverPost()
                && (item.getPost() == null || !item.getPost().isCoverFloorPost())) {//自己，自己恋人，恋人封面的都不能回复
            tmpNames.add(getString(R.string.reply));
            tmpListeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null && user != null) {
                        showCommentPop(view, item, user);
                        bottomDialog.dismiss();
                    }
                }
            });
        }
        if (!String.valueOf(UserSessionHelper.getMyUid()).equals(user.getUid())) {
            tmpNames.add(getString(R.string.block_user));
            tmpListeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (user == null) {
                        return;
                    } else if (TextUtils.equals(user.getUid() + "", UserSessionHelper.getLoverUid())) {
                        AppCommonUtils.showToast(getString(R.string.cannot_block_lover));
                        bottomDialog.dismiss();
                        return;
                    }
                    //提交网络屏蔽
                    blockHelper.blockUser(user.getUid() + "");
                    bottomDialog.dismiss();
                }
            });
        }
        tmpNames.add(getString(R.string.delete));
        tmpListeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user == null) {
                    return;
                }
                // The menu is closed before the confirm dialog opens. reportDialog is reused
                // across rows, but its buttons are set again each time, so confirm always acts on
                // this row's item and position.
                bottomDialog.dismiss();
                if (reportDialog == null) {
                    reportDialog = new WeAlertDialog(activity, false);
                }
                reportDialog.setContent(R.string.delete_comment_content);
                reportDialog.setLeftButton(getString(R.string.cancel), new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        reportDialog.dismiss();
                    }
                });
                reportDialog.setRightButton(getString(R.string.confirm), new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View view) {
                        // Sends the comment id, the bbs id (0 when there is no post) and the row
                        // position. The dialog stays open here and is closed in showCommentTotal.
                        presenter.showCommentCount(item.getComment().getCommentId(), item.getPost() != null
                                ? item.getPost().post.getBbsId() : 0, position);
                    }
                });
                reportDialog.show();
            }
        });
        //弹框
        bottomDialog = new WeBottomBBSDialog(activity);
        bottomDialog.setButtonTexts(tmpNames.toArray(new String[tmpNames.size()]),
                tmpListeners.toArray(new View.OnClickListener[tmpListeners.size()]));
        bottomDialog.setBottom(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }

    /**
     * Created on first use and shared by every single-item delete prompt.
     */
    WeAlertDialog reportDialog;

    /**
     * The clicked view's tag holds the row position as text. The method returns quietly for an
     * empty list, a position past the end, or a missing bean, comment or voice URL.
     */
    private void playVoiceComment(View v) {
        if (messages.isEmpty()) {
            return;
        }
        int position = NumberFormatUtil.getInstance().parseInt(v.getTag().toString());
        if (position >= messages.size()) {
            return;
        }
        CommunityMessageBean communityMessageBean = messages.get(position);
        if (communityMessageBean == null) {
            return;
        }
        if (communityMessageBean.getComment() == null) {
            return;
        }
        if (communityMessageBean.getComment().getVoiceUrl() == null) {
            return;
        }
        MUrl mUrl = new MUrl();
        mUrl.setCode(mediaPlayHelper.getPlayCode());
        mUrl.setUrl(communityMessageBean.getComment().getVoiceUrl());
        //子位置构造 ext = communityMessageBeans的index + 回复评论的index
        mUrl.setExt(position + File.separator + "0");
        mUrl.setUseStartDownShow(false);
        mUrl.showFloatingView = false;
        // The row view is resolved now so the player can show progress on that row's
        // amr_container.
        mUrl.setBindItemView(getPhoneticChildViews(mUrl));
        PhoneticPlayer.getInstance().play(mUrl);
    }

    @Override
    public BaseActivity getHostActivity() {
        return activity;
    }

    @Override
    public View getPhoneticView(MUrl mUrl) {
        return PhoneticViewHelper.getPhoneticView(this, mUrl);
    }

    /**
     * Maps a clip back to its on-screen row. It returns null when ext cannot be split into two
     * parts or when the list view is not bound yet, and only the first index is used. For example,
     * with one header view, ext "3/0" looks up absolute list position 4.
     */
    @Override
    public View getPhoneticChildViews(MUrl mUrl) {
        int[] childIndexArray = parseExtIndexes(mUrl);
        if (childIndexArray == null) {
            return null;
        }
        if (listView == null) {
            return null;
        }
        //直接获取要播放的child位置
        int childIndex = childIndexArray[0];
        View childView = getListItemView(listView.getHeaderViewsCount() + childIndex,
                listView);
        // When no row view can be produced, the view bound at play time is reused, but only if it
        // has no tag or its tag equals the row index.
        if (childView == null) {
            //通过唯一索引匹配替代
            View bindView = mUrl.getBindItemView();
            if (bindView != null && bindView.getTag() != null) {
                String tagName = String.valueOf(bindView.getTag());
                if (!TextUtils.equals(childIndex + "", tagName)) {
                    return null;
                }
            }
            return bindView;
        } else {
            return childView.findViewById(R.id.amr_container);
        }
    }

    /**
     * Splits ext on File.separator and parses the first two parts. Fewer than two parts gives
     * null, and any parts beyond the second are ignored.
     */
    private int[] parseExtIndexes(MUrl mUrl) {
        String[] indexs = mUrl.getExt().split(File.separator);
        if (indexs == null || indexs.length < 2) {
            return null;
        }
        int firstIndex = NumberFormatUtil.getInstance().parseInt(indexs[0]);
        int secondIndex = NumberFormatUtil.getInstance().parseInt(indexs[1]);
        return new int[]{firstIndex, secondIndex};
    }

    /**
     * For a position on screen, this returns the attached child at position minus first visible.
     * Otherwise it asks the adapter for a fresh view with a null convertView, which is not
     * attached to the list. For example, if first visible is 5 and there are 4 children, visible
     * positions are 5 to 8: 7 maps to child 2, and 10 gets a new adapter view. Any exception
     * yields null.
     */
    private View getListItemView(int absoluteIndex, ListView lv) {
        try {
            int firstOn = lv.getFirstVisiblePosition();
            int lastOn = firstOn + lv.getChildCount() - 1;
            if (absoluteIndex < firstOn || absoluteIndex > lastOn) {
                ListAdapter adapter = lv.getAdapter();
                return adapter.getView(absoluteIndex, null, lv);
            } else {
                int relativeIndex = absoluteIndex - firstOn;
                if (relativeIndex >= lv.getChildCount()) {
                    return null;
                }
                return lv.getChildAt(relativeIndex);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * In "down", a null item list leaves the list empty. In "up", an empty or null page is
     * finished with 5 and the list is kept, while a non-empty page is appended and finished with
     * 1. Any other mode changes nothing, but the empty-view check below still runs, so it always
     * reflects the final list.
     */
    @Override
    public void showCommentList(String mode, List<CommunityMessageBean> items) {
        if (TextUtils.equals("down", mode)) {
            messages.clear();
            if (items != null) {
                messages.addAll(items);
            }
            adapter.notifyDataSetChanged();
            refreshLayout.refreshFinish(1);
        } else if (TextUtils.equals("up", mode)) {
            if (items == null || items.isEmpty()) {
                refreshLayout.loadFinish(5);
            } else {
                messages.addAll(items);
                adapter.notifyDataSetChanged();
                refreshLayout.loadFinish(1);
            }
        }
        if (messages.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(getString(R.string.reply_me_empty));
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the presenter that setUpView created.
     */
    public void bindPresenter(CommunityCommentContract.CommunityCommentView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        activity.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        activity.hideLoadingDialog();
    }

    @Override
    public boolean isContextFinish() {
        // The presenter is told the context is finished once the fragment is detached.
        return isDetached();
    }

    /**
     * Unchecks every item first so that selections from an earlier session do not carry over. It
     * is reached from the menu, so it also closes the current bottomDialog.
     */
    private void enableMultiSelect(View v) {
        for (CommunityMessageBean item : messages) {
            item.setChecked(false);
        }
        adapter.multiSelectMode = true;
        adapter.notifyDataSetChanged();
        showSelectionBar();
        bottomDialog.dismiss();
    }

    private void exitMultiSelect(View view) {
        // Clicks that DensityUtil.isValidClick rejects are ignored, here and in the other bar
        // buttons.
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        for (CommunityMessageBean item : messages) {
            item.setChecked(false);
        }
        adapter.multiSelectMode = false;
        adapter.notifyDataSetChanged();
        hideSelectionBar();
    }

    /**
     * Both bar methods reset the two checkboxes, so the bar always starts with neither ticked.
     */
    private void showSelectionBar() {
        bottomBar.setVisibility(View.VISIBLE);
        selectAllCheck.setChecked(false);
        invalidSelectCheck.setChecked(false);
    }

    private void hideSelectionBar() {
        bottomBar.setVisibility(View.GONE);
        selectAllCheck.setChecked(false);
        invalidSelectCheck.setChecked(false);
    }

    /**
     * Joins every checked item that has a comment as "bbsId_commentId;", using 0 when the post is
     * missing, then strips the last ";". For example, a checked item on bbs 12 with comment 5 and
     * one with no post and comment 9 give "12_5;0_9". If nothing qualifies, a toast is shown and
     * no dialog opens.
     */
    private void buildDeleteIds() {
        StringBuilder sb = new StringBuilder();
        for (CommunityMessageBean item : messages) {
            if (item.getChecked() && item.getComment() != null) {
                sb.append(item.getPost() != null && item.getPost().post != null
                        ? item.getPost().post.getBbsId() : 0)
                        .append("_")
                        .append(item.getComment().getCommentId())
                        .append(";");
            }
        }
        if (sb.length() == 0) {
            AppCommonUtils.showToast("没有可删除内容~");
        } else {
            String ids = sb.substring(0, sb.length() - 1);
            showDeleteConfirm(ids);
        }
    }

    // 延迟检查通知权限，需要时显示提示
    public static class RefreshRunnable implements Runnable {

        /**
         * The nested class is static and holds the fragment weakly, so a pending delayed post does
         * not keep a destroyed fragment alive.
         */
        WeakReference<ReplyMeFragment> fragmentRef;

        RefreshRunnable(ReplyMeFragment f) {
            fragmentRef = new WeakReference<>(f);
        }

        @Override
        public void run() {
            // Does nothing if the fragment has been collected or httpContextIsFinish reports true.
            // Otherwise the guide is shown inside frameContainer only when the helper asks for it.
            if (fragmentRef != null && fragmentRef.get() != null
                    && !fragmentRef.get().httpContextIsFinish()) {
                if (fragmentRef.get().permissionHelper.shouldShowGuide()) {
                    fragmentRef.get().permissionHelper.showGuide(fragmentRef.get().frameContainer);
                }
            }
        }
    }

    /**
     * The dialog and its text are created once. Both buttons are rebound on every call, so confirm
     * sends the ids from the latest selection.
     */
    private void showDeleteConfirm(final String ids) {
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new WeAlertDialog(getActivity(), false);
            deleteConfirmDialog.setContent("确定要删除吗");
        }
        deleteConfirmDialog.setLeftButton(getString(R.string.cancel), v -> dismissDeleteDialog(v));
        deleteConfirmDialog.setRightButton(getString(R.string.confirm), v -> deleteSelected(ids, v));
        deleteConfirmDialog.show();
    }

    private void dismissDeleteDialog(View v) {
        deleteConfirmDialog.cancel();
    }

    /**
     * Closes the dialog, then passes the joined ids to presenter.showCommentError. Empty ids only
     * produce the toast.
     */
    private void deleteSelected(String ids, View v) {
        deleteConfirmDialog.dismiss();
        if (TextUtils.isEmpty(ids)) {
            AppCommonUtils.showToast("没有可删除内容~");
        } else {
            presenter.showCommentError(ids);
        }
    }

    /**
     * Select-all and invalid-select exclude each other: ticking one clears the other. The new
     * state is then copied onto every item.
     */
    private void toggleSelectAll(View view) {
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        invalidSelectCheck.setChecked(false);
        selectAllCheck.setChecked(!selectAllCheck.isChecked());
        for (CommunityMessageBean item : messages) {
            item.setChecked(selectAllCheck.isChecked());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks only items with no post, no inner post, or post state -1, and unchecks all others.
     * For example, items with states 0, -1 and no post end up unchecked, checked and checked.
     * Turning the box off unchecks every item.
     */
    private void toggleInvalidSelect(View view) {
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        selectAllCheck.setChecked(false);
        invalidSelectCheck.setChecked(!invalidSelectCheck.isChecked());
        for (CommunityMessageBean item : messages) {
            item.setChecked(invalidSelectCheck.isChecked() &&
                    (item.getPost() == null || item.getPost().post == null
                            || item.getPost().post.getState() == -1));
        }
        adapter.notifyDataSetChanged();
    }

    private void onDeleteClick(View view) {
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        buildDeleteIds();
    }

    /**
     * The argument is used as an index into messages after the single-delete dialog is closed, so
     * it must be a valid position, or remove throws.
     */
    @Override
    public void showCommentTotal(int total) {
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.dismiss();
        }
        messages.remove(total);
        adapter.notifyDataSetChanged();
        AppCommonUtils.showToast(getString(R.string.delete_success));
    }

    /**
     * Finishes whichever gesture refreshMode names with the given key. Any other mode value does
     * nothing.
     */
    @Override
    public void showRefreshView(int key) {
        if (TextUtils.equals("down", refreshMode)) {
            refreshLayout.refreshFinish(key);
        } else if (TextUtils.equals("up", refreshMode)) {
            refreshLayout.loadFinish(key);
        }
    }

    /**
     * Redraws one row in place by passing its current child view to adapter.getView as
     * convertView. The key is a data position without headers; for example, with first visible 3
     * and one header, key 4 reuses child 2. Rows that are off screen are left alone, and
     * exceptions are only printed.
     */
    public void showRefreshView2(int key) {
        try {//更新单行
            int prefirst = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
            int prelast = listView.getLastVisiblePosition() - listView.getHeaderViewsCount();
            for (int k = prefirst; k <= prelast; k++) {
                if (k == key) {
                    adapter.getView(k, listView.getChildAt(k - prefirst), listView);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once and reused, so that removeCallbacks in onPausePlayback can cancel the exact
     * instance that was posted.
     */
    private RefreshRunnable refreshRunnable;

    @Override
    public void onFragmentShow() {
        mediaPlayHelper.resume();
        super.onFragmentShow();
        if (refreshRunnable == null) {
            refreshRunnable = new RefreshRunnable(this);
        }
        // The permission check runs 3000 ms after each show, unless onPausePlayback removes it
        // first.
        handler.postDelayed(refreshRunnable, 3000);
        PageStat.onShow(activity, PageKeys.REPLY_ME);
        // The listener is attached again under this fragment's play code so playback callbacks
        // reach this page after it returns.
        PhoneticPlayer.getInstance().attachListener(mediaPlayHelper.getPlayCode(), playListener);
        ShushuTracker.track(new StatEvent("回复我的"));
    }

    /**
     * Leaves multi-select mode before reloading the first page with "down", so stale checkboxes
     * are never shown over fresh data.
     */
    @Override
    public void loadComments(int pageIndex, String sort) {
        hideSelectionBar();
        adapter.multiSelectMode = false;
        adapter.notifyDataSetChanged();
        refreshMode = "down";
        presenter.showCommentResult(false, refreshMode);
    }

    /**
     * 监听页面不可见
     */
    @Override
    public void onPausePlayback() {
        // Besides pausing the helper, it cancels the pending permission check and pauses only the
        // clip with this fragment's play code.
        mediaPlayHelper.pause();
        super.onPausePlayback();
        handler.removeCallbacks(refreshRunnable);
        PhoneticPlayer.getInstance().pause(mediaPlayHelper.getPlayCode());
    }

    @Override
    public void bindPlayback() {
        PhoneticViewHelper.bind(this);
    }


    @Override
    public void initWhenAttach() {

    }

    @Override
    public void onDestroy() {
        // The player entry is unregistered by play code before the helper is released. blockHelper
        // is set to null after its dialog is closed.
        if (mediaPlayHelper != null) {
            PhoneticPlayer.getInstance().unregister(mediaPlayHelper.getPlayCode());
            mediaPlayHelper.release();
        }
        if (blockHelper != null) {
            blockHelper.dismissDialog();
            blockHelper = null;
        }
        if (commentPop != null && commentPop.isShowing()) {
            commentPop.dismiss();
        }
        // Balances the register in setUpView; the presenter is then told to clean up before the
        // base class finishes.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Returns if the post or comment is missing. It fills the reply parameters from the post, its
     * author and the replied comment, then opens mode 2 for voice posts and mode 1 for all others.
     */
    private void showCommentPop(View view, CommunityMessageBean item, User user) {
        if (item.getPost() == null || item.getComment() == null) {
            return;
        }
        BbsCommentParams params = new BbsCommentParams();
        params.setBbsId(item.getPost().post.getBbsId() + "");
        params.setReplayUid(user.getUid() + "");
        params.setReplayName(user.getNickname());
        params.setReplayCommentId(item.getComment().getCommentId() + "");
        params.setBbsType(item.getPost().post.getBbsType());
        params.setBbsUid(item.getPost().user.getUid() + "");
        params.setReplayText(item.getComment().getCommentText());
        if (TextUtils.equals(item.getPost().post.getBbsType(), PostTypeNames.voice.value)) {
            commentPop.setBbsCommentParams(params, 2);
        } else {
            params.setBbsType(item.getPost().post.getBbsType());
            commentPop.setBbsCommentParams(params, 1);
        }
        commentPop.setOnCommentListener(new CommentPop.OnCommentListener() {
            @Override
            public void success(BbsNewComment newComment) {
                // A successful reply only shows a toast; the list is not reloaded, and failures
                // are ignored.
                AppCommonUtils.showToast(ReplyMeFragment.this.getString(R.string.comment_success));
            }

            @Override
            public void fail(String event) {
            }
        });
        commentPop.show(getChildFragmentManager(), commentPop.getClass().getSimpleName());
    }

    @Override
    public void onRefresh(PullToRefreshLayout r) {
        // Clears the "MINE_REPLY" red point before reloading the first page.
        RedPointDao.getInstance().clearRedPoint("MINE_REPLY");
        refreshMode = "down";
        presenter.showCommentResult(false, refreshMode);
    }


    @Override
    public void onLoadMore(PullToRefreshLayout r) {
        // Requests the next page; showCommentList appends it when it arrives in "up" mode.
        refreshMode = "up";
        presenter.showCommentResult(false, refreshMode);
    }

    @Override
    public void bindViews() {
        // Each id is looked up in rootView, which must already be inflated.
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        listView = (PullableListView) rootView.findViewById(R.id.list_view);
        frameContainer = (FrameLayout) rootView.findViewById(R.id.frame_container);
        emptyView = (TextView) rootView.findViewById(R.id.empty_view);
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        selectAllCheck = (CheckedTextView) rootView.findViewById(R.id.select_all_check);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
        deleteButton = (TextView) rootView.findViewById(R.id.delete_button);
        invalidSelectCheck = (CheckedTextView) rootView.findViewById(R.id.invalid_select_check);

        // The views must be bound first, because setUpView attaches listeners and the adapter to
        // them.
        setUpView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reply_me;
    }

    @Override
    public void setPresenter(Object presenter) {
        // Any object that is not a CommunityCommentView makes this cast throw ClassCastException.
        bindPresenter((CommunityCommentContract.CommunityCommentView) presenter);
    }

    /**
     * EventBus delivers this on the main thread. Null events and finished contexts are ignored,
     * and otherwise the permission helper is told that the permission changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyPermEvent event) {
        if (event == null) {
            return;
        }
        if (httpContextIsFinish()) {
            return;
        }
        if (permissionHelper != null) {
            permissionHelper.onPermissionChanged();
        }
    }
}
