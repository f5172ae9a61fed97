/*
 * Shows the user's own community comments and likes in a pull-to-refresh list, with voice
 * playback, a per-item action menu and single or multi-select deletion. setUpView, run from
 * initData, creates the presenter and media helper, binds the views and wires the adapter's voice
 * and content clicks. List data comes back through showMessageList, which replaces the list in
 * "down" mode and appends in "up" mode, and refreshMode records which of the two a request used.
 * Deletions are collected into two semicolon-joined id strings, confirmed in a reused alert dialog
 * and handed to the presenter, while showMessageCount either removes one row or leaves selection
 * mode and reloads. Most methods first offer the call to PatchProxy and return early when a
 * redirect reports it handled the call.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import ItemClickCallbacks.ItemClickListener;

import app.bbs.mvp.CommunityMessageContract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ShushuEvent.StatEvent;

import messagetype.MessageType;

import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.phonetic.play.PhoneticViewHelper;
import me.gardavo.venus.lib.phonetic.play.PhoneticHost;
import me.gardavo.venus.lib.phonetic.third.PhoneticListener;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.adapter.CommentAdapter;
import me.gardavo.venus.module.bbs.ui.BBSNoteDetail;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.user.presenter.BbsCommentPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

public class BbsMyCommentFragment extends BaseMVPFragment implements CommunityMessageContract.CommunityMessagePresenter
        , ItemClickListener
        , PullToRefreshLayout.OnRefreshListener
        , PhoneticHost {
    /**
     * Checked by every PatchProxy.proxy call in this class; while it holds no redirect, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in setUpView and replaceable through setPresenter; all list loads and deletions are
     * requested through it.
     */
    private CommunityMessageContract.CommunityMessageView presenter;
    private PhoneticListener playListener;

    private PullToRefreshLayout pullToRefreshLayout;
    private PullableListView listView;
    private CommentAdapter adapter;
    /**
     * The one backing list for the adapter, filled by showMessageList and changed in place, with
     * each change followed by notifyDataSetChanged.
     */
    private List<CommunityMessageBean> comments = new ArrayList<>();
    private View editBar;
    private View cancelButton;
    private View deleteButton;
    private CheckedTextView selectAllBox;
    private CheckedTextView selectInvalidBox;
    private WeBottomBlackDialog bottomDialog;
    private MediaPlayBBSHelper mediaHelper;
    /**
     * Either "down" (reload from the top) or "up" (load the next page); showRefreshView reads it
     * to decide whether to finish the refresh or the load animation.
     */
    private String refreshMode = "down";
    private WeAlertDialog deleteDialog;

    {
        // Runs before any constructor body. The listener is needed by setUpView's register call and
        // again by onVisible.
        playListener = new PhoneticListener(this);
    }

    /**
     * Runs from the delete dialog's confirm button. Both id strings can be empty here when
     * deleteSingle got an item with neither a like nor a comment on a post, so the dialog is
     * closed first and then a toast is shown instead of a request.
     */
    private void confirmDelete(String bbsIds, String likeIds, int selectPosition, View v) {
        if (PatchProxy.proxy(new Object[]{bbsIds, likeIds, selectPosition, v}, this, changeQuickRedirect, false, 77325, new Class[]{String.class, String.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        deleteDialog.dismiss();
        if (TextUtils.isEmpty(bbsIds) && TextUtils.isEmpty(likeIds)) {
            AppCommonUtils.showToast("没有可删除内容~");
            return;
        }

        presenter.showMessageDetail(bbsIds, likeIds, selectPosition);
    }

    /**
     * Starts playing, in order, every voice comment from the tapped row to the end of the list, so
     * tapping row 2 of 6 queues the voices found in rows 2 to 5.
     */
    private void playVoicesFrom(View childView) {
        if (PatchProxy.proxy(new Object[]{childView}, this, changeQuickRedirect, false, 77300, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if(comments.isEmpty()){
            return;
        }

        // The tapped voice view's tag holds the row index as text; an index past the end of the
        // list means there is nothing to play.
        String tag = childView.getTag().toString();
        int startPosition = NumberFormatUtil.getInstance().parseInt(tag);
        if(startPosition >= comments.size()){
            return;
        }

        List<MUrl> urls = new ArrayList<>();
        for(int i = startPosition, size = comments.size(); i < size; i++){
            CommunityMessageBean item = comments.get(i);
            if(item.getComment() != null && item.getComment().getVoiceUrl() != null){
                MUrl muRl = new MUrl();
                muRl.setCode(mediaHelper.getPlayCode());
                muRl.setUrl(item.getComment().getVoiceUrl());
                // The ext records the row index (and a 0) joined by File.separator; it must be set
                // before setBindItemView, because getPhoneticChildViews reads it back through
                // parseVoicePosition to find the row.
                muRl.setExt(AppCommonUtils.joinWithFileSeparator(i, 0));
                muRl.setUseStartDownShow(false);
                muRl.showFloatingView = false;
                muRl.setBindItemView(getPhoneticChildViews(muRl));
                urls.add(muRl);
            }
        }

        if(urls.isEmpty()){
            return;
        }

        PhoneticPlayer.getInstance().playList(urls);
    }

    /**
     * Collects every checked item into the same id format that deleteSingle uses, with a like
     * taking priority over a comment. For example, two checked likes of type 1 id 5 and type 2 id
     * 7 build "1_5;2_7;", which is trimmed to "1_5;2_7".
     */
    private void deleteChecked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StringBuilder bbsIdBuffer = new StringBuilder();
        StringBuilder likeIdBuffer = new StringBuilder();
        for (CommunityMessageBean item : comments) {
            if (!item.getChecked()) {
                continue;
            }
            if (item.getLike() != null) {
                likeIdBuffer.append(item.getLike().getLikeType());
                likeIdBuffer.append("_");
                likeIdBuffer.append(item.getLike().getId());
                likeIdBuffer.append(";");
            } else if (item.getComment() != null && (item.getPost() != null && item.getPost().post != null)) {
                bbsIdBuffer.append(item.getPost().post.getBbsId());
                bbsIdBuffer.append("_");
                bbsIdBuffer.append(item.getComment().getCommentId());
                bbsIdBuffer.append(";");
            }
        }
        if (bbsIdBuffer.length() == 0 && likeIdBuffer.length() == 0) {
            AppCommonUtils.showToast("没有可删除内容~");
            return;
        }

        String bbsIds = bbsIdBuffer.length() == 0 ? "" : bbsIdBuffer.substring(0, bbsIdBuffer.length() - 1);
        String likeIds = likeIdBuffer.length() == 0 ? "" : likeIdBuffer.substring(0, likeIdBuffer.length() - 1);
        // -1 as the position marks a batch delete, which showMessageCount handles by resetting
        // selection mode and reloading instead of removing a single row.
        showDeleteDialog(bbsIds, likeIds, -1);
    }

    /**
     * Reached through onReload and only asks for data while the list is empty, so a reload never
     * discards rows already shown; it is the only caller here that passes true as the first
     * argument.
     */
    private void loadIfEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (comments.isEmpty()) {
            presenter.showSendResult(true, refreshMode, 0);
        }
    }

    private void cancelSelection(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77332, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns early whenever DensityUtil.shouldExecute rejects the click, and the other click
        // handlers below use the same guard.
        if (!DensityUtil.shouldExecute(view)) {
            return;
        }
        for (CommunityMessageBean comment : comments) {
            comment.setChecked(false);
        }
        adapter.selectMode = false;
        adapter.notifyDataSetChanged();
        hideEditBar();
    }

    /**
     * Opened from the item menu's first action. It clears any earlier checks so the new selection
     * starts empty, and it closes the menu dialog that showItemMenu created.
     */
    private void enterSelection(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77330, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.shouldExecute(view)) {
            return;
        }
        for (CommunityMessageBean comment : comments) {
            comment.setChecked(false);
        }
        adapter.selectMode = true;
        adapter.notifyDataSetChanged();
        showEditBar();
        bottomDialog.dismiss();
    }

    private void showEditBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        editBar.setVisibility(View.VISIBLE);
        selectAllBox.setChecked(false);
        selectInvalidBox.setChecked(false);
    }

    /**
     * Builds an id pair for one item: "likeType_id" for a like, or "bbsId_commentId" for a comment
     * on a post. The trailing ";" is then trimmed, so a comment on post 42 with comment id 9
     * yields bbsIds "42_9" and empty likeIds.
     */
    private void deleteSingle(CommunityMessageBean data, int selectPosition, View view) {
        if (PatchProxy.proxy(new Object[]{data, selectPosition, view}, this, changeQuickRedirect, false, 77328, new Class[]{CommunityMessageBean.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.shouldExecute(view)) {
            return;
        }
        StringBuilder bbsIdBuffer = new StringBuilder();
        StringBuilder likeIdBuffer = new StringBuilder();
        if (data.getLike() != null) {
            likeIdBuffer.append(data.getLike().getLikeType());
            likeIdBuffer.append("_");
            likeIdBuffer.append(data.getLike().getId());
            likeIdBuffer.append(";");
        } else if (data.getComment() != null && (data.getPost() != null && data.getPost().post != null)) {
            bbsIdBuffer.append(data.getPost().post.getBbsId());
            bbsIdBuffer.append("_");
            bbsIdBuffer.append(data.getComment().getCommentId());
            bbsIdBuffer.append(";");
        }

        String bbsIds = bbsIdBuffer.length() == 0 ? "" : bbsIdBuffer.substring(0, bbsIdBuffer.length() - 1);
        String likeIds = likeIdBuffer.length() == 0 ? "" : likeIdBuffer.substring(0, likeIdBuffer.length() - 1);
        showDeleteDialog(bbsIds, likeIds, selectPosition);
        bottomDialog.dismiss();
    }

    /**
     * Maps an adapter position, with headers counted, to a row view. When the position is on
     * screen, it returns the existing child. For example, with the first visible position at 10
     * and 5 children, positions 10 to 14 are visible, and position 12 gives child index 2.
     */
    private View getChildViewAt(int selectPosition, ListView listView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{selectPosition, listView}, this, changeQuickRedirect, false, 77303, new Class[]{Integer.TYPE, ListView.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        try {
            int fvp = listView.getFirstVisiblePosition();
            int lvp = fvp + listView.getChildCount() - 1;
            if (selectPosition >= fvp && selectPosition <= lvp) {
                int selectedChildIndex = selectPosition - fvp;
                if (selectedChildIndex >= listView.getChildCount()) {
                    return null;
                }
                return listView.getChildAt(selectedChildIndex);
            } else {
                // An off-screen position gets a newly inflated view from the adapter, with no view
                // to reuse, rather than a view that is attached to the list.
                return listView.getAdapter().getView(selectPosition, null, listView);
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    private void cancelDelete(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77326, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        deleteDialog.cancel();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void setUpView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter = new BbsCommentPresenter(this);
        mediaHelper = new MediaPlayBBSHelper(activity);
        PhoneticPlayer.getInstance().register(mediaHelper, playListener);

        pullToRefreshLayout = rootView.findViewById(BbsResources.IdRes.refresh_layout);
        pullToRefreshLayout.setAutoLoadAhead(true);
        // Auto-loading starts when the list is within 4 rows of its end, which triggers onLoadMore
        // before the user reaches the bottom.
        pullToRefreshLayout.setAutoLoadAheadSize(4);
        pullToRefreshLayout.setRefreshListener(this);

        listView = rootView.findViewById(BbsResources.IdRes.list_view);

        editBar = rootView.findViewById(BbsResources.IdRes.layout_edit);
        cancelButton = rootView.findViewById(BbsResources.IdRes.tv_cancel);
        deleteButton = rootView.findViewById(BbsResources.IdRes.tv_delete);
        selectAllBox = rootView.findViewById(BbsResources.IdRes.ctv_select_all);
        selectInvalidBox = rootView.findViewById(BbsResources.IdRes.ctv_select_invalid);

        adapter = new CommentAdapter(activity, comments);
        adapter.setMessageType(MessageType.mycomment.value);
        adapter.setOnVoiceClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77336, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                playVoicesFrom(view);
            }
        });
        adapter.setItemClickListener(this);
        adapter.setPlayCode(mediaHelper.getPlayCode());
        listView.setAdapter(adapter);
        adapter.setOnContentClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77337, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The row position and any error message come from view tags set by the adapter.
                // The message is shown as a toast, and the detail screen is still opened
                // afterward.
                int position = (int) view.getTag(BbsResources.IdRes.tag_position);
                String errorMessage = (String) view.getTag(BbsResources.IdRes.tag_message);
                if (errorMessage != null) {
                    AppCommonUtils.showToast(errorMessage);
                }
                CommunityMessageBean bean = comments.get(position);
                if (bean != null && bean.getComment() != null) {
                    Intent intent = new Intent(activity, BBSNoteDetail.class);
                    // This path opens the post by the comment's own bbsId, whereas openNote uses
                    // the bbsId of the attached post.
                    intent.putExtra("bbs_id", bean.getComment().getBbsId());
                    if (bean.getComment().isMyLoverPost()) {
                        intent.putExtra("fromType", "love_myself");
                    }
                    startActivity(intent);
                }
            }
        });

        selectAllBox.setOnClickListener(view -> toggleSelectAll(view));
        selectInvalidBox.setOnClickListener(view -> toggleInvalidSelect(view));
        cancelButton.setOnClickListener(view -> cancelSelection(view));
        deleteButton.setOnClickListener(view -> onDeleteClick(view));
    }

    private void hideEditBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        editBar.setVisibility(View.GONE);
        selectAllBox.setChecked(false);
        selectInvalidBox.setChecked(false);
    }

    /**
     * Builds a bottom menu whose three labels and listeners are added in matching order:
     * multi-select, view post, delete. A new dialog is created on each call and stored in
     * bottomDialog, so the menu handlers can dismiss it.
     */
    private void showItemMenu(CommunityMessageBean data, int selectedPosition) {
        if (PatchProxy.proxy(new Object[]{data, selectedPosition}, this, changeQuickRedirect, false, 77310, new Class[]{CommunityMessageBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<String> actions = new ArrayList<>();
        List<View.OnClickListener> listeners = new ArrayList<>();

        actions.add("多选");
        listeners.add((view) -> enterSelection(view));

        actions.add(getString(BbsResources.StringRes2.view_post));
        listeners.add((view) -> openNote(data, view));

        actions.add("删除");
        listeners.add((view) -> deleteSingle(data, selectedPosition, view));

        bottomDialog = new WeBottomBlackDialog(activity);
        bottomDialog.setButtonTexts(actions.toArray(new String[actions.size()])
                , listeners.toArray(new View.OnClickListener[listeners.size()]));
        bottomDialog.setBottom(getString(BbsResources.StringRes2.cancel), (view) -> dismissMenu(view));
        bottomDialog.show();
    }

    /**
     * Toggles the "invalid" selection, which clears select-all and checks only items whose post is
     * missing or has state -1. Turning the box off unchecks every item.
     */
    private void toggleInvalidSelect(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77333, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.shouldExecute(view)) {
            return;
        }
        selectAllBox.setChecked(false);
        selectInvalidBox.setChecked(!selectInvalidBox.isChecked());

        for (CommunityMessageBean item : comments) {
            boolean checked = selectInvalidBox.isChecked();
            checked = checked && (item.getPost() == null || item.getPost().post == null || item.getPost().post.getState() == -1);
            item.setChecked(checked);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks or unchecks every item to match the select-all box, after clearing the invalid box,
     * so that only one of the two boxes is ever on.
     */
    private void toggleSelectAll(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77334, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.shouldExecute(view)) {
            return;
        }
        selectInvalidBox.setChecked(false);
        selectAllBox.setChecked(!selectAllBox.isChecked());
        for (CommunityMessageBean item : comments) {
            item.setChecked(selectAllBox.isChecked());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing, and leaves the menu open, when the item has no attached post.
     */
    private void openNote(CommunityMessageBean data, View view) {
        if (PatchProxy.proxy(new Object[]{data, view}, this, changeQuickRedirect, false, 77329, new Class[]{CommunityMessageBean.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null || data.getPost() == null || data.getPost().post == null) {
            return;
        }
        Intent intent = new Intent(activity, BBSNoteDetail.class);
        intent.putExtra("bbs_id", data.getPost().post.getBbsId());
        if (data.getComment() != null && data.getComment().isMyLoverPost()) {
            intent.putExtra("fromType", "love_myself");
        }
        startActivity(intent);
        bottomDialog.dismiss();
    }

    /**
     * The dialog is created once and reused. Both buttons are rebound on every call, so the
     * confirm action always carries the ids and position of the latest request.
     */
    private void showDeleteDialog(String bbsIds, String likeIds, int selectPosition) {
        if (PatchProxy.proxy(new Object[]{bbsIds, likeIds, selectPosition}, this, changeQuickRedirect, false, 77311, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (deleteDialog == null) {
            deleteDialog = new WeAlertDialog(getActivity(), false);
            deleteDialog.setContent("确定要删除吗");
        }
        deleteDialog.setLeftButton(getString(BbsResources.StringRes2.cancel), (view) -> cancelDelete(view));
        deleteDialog.setRightButton(getString(BbsResources.StringRes2.confirm), (view) -> confirmDelete(bbsIds, likeIds, selectPosition, view));
        deleteDialog.show();
    }

    private void dismissMenu(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77327, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        bottomDialog.dismiss();
    }

    /**
     * Reads back the ext written in playVoicesFrom. An ext of "3", a separator and "0" yields {3,
     * 0}. Returns null when the split gives fewer than two parts.
     */
    private int[] parseVoicePosition(MUrl murl) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{murl}, this, changeQuickRedirect, false, 77302, new Class[]{MUrl.class}, int[].class);
        if (proxyResult.isSupported) {
            return (int[]) proxyResult.result;
        }
        String json = murl.getExt();
        String[] position = json.split(File.separator);
        if (position != null && position.length >= 2) {
            return new int[]{NumberFormatUtil.getInstance().parseInt(position[0]), NumberFormatUtil.getInstance().parseInt(position[1])};
        }
        return null;
    }

    private void onDeleteClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 77331, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.shouldExecute(view)) {
            return;
        }

        deleteChecked();
    }

    @Override
    public BaseActivity getHostActivity() {
        return activity;
    }

    /**
     * Holds the presenter typed by the contract's CommunityMessageView interface; setPresenter
     * also sets it through this method.
     */
    public void bindPresenter(CommunityMessageContract.CommunityMessageView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessageList(String mode, List<CommunityMessageBean> msgList) {
        if (PatchProxy.proxy(new Object[]{mode, msgList}, this, changeQuickRedirect, false, 77316, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.equals("down", mode)) {
            comments.clear();
            if (msgList != null) {
                comments.addAll(msgList);
            }
            adapter.notifyDataSetChanged();
            pullToRefreshLayout.refreshFinish(1);
        } else if (TextUtils.equals("up", mode)) {
            if (msgList == null || msgList.isEmpty()) {
                pullToRefreshLayout.loadFinish(5);
            } else {
                comments.addAll(msgList);
                adapter.notifyDataSetChanged();
                pullToRefreshLayout.loadFinish(1);
            }
        }

        if (comments == null || comments.isEmpty()) {
            showExtendView(getString(BbsResources.StringRes2.empty_comment));
        } else {
            showContentView();
        }
    }

    @Override
    public void onVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onVisible();
        // Attaches the same playListener again each time the fragment becomes visible, so playback
        // callbacks for this play code reach this fragment.
        PhoneticPlayer.getInstance().attachListener(mediaHelper.getPlayCode(), playListener);
        ShushuTracker.track(new StatEvent("我的评论"));
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setUpView();
    }

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.fragment_bbs_my_comment;
    }

    @Override
    public View getPhoneticChildViews(MUrl murl) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{murl}, this, changeQuickRedirect, false, 77301, new Class[]{MUrl.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        int[] position = parseVoicePosition(murl);
        if (position != null && listView != null) {
            View child = getChildViewAt(position[0] + listView.getHeaderViewsCount(), listView);
            // When no row view can be obtained, it falls back to the view bound when the URL was
            // queued, and drops it if its tag no longer matches the row index, because the view
            // may by then show another row.
            if (child == null) {
                child = murl.getBindItemView();
                if (child != null) {
                    if (child.getTag() != null) {
                        String tag = String.valueOf(child.getTag());
                        if (!TextUtils.equals(position[0] + "", tag)) {
                            child = null;
                        }
                    }
                }
            } else {
                child = child.findViewById(BbsResources.IdRes.voice_view);
            }
            return child;
        }

        return null;
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77315, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.hideLoadingDialog();
    }

    @Override
    public void showMessageCount(int selectedPosition) {
        if (PatchProxy.proxy(new Object[]{selectedPosition}, this, changeQuickRedirect, false, 77305, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (selectedPosition >= 0) {
            if (comments != null) {
                if (selectedPosition < comments.size()) {
                    comments.remove(selectedPosition);
                    adapter.notifyDataSetChanged();
                    if (comments.isEmpty()) {
                        showExtendView(getString(BbsResources.StringRes2.empty_comment));
                    }
                }
            }
        } else {
            hideEditBar();
            adapter.selectMode = false;
            adapter.notifyDataSetChanged();
            refreshMode = "down";
            presenter.showSendResult(false, refreshMode, 0);
        }
    }

    @Override
    public void onHidden() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onHidden();
        // Stops any playback under this fragment's play code while it is hidden; onVisible only
        // reattaches the listener and does not resume playback.
        PhoneticPlayer.getInstance().stop(mediaHelper.getPlayCode());
    }

    @Override
    public void initWhenAttach() {
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77313, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
             return (boolean) proxyResult.result;
        }
        // True once the fragment is detached or has no root view, meaning results that arrive
        // after that should not touch the views.
        return isDetached() || rootView == null;
    }

    @Override
    public void attachPlayer() {
        PhoneticViewHelper.attachPlayer(this);
    }
    
    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 77296, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 77295, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mediaHelper != null) {
            PhoneticPlayer.getInstance().release(mediaHelper.getPlayCode());
            mediaHelper.release();
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 77323, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshMode = "up";
        long lastIndexId = 0L;
        if (comments != null && !comments.isEmpty()) {
            lastIndexId = comments.get(comments.size() - 1).getId();
        }
        presenter.showSendResult(false, refreshMode, lastIndexId);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mediaHelper.pause();
        super.onPause();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 77322, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshMode = "down";
        presenter.showSendResult(false, refreshMode, 0);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mediaHelper.resume();
        super.onResume();
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 77324, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindPresenter((CommunityMessageContract.CommunityMessageView) presenter);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.showLoadingDialog();
    }

    @Override
    public void showRefreshView(int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 77308, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.equals("down", refreshMode)) {
            pullToRefreshLayout.refreshFinish(state);
        } else if (TextUtils.equals("up", refreshMode)) {
            pullToRefreshLayout.loadFinish(state);
        }
    }

    @Override
    public View getPhoneticView(MUrl murl) {
        return PhoneticViewHelper.getPhoneticView(this, murl);
    }

    @Override
    public void onReload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77312, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadIfEmpty();
    }

    @Override
    public void onItemClick(View view, int selectPosition) {
        if (PatchProxy.proxy(new Object[]{view, selectPosition}, this, changeQuickRedirect, false, 77309, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (selectPosition < 0) {
            return;
        }
        showItemMenu(comments.get(selectPosition), selectPosition);
    }
}
