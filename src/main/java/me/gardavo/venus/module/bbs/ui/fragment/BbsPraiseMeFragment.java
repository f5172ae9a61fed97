/*
 * Shows the praise notifications in a pull-to-refresh list and plays their voice comments. Pulling
 * down reloads from lastId 0 and pulling up requests the page after the last loaded id, both
 * feeding the messages list that CommentAdapter renders. A voice click builds an MUrl whose ext
 * holds "position/0", and the player calls back getPhoneticView and getPhoneticChildViews, which
 * parse that ext to find the row's voice view. setUpView registers the media helper with
 * PhoneticPlayer; resume, pause and onDestroy forward the helper's code to the player.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.therouter.TheRouter;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.GlidePauseOnScrollListener;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.phonetic.play.PhoneticHost;
import me.gardavo.venus.lib.phonetic.play.PhoneticViewHelper;
import me.gardavo.venus.lib.phonetic.third.PhoneticHostListener;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.adapter.CommentAdapter;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

public class BbsPraiseMeFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, PhoneticHost{

    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    TextView emptyView;

    private MediaPlayBBSHelper mediaPlayHelper;

    private CommentAdapter messageAdapter;
    /**
     * Same list instance handed to CommentAdapter, so every change here must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private List<CommunityMessageBean> messages = new LinkedList<>();
    /**
     * Paging cursor sent as the lastId param; a "down" load resets it to 0 and a non-empty
     * response moves it to the last item's id.
     */
    private Long lastId;

    /**
     * Either "down" or "up"; showRefreshView reads it to pick refreshFinish or loadFinish.
     */
    private String refreshMode = "down";

    @Override
    public View getPhoneticView(MUrl mUrl) {
        return PhoneticViewHelper.findPhoneticView(this, mUrl);
    }

    @Override
    public void setupPhonetic() {
        PhoneticViewHelper.init(this);
    }

    /**
     * The clicked view's tag carries the list position as a string; empty lists and positions past
     * the end are ignored rather than indexed.
     */
    private void playVoice(View view) {
        if(messages.isEmpty()) {
            return;
        }
        int position = NumberFormatUtil.getInstance().parseInt(view.getTag().toString());
        if(position >= messages.size()) {
            return;
        }
        CommunityMessageBean messageBean = messages.get(position);
        if(messageBean  != null) {
            if(messageBean.getComment() != null && messageBean.getComment().getVoiceUrl() != null) {
                MUrl mUrl = new MUrl();
                mUrl.setCode(mediaPlayHelper.getCode());
                mUrl.setUrl(messageBean.getComment().getVoiceUrl());
                // Encodes the row for later lookup, e.g. position 3 gives "3/0"; parseExtPositions
                // splits it back into {3, 0}.
                mUrl.setExt((position) + File.separator + 0);
                mUrl.setUseStartDownShow(false);
                mUrl.showFloatingView = false;
                // Resolved now so the player gets the current row's voice view;
                // getPhoneticChildViews reads ext, which is set on the line above.
                mUrl.setBindItemView(getPhoneticChildViews(mUrl));
                PhoneticPlayer.getInstance().play(mUrl);
            }
        }
    }

    /** Reads the item and sub-item positions stored in the url's ext as "item/sub". */
    private int[] parseExtPositions(MUrl mUrl) {
        String ext = mUrl.getExt();
        String[] ss = ext.split(File.separator);
        // An ext with no separator splits into one element and yields null, which
        // getPhoneticChildViews treats as "no view".
        if(ss == null || ss.length < 2) {
            return null;
        }
        // Only index 0 is read within this class; the second value is parsed but unused here.
        return new int[] { NumberFormatUtil.getInstance().parseInt(ss[0]), NumberFormatUtil.getInstance().parseInt(ss[1]) };
    }

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.fragment_bbs_praise_me;
    }

    @Override
    public void bindViews() {
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(BbsResources.IdRes.refresh_layout);
        listView = (PullableListView) rootView.findViewById(BbsResources.IdRes.list_view);
        emptyView = (TextView) rootView.findViewById(BbsResources.IdRes.tv_empty);

        // Runs after the three lookups because setUpView wires listeners and the adapter onto
        // these views.
        setUpView();
    }

    @Override
    public void initWhenAttach() {

    }

    private void setUpView() {
        refreshLayout.setRefreshListener(this);
        // Opening the layout triggers onRefresh, so the first load is a "down" load starting from
        // lastId 0.
        refreshLayout.setAutoRefreshWhenOpen(true);
        listView.addExtOnScrollListener(new GlidePauseOnScrollListener(context, false, true));
        messageAdapter = new CommentAdapter(context, messages);
        messageAdapter.setOnVoiceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(v);
            }
        });
        messageAdapter.setOnPostClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uid = (String) v.getTag(BbsResources.IdRes.tag_message);
                if(uid != null) {
                    AppCommonUtils.showToast(uid);
                }
                // The adapter must set tag_position as an Integer; a missing tag would fail the
                // unboxing cast.
                int position = (Integer) v.getTag(BbsResources.IdRes.tag_position);
                // Navigates only when the message, its post and the nested post are all present,
                // since the bbs id lives on the innermost object.
                if(messages.get(position) != null && messages.get(position).getPost() != null && messages.get(position).getPost().post != null) {
                    openDetail(messages.get(position).getPost().post.getBbsId());
                }
            }
        });
        listView.setAdapter(messageAdapter);
        mediaPlayHelper = new MediaPlayBBSHelper(context);
        PhoneticPlayer.getInstance().register(mediaPlayHelper, phoneticListener);
        // The adapter gets the same code that playVoice puts on each MUrl, so both sides refer to
        // this helper's player slot.
        messageAdapter.setPlayerCode(mediaPlayHelper.getCode());
    }

    /**
     * Field initializers run at construction, so this listener exists before setUpView registers it
     * with the player.
     */
    private PhoneticHostListener phoneticListener = new PhoneticHostListener(this);

    private void openDetail(int bbsId) {
        TheRouter.build("/bbs/detail")
                .withInt("bbs_id", bbsId)
                .navigation();
    }

    private void showRefreshView(int type) {
        if (TextUtils.equals("down", refreshMode)) {
            // Type 2 is what onFail passes; onSuccess calls the finish methods itself with 1 or 5.
            refreshLayout.refreshFinish(type);
        } else if (TextUtils.equals("up", refreshMode)) {
            refreshLayout.loadFinish(type);
        }
    }

    private void loadMessages (final String refreshMode) {
        // Callers pass the field's value, so this parameter and refreshMode match; the callback
        // captures the parameter.
        if(TextUtils.equals("down", refreshMode)) {
            lastId = 0L;
        }
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setApi("bbs.notify.message.praise").setHost(AppConfig.ApiEndpoints.BASE_URL);
        request.addParam("lastId", lastId + "");
        request.addParam("v", "3.29");
        HttpClient.getInstance().request(request, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
                showRefreshView(2);
            }

            @Override
            public void onSuccess(JSONObject response, Object extra) {
                // A null or missing data value gives a null list, which both branches below check
                // before use.
                List<CommunityMessageBean> messageList = JSON.parseObject(response.getString("data"),
                        new TypeReference<List<CommunityMessageBean>>(){});

                if(messageList != null && !messageList.isEmpty()) {
                    // An empty page leaves the cursor unchanged, so a later pull-up asks for the
                    // same page again.
                    lastId = messageList.get(messageList.size() - 1).getId();
                }
                if (TextUtils.equals("down", refreshMode)) {
                    // A pull-down replaces the whole list instead of merging, discarding any pages
                    // loaded by pull-ups.
                    messages.clear();
                    if(messageList != null)
                        messages.addAll(messageList);
                    messageAdapter.notifyDataSetChanged();
                    refreshLayout.refreshFinish(1);
                } else if (TextUtils.equals("up", refreshMode)) {
                    if(messageList != null && !messageList.isEmpty()) {
                        messages.addAll(messageList);
                        messageAdapter.notifyDataSetChanged();
                        refreshLayout.loadFinish(1);
                    } else {
                        //上拉加载的时候 没有的时候的显示
                        refreshLayout.loadFinish(5);
                    }
                }
                // Checked after either branch, so an empty pull-up on a non-empty list keeps the
                // empty view hidden.
                if (messages.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(getString(BbsResources.StringRes2.bbs_praise_me_empty));
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }.useLoading(false).useDependContext(true, this));
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refreshMode = "up";
        loadMessages(refreshMode);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pulling down also clears the "bbsPraiseMeTab" red point, marking these notifications
        // seen.
        RedPointDao.getInstance().clear("bbsPraiseMeTab");
        refreshMode = "down";
        loadMessages(refreshMode);
    }

    /**
     * Returns the live child for an on-screen position and a freshly built adapter view otherwise.
     * Example: first visible 4 with 3 children covers 4 to 6; position 5 gives child 1, position 7
     * gives adapter.getView(7, null, ...). Any exception yields null.
     */
    private View getItemView(int pos, ListView listView) {
        try {
            int firstListItemPosition = listView.getFirstVisiblePosition();
            int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
            if (pos < firstListItemPosition || pos > lastListItemPosition ) {
                return listView.getAdapter().getView(pos, null, listView);
            } else {
                int childIndex = pos - firstListItemPosition;
                // Guards a child count that changed between the range check and this lookup.
                if (childIndex >= listView.getChildCount()) {
                    return null;
                }
                return listView.getChildAt(childIndex);
            }
        } catch(Exception e) {
            return null;
        }
    }

    @Override
    public View getPhoneticChildViews(MUrl mUrl) {
        int[] positions = parseExtPositions(mUrl);
        if(positions != null && listView != null) {
            int position = positions[0];
            // ListView positions count header views, so the data position is shifted by the header
            // count first.
            View itemView = getItemView(position + listView.getHeaderViewsCount(), listView);
            if(itemView == null) {
                // Falls back to the view bound when playback started, but only if its tag still
                // equals this position; a view without a tag is returned as is.
                View bindView = mUrl.getBindItemView();
                if(bindView != null && bindView.getTag() != null) {
                    String expectTag = String.valueOf(bindView.getTag());
                    String curTag = "" + position;
                    if(!TextUtils.equals(curTag, expectTag)) {
                        return null;
                    }
                }
                return bindView;
            }
            // The caller wants the voice widget inside the row, not the whole row.
            return itemView.findViewById(BbsResources.IdRes.voice_view);
        }
        return null;
    }

    @Override
    public void onFragmentResume() {
        mediaPlayHelper.onResume();
        super.onFragmentResume();
        // Called after super and the helper so the player resumes against this host's code and
        // listener.
        PhoneticPlayer.getInstance().onHostResume(mediaPlayHelper.getCode(), phoneticListener);
    }

    @Override
    public void onFragmentPause() {
        mediaPlayHelper.onPause();
        super.onFragmentPause();
        PhoneticPlayer.getInstance().onHostPause(mediaPlayHelper.getCode());
    }

    @Override
    public void onDestroy() {
        // mediaPlayHelper is assigned only in setUpView, so it is null if views were never bound.
        if(mediaPlayHelper != null) {
            PhoneticPlayer.getInstance().unregister(mediaPlayHelper.getCode());
            mediaPlayHelper.release();
        }
        super.onDestroy();
    }
}
