/*
 * Shows a paged list of like-notification messages with pull-to-refresh, opens the liked post on
 * tap, and offers a multi-select mode for deleting likes in one batch. onRefresh, onLoadMore and
 * reloadMessages set refreshMode and lastId. loadMessages then fetches a page, and its success
 * callback either replaces or extends messages before passing the list to the adapter. Selection
 * lives in each CommunityMessageBean's checked flag, which is shared by the adapter and the select
 * handlers. deleteSelected builds an id string, showDeleteConfirm asks the user, and deleteLikes
 * sends the request and reloads on success. findViews must run first, since it binds the views and
 * builds the adapter that the other methods use.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import ShushuEvent.StatEvent;

import notification.NotificationHelper;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.GlidePauseOnScrollListener;
import me.gardavo.venus.base.model.bbs.BbsNewInfo;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.user.adapter.LikeMessageAdapter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

//赞了我的
public class LikeToMeFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    TextView emptyText;
    private LikeMessageAdapter adapter;
    /**
     * Holds the loaded messages and is null until the first successful load. A "down" load
     * replaces the list and an "up" load appends to it. The adapter receives this same list, so
     * checked flags set here show after notifyDataSetChanged.
     */
    private List<CommunityMessageBean> messages;
    /**
     * Holds the select-all, select-invalid, delete and cancel controls, and is shown only while
     * multi-select mode is on.
     */
    View editBar;
    CheckedTextView selectAllBox;
    CheckedTextView selectInvalidBox;
    View deteleButton;
    View cancelButton;
    /**
     * Robust patch hook: most methods below first ask PatchProxy.isSupport whether a replacement
     * is registered for them. If so, they run it through accessDispatch and skip their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Paging cursor sent as the lastId parameter. It is reset to 0 for a fresh first page. After a
     * non-empty load it is set to the id of the last message in the list, so the next "up" load
     * continues after it.
     */
    private Long lastId;
    /**
     * Either "down" (replace the list, finish the refresh header) or "up" (append, finish
     * load-more). It is read when the response arrives, so the mode at callback time decides how
     * results merge.
     */
    private String refreshMode = "down";
    /**
     * A new instance is made on every showMultiSelectMenu call. dismissBottomDialog and
     * onEnterMultiSelectClick close whichever instance was created last.
     */
    private WeBottomBlackDialog bottomDialog;
    /**
     * Built lazily once and then reused. Its buttons are rebound on every showDeleteConfirm so
     * that confirm acts on the current ids.
     */
    private WeAlertDialog alertDialog;

    @Override
    public void initWhenAttach() {

    }

    /**
     * The view lookups must come before initListView, because that method dereferences all of
     * these fields.
     */
    @Override
    public void findViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77630, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77630, new Class[0], Void.TYPE);
            return;
        }
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(BbsResources.IdRes.refreshLayout);
        listView = (PullableListView) rootView.findViewById(BbsResources.IdRes.listView);
        emptyText = (TextView) rootView.findViewById(BbsResources.IdRes.emptyText);
        editBar = rootView.findViewById(BbsResources.IdRes.editBar);
        selectAllBox = (CheckedTextView) rootView.findViewById(BbsResources.IdRes.selectAllBox);
        selectInvalidBox = (CheckedTextView) rootView.findViewById(BbsResources.IdRes.selectInvalidBox);
        deteleButton = rootView.findViewById(BbsResources.IdRes.deleteButton);
        cancelButton = rootView.findViewById(BbsResources.IdRes.cancelButton);
        initListView();
    }

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.fragmentLikeToMe;
    }

    /**
     * Wires refresh callbacks, image pausing while scrolling, the adapter and the edit-bar
     * handlers. messages is still null here unless a load already finished; loaded data reaches
     * the adapter later through setData.
     */
    private void initListView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77632, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77632, new Class[0], Void.TYPE);
            return;
        }
        refreshLayout.setRefreshListener(this);
        listView.addExtOnScrollListener(new GlidePauseOnScrollListener(context, false, true));
        // Any touch hides the keyboard. Returning false leaves scrolling and row clicks to the
        // list as usual.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (PatchProxy.isSupport(new Object[]{v, event}, this, changeQuickRedirect, false, 77656, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{v, event}, this, changeQuickRedirect, false, 77656, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
                } else {
                    AppCommonUtils.hideKeyboard(getActivity());
                    return false;
                }
            }
        });
        adapter = new LikeMessageAdapter(context, messages);
        // Each row carries its BbsNewInfo in the view tag, and a null tag is ignored. The handler
        // goes on only when DensityUtil.isFastClick(v) returns true, the same gate used by the
        // edit-bar handlers.
        adapter.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77657, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77657, new Class[]{View.class}, Void.TYPE);
                } else if (DensityUtil.isFastClick(v)) {
                    BbsNewInfo bbs = (BbsNewInfo) v.getTag();
                    if (bbs != null)
                        openBbsDetail(bbs);
                }
            }
        });
        listView.setAdapter(adapter);
        // A row's more button opens the bottom menu, whose only entry enters multi-select mode.
        adapter.moreClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77658, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77658, new Class[]{View.class}, Void.TYPE);
                } else {
                    showMultiSelectMenu();
                }
            }
        };
        selectAllBox.setOnClickListener(v -> onSelectAllClick(v));
        selectInvalidBox.setOnClickListener(v -> onSelectInvalidClick(v));
        cancelButton.setOnClickListener(v -> clearSelection(v));
        deteleButton.setOnClickListener(v -> onDeleteClick(v));
    }

    /**
     * Opens the "/bbs/detail" route through TheRouter, passing the post id as the int extra
     * "bbs_id".
     */
    private void openBbsDetail(BbsNewInfo bbs) {
        if (PatchProxy.isSupport(new Object[]{bbs}, this, changeQuickRedirect, false, 77638, new Class[]{BbsNewInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bbs}, this, changeQuickRedirect, false, 77638, new Class[]{BbsNewInfo.class}, Void.TYPE);
        } else {
            TheRouter.build("/bbs/detail")
                    .withInt("bbs_id", bbs.getBbsId())
                    .navigation();
        }
    }

    /**
     * Every time the page is shown it does three things: clears the MINE_LIKE red point, cancels
     * like-type notifications and records a page stat event.
     */
    @Override
    public void onPageShow() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77631, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77631, new Class[0], Void.TYPE);
            return;
        }
        super.onPageShow();
        RedPointDao.getInstance().clearRedPoint("MINE_LIKE");
        NotificationHelper.cancelNotification(context, AppConfig.LIKE_TYPE);
        me.gardavo.venus.lib.shushu.ShushuTracker.track(new StatEvent("赞了我的"));
    }

    /**
     * Sends ids as likeIds with an empty commentIds; a null or empty ids is sent as an empty
     * string. A loading indicator shows and the request is tied to this fragment. Success reloads
     * the whole list from the first page instead of removing rows locally.
     */
    public void deleteLikes(String ids) {
        if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 77643, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 77643, new Class[]{String.class}, Void.TYPE);
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.post.comment.like.batch.del").setBaseUrl(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("commentIds", "");
        builder.addParam("likeIds", TextUtils.isEmpty(ids) ? "" : ids);
        builder.addParam("v", "4.27");
        HttpClient.getInstance().execute(builder,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, Object groupStart) {
                        if (PatchProxy.isSupport(new Object[]{jsonObject, groupStart}, this, changeQuickRedirect, false, 77661, new Class[]{JSONObject.class, Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{jsonObject, groupStart}, this, changeQuickRedirect, false, 77661, new Class[]{JSONObject.class, Object.class}, Void.TYPE);
                            return;
                        }
                        reloadMessages();
                        AppCommonUtils.showToastRes(ResourceIds.Strings.deleteSuccess);
                    }

                    @Override
                    public void onFail(JSONObject jsonObject, int errCode, String errmsg) {
                        if (PatchProxy.isSupport(new Object[]{jsonObject, new Integer(errCode), errmsg}, this, changeQuickRedirect, false, 77662, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{jsonObject, new Integer(errCode), errmsg}, this, changeQuickRedirect, false, 77662, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE);
                            return;
                        }
                        AppCommonUtils.showToast(errmsg);
                    }
                }.useLoading(true).useDependContext(true, this));
    }

    /**
     * Joins every checked message that has a like into "likeType_id;" pairs, then drops the
     * trailing semicolon. Example: checked likes of type 1 with ids 10 and 11 give "1_10;1_11;",
     * which becomes "1_10;1_11". Checked rows without a like are skipped.
     */
    private void deleteSelected() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77634, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77634, new Class[0], Void.TYPE);
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (CommunityMessageBean bean : messages) {
            if (bean.getChecked()) {
                if (bean.getLike() != null) {
                    ids.append(bean.getLike().getLikeType());
                    ids.append("_");
                    ids.append(bean.getLike().getId());
                    ids.append(";");
                }
            }
        }
        // Nothing usable was checked, so a toast is shown and the confirmation dialog never opens.
        if (ids.length() == 0) {
            AppCommonUtils.showToast("没有可删除内容~");
            return;
        }
        showDeleteConfirm(ids.substring(0, ids.length() - 1));
    }

    /**
     * The content text is set only when the dialog is first built. The buttons are set every time
     * so that the confirm lambda captures the ids passed now rather than an earlier selection.
     */
    private void showDeleteConfirm(final String ids) {
        if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 77635, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 77635, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(getActivity(), false);
            alertDialog.setContent("确定要删除吗");
        }
        alertDialog.setLeftButton(getString(BbsResources.StringRes2.cancel), v -> onDeleteCancelClick(v));
        alertDialog.setRightButton(getString(BbsResources.StringRes2.confirm), v -> onConfirmDelete(ids, v));
        alertDialog.show();
    }

    /**
     * Cancel unchecks every message, turns select mode off and hides the edit bar. The adapter
     * refresh makes rows redraw without select mode.
     */
    private void clearSelection(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77650, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77650, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (!DensityUtil.isFastClick(v)) {
            return;
        }
        for (CommunityMessageBean bean : messages) {
            bean.setChecked(false);
        }
        adapter.selectMode = false;
        adapter.notifyDataSetChanged();
        hideEditBar();
    }

    /**
     * Both bar methods reset the two boxes, so select mode is never entered or left with a box
     * still shown as checked.
     */
    private void hideEditBar() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77637, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77637, new Class[0], Void.TYPE);
            return;
        }
        editBar.setVisibility(View.GONE);
        selectAllBox.setChecked(false);
        selectInvalidBox.setChecked(false);
    }

    private void showEditBar() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77636, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77636, new Class[0], Void.TYPE);
            return;
        }
        editBar.setVisibility(View.VISIBLE);
        selectAllBox.setChecked(false);
        selectInvalidBox.setChecked(false);
    }

    /**
     * Handles the delete button behind the same isFastClick gate; deleteSelected decides whether
     * anything can be deleted.
     */
    private void onDeleteClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77649, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77649, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (!DensityUtil.isFastClick(v)) {
            return;
        }
        deleteSelected();
    }

    /**
     * The two boxes exclude each other, so select-invalid is cleared first. Select-all then
     * toggles and its new state is copied to every message. Example: unchecked becomes checked and
     * every bean is checked; a second click unchecks them all.
     */
    private void onSelectAllClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77652, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77652, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (!DensityUtil.isFastClick(v)) {
            return;
        }
        selectInvalidBox.setChecked(false);
        selectAllBox.setChecked(!selectAllBox.isChecked());
        for (CommunityMessageBean bean : messages) {
            bean.setChecked(selectAllBox.isChecked());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles select-invalid, then checks only messages whose post wrapper or inner post is null,
     * or whose post state is -1. Every other message is unchecked. When the box turns off, the
     * expression is false for all beans, which clears the selection.
     */
    private void onSelectInvalidClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77651, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77651, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (!DensityUtil.isFastClick(v)) {
            return;
        }
        selectAllBox.setChecked(false);
        selectInvalidBox.setChecked(!selectInvalidBox.isChecked());
        for (CommunityMessageBean bean : messages) {
            bean.setChecked(selectInvalidBox.isChecked() && (bean.getPost() == null || bean.getPost().post == null ||
                    bean.getPost().post.getState() == -1));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Bottom-menu cancel button; it closes the instance created by the most recent
     * showMultiSelectMenu.
     */
    private void dismissBottomDialog(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77647, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77647, new Class[]{View.class}, Void.TYPE);
        } else {
            bottomDialog.dismiss();
        }
    }

    /**
     * Names and listeners are kept in parallel lists, so entry i of one belongs to entry i of the
     * other. Currently the menu has a single "多选" entry.
     */
    private void showMultiSelectMenu() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77633, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77633, new Class[0], Void.TYPE);
            return;
        }
        List<String> nameList = new ArrayList<>();
        List<View.OnClickListener> itemClickList = new ArrayList<>();
        nameList.add("多选");
        itemClickList.add(v -> onEnterMultiSelectClick(v));
        bottomDialog = new WeBottomBlackDialog(context);
        bottomDialog.setButtonTexts(nameList.toArray(new String[nameList.size()]),
                itemClickList.toArray(new View.OnClickListener[itemClickList.size()]));
        bottomDialog.setBottom(getString(BbsResources.StringRes2.cancel), v -> dismissBottomDialog(v));
        bottomDialog.show();
    }

    /**
     * The dialog closes before the empty check, so it goes away even when no request is sent.
     */
    private void onConfirmDelete(String ids, View v) {
        if (PatchProxy.isSupport(new Object[]{ids, v}, this, changeQuickRedirect, false, 77645, new Class[]{String.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ids, v}, this, changeQuickRedirect, false, 77645, new Class[]{String.class, View.class}, Void.TYPE);
            return;
        }
        alertDialog.dismiss();
        if (TextUtils.isEmpty(ids)) {
            AppCommonUtils.showToast("没有可删除内容~");
            return;
        }
        deleteLikes(ids);
    }

    /**
     * Closes the confirmation without deleting and leaves the selection and select mode unchanged.
     */
    private void onDeleteCancelClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77646, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77646, new Class[]{View.class}, Void.TYPE);
        } else {
            alertDialog.cancel();
        }
    }

    /**
     * Starts select mode from a clean state: all beans are unchecked, the adapter switches to
     * select mode and redraws, the edit bar shows and the menu closes.
     */
    private void onEnterMultiSelectClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 77648, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 77648, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (!DensityUtil.isFastClick(v)) {
            return;
        }
        for (CommunityMessageBean bean : messages) {
            bean.setChecked(false);
        }
        adapter.selectMode = true;
        adapter.notifyDataSetChanged();
        showEditBar();
        bottomDialog.dismiss();
    }

    /**
     * Leaves select mode and restarts paging at lastId 0 in "down" mode, so the response replaces
     * the whole list. deleteLikes calls this after a successful delete.
     */
    public void reloadMessages() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 77644, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 77644, new Class[0], Void.TYPE);
            return;
        }
        hideEditBar();
        adapter.selectMode = false;
        adapter.notifyDataSetChanged();
        refreshMode = "down";
        lastId = 0L;
        loadMessages(false);
    }

    /**
     * Requests the page of like messages that follows lastId. The callback merges the result
     * according to refreshMode at that moment.
     */
    private void loadMessages(boolean isShowLoading) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isShowLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 77639, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isShowLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 77639, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.notify.message.like").setBaseUrl(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("lastId", lastId + "");
        builder.addParam("v", "3.8");
        HttpClient.getInstance().execute(builder,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, Object groupStart) {
                        if (PatchProxy.isSupport(new Object[]{jsonObject, groupStart}, this, changeQuickRedirect, false, 77659, new Class[]{JSONObject.class, Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{jsonObject, groupStart}, this, changeQuickRedirect, false, 77659, new Class[]{JSONObject.class, Object.class}, Void.TYPE);
                            return;
                        }
                        // The "data" field is parsed as a list of CommunityMessageBean. A null
                        // result is covered by the null and empty checks below.
                        List<CommunityMessageBean> result = JSON.parseObject(jsonObject.getString("data"), new TypeReference<List<CommunityMessageBean>>() {
                        });
                        // In "down" mode the page replaces the list outright, even when it is null
                        // or empty, and the refresh header finishes with 1.
                        if (TextUtils.equals("down", refreshMode)) {
                            messages = result;
                            refreshLayout.refreshFinish(1);
                        } else if (TextUtils.equals("up", refreshMode)) {
                            // In "up" mode an empty page finishes load-more with 5 and leaves the
                            // list alone. Otherwise the page is appended and finishes with 1.
                            if (result == null || result.isEmpty()) {
                                refreshLayout.loadFinish(5);
                            } else {
                                if (messages == null) {
                                    messages = new ArrayList<>();
                                }
                                messages.addAll(result);
                                refreshLayout.loadFinish(1);
                            }
                        }
                        // The cursor moves only for a non-empty list. Example: if the last loaded
                        // message has id 500, lastId becomes 500 for the next "up" load. An empty
                        // list keeps the old lastId and shows the empty hint.
                        if (messages == null || messages.isEmpty()) {
                            emptyText.setText(getString(BbsResources.StringRes2.emptyHint));
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            lastId = messages.get(messages.size() - 1).getId();
                            emptyText.setVisibility(View.GONE);
                        }
                        // setData receives the same list object, so checked-flag changes made
                        // later in this fragment are visible to the adapter.
                        adapter.setData(messages);
                    }

                    @Override
                    public void onFail(JSONObject jsonObject, int errCode, String errmsg) {
                        if (PatchProxy.isSupport(new Object[]{jsonObject, new Integer(errCode), errmsg}, this, changeQuickRedirect, false, 77660, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{jsonObject, new Integer(errCode), errmsg}, this, changeQuickRedirect, false, 77660, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE);
                            return;
                        }
                        AppCommonUtils.showToast(errmsg);
                        showRefreshView(2);
                    }
                }.useLoading(isShowLoading).useDependContext(true, this));
    }

    /**
     * Sends the result to refreshFinish in "down" mode and to loadFinish in "up" mode. Any other
     * refreshMode value does nothing.
     */
    private void showRefreshView(int refreshLayoutResult) {
        if (PatchProxy.isSupport(new Object[]{new Integer(refreshLayoutResult)}, this, changeQuickRedirect, false, 77640, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(refreshLayoutResult)}, this, changeQuickRedirect, false, 77640, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (TextUtils.equals("down", refreshMode)) {
            refreshLayout.refreshFinish(refreshLayoutResult);
        } else if (TextUtils.equals("up", refreshMode)) {
            refreshLayout.loadFinish(refreshLayoutResult);
        }
    }

    /**
     * A pull-down resets the cursor to 0 and reloads the first page in "down" mode. Unlike
     * reloadMessages, it does not touch select mode or the edit bar.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.isSupport(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 77641, new Class[]{PullToRefreshLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 77641, new Class[]{PullToRefreshLayout.class}, Void.TYPE);
            return;
        }
        refreshMode = "down";
        lastId = 0L;
        loadMessages(false);
    }

    /**
     * A pull-up keeps lastId, so the request asks for the page after the last loaded message and
     * the callback appends it.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.isSupport(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 77642, new Class[]{PullToRefreshLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 77642, new Class[]{PullToRefreshLayout.class}, Void.TYPE);
            return;
        }
        refreshMode = "up";
        loadMessages(false);
    }
}
