/*
 * Shows one gift ranking list in a pull-to-refresh list view, plus a header row for the current
 * user's own rank. initialize reads the rank type from the arguments, then binds the views and the
 * adapter. Each time the page becomes visible, loadRank tries the cache and falls back to a
 * network request; both paths end in showRank, which fills the adapter and calls bindMyRank for
 * the header. The rank type chosen at setup drives the request parameter, the cache key and the
 * analytics page name. Successful responses are written back to the cache under the same key,
 * while pull-down always goes to the network.
 */
package me.gardavo.venus.module.lover.ui.gift.fragment;

import ShushuEvent.PkGameRequest;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import enums.GiftRankType;
import me.venus.AnalyticsHelper;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.lover.GiftRankResult;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.CacheManager;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.MedalHelper;
import me.gardavo.venus.module.lover.adapter.gift.VgiftRankAdapter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

/**
 * 描述：礼物排行榜列表的展示
 */
public class FragmentVgiftRankChild extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Read by PatchProxy.proxy at the top of most methods here; when that call reports
     * isSupported, the method returns at once, or returns the proxied result, instead of running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the rank type until initArguments runs; it keeps this default only when the fragment
     * has no arguments Bundle.
     */
    private int rankType = PkGameRequest.treasure.value;

    //我的排行
    private View myRankView;
    private TextView rankText;
    private HeadWithWidgetView headView;
    private TextView nicknameText;
    private LinearLayout badgeContainer;
    private MedalHelper medalHelper;
    private TextView userNumText;
    private TextView scoreText;

    //列表展示
    private PullToRefreshLayout refreshLayout;
    private PullableListView listView;
    private VgiftRankAdapter adapter;

    //数据请求
    private GiftRankResult rankResult;
    private CacheManager cache = CacheManager.getInstance();

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_vgift_rank_child;
    }

    @Override
    public void initialize() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99655, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Arguments must be read before the views, because initRankView hands rankType to the adapter.
        initArguments();
        initRankView();
    }

    @Override
    public void initWhenAttach() {

    }

    /**
     * 功能：读取基础参数
     */
    private void initArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99656, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // A Bundle without this key yields 0, not the field's default, so the cache-key and
        // stat-key lookups then take their fallback branches unless a PkGameRequest value equals
        // 0.
        this.rankType = args.getInt("bbs_main_vgift_rank", 0);
    }

    /**
     * 功能： 初始化页面
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void initRankView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99657, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.myRankView = this.rootView.findViewById(ResourceIds.ViewIds.my_rank_layout);
        this.rankText = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.my_rank_text);
        this.headView = (HeadWithWidgetView) this.rootView.findViewById(ResourceIds.ViewIds.my_head_view);
        this.nicknameText = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.my_nickname_text);
        this.userNumText = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.my_user_num_text);
        this.badgeContainer = (LinearLayout) this.rootView.findViewById(ResourceIds.ViewIds.my_badge_layout);
        this.scoreText = (TextView) this.rootView.findViewById(ResourceIds.ViewIds.my_score_text);

        this.refreshLayout = (PullToRefreshLayout) this.rootView.findViewById(ResourceIds.ViewIds.refresh_layout);
        // The fragment itself receives onRefresh, which always requests fresh data.
        this.refreshLayout.setRefreshListener(this);
        // The footer is disabled, and onLoadMore below is empty, so the list is never paged.
        this.refreshLayout.setUseFooter(false);
        this.listView = (PullableListView) this.rootView.findViewById(ResourceIds.ViewIds.rank_list_view);

        this.adapter = new VgiftRankAdapter(this.mActivity);
        // The adapter gets the same rank type that selects the request and the cache key.
        this.adapter.setRankType(this.rankType);
        this.listView.setAdapter(this.adapter);
        // Each value posted on the "netImageDoneRefresh" channel is passed to onImageLoaded, which
        // redraws the rows.
        LiveDataBus.getInstance().with("netImageDoneRefresh").observe(this, this::onImageLoaded);
    }

    private void onImageLoaded(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 99669, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null values are ignored, and the adapter check guards against a post arriving before
        // initRankView has created it.
        if (value != null && this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * 功能：加载数据（先读缓存，缓存为空时请求网络）
     */
    private void loadRank() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99658, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Looks up the serialized result stored by the success callback under this rank type's
        // key, passing 30000L as the third argument.
        this.rankResult = this.cache.get(getCacheKey(), new TypeReference<GiftRankResult>() {
        }, 30000L);
        // A null result, null items and an empty list all count as a miss, so a cached empty
        // ranking triggers a request on every visit. Visit-time requests run without a loading
        // indicator.
        if (this.rankResult == null || this.rankResult.items == null || this.rankResult.items.isEmpty()) {
            requestRank(false);
        } else {
            showRank();
        }
    }

    /**
     * 功能：请求数据
     */
    private void requestRank(final boolean withLoading) {
        if (PatchProxy.proxy(new Object[]{new Byte(withLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99659, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("virgift.top.rank.aggregate").setHost(AppConfig.ApiEndpoints.API_HOST);
        // The rank type is sent as its decimal string; for example, rankType 3 becomes "3".
        builder.addParam("type", new StringBuilder().append(this.rankType).toString());
        builder.addParam("v", "2.18");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject json, int status, String errorMsg) throws Exception {
                if (PatchProxy.proxy(new Object[]{json, new Integer(status), errorMsg}, this, changeQuickRedirect, false, 99673, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the error text is shown as a toast, and whatever the list already
                // shows stays in place.
                AppCommonUtils.showToast(errorMsg);
                // Ends the pull animation with code 2 for failure, against 1 on success.
                FragmentVgiftRankChild.this.refreshLayout.refreshFinish(2);
            }

            @Override
            public void onSuccess(JSONObject json, Object extra) throws Exception {
                if (PatchProxy.proxy(new Object[]{json, extra}, this, changeQuickRedirect, false, 99672, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Replaces the shared result with the parsed "data" object before anything is
                // drawn.
                rankResult = JSON.parseObject(json.getString("data"), new TypeReference<GiftRankResult>() {
                });
                showRank();
                // Stores the result under the same key loadRank reads, so a later visit can be
                // served without a request.
                cache.put(getCacheKey(), JSON.toJSONString(rankResult));
                // Called after every success, including requests that were not started by a pull.
                refreshLayout.refreshFinish(1);
            }
        }.useLoading(withLoading).useDependContext(true, this));
    }

    /**
     * 功能：展示列表与头部
     */
    private void showRank() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An empty or missing list shows the rank_empty message instead of the content view, but
        // the header row is still bound below.
        if (this.rankResult == null || this.rankResult.items == null || this.rankResult.items.isEmpty()) {
            showExtendView(getString(ResourceIds.Strings.rank_empty));
        } else {
            showContentView();
        }
        // With a null result the adapter keeps its previous rows; otherwise it receives the items,
        // even when the list is empty.
        if (this.rankResult != null) {
            this.adapter.setCanViewUserInfo(this.rankResult.canViewUserInfo);
            this.adapter.setData(this.rankResult.items);
        }
        bindMyRank();
    }

    /**
     * 功能：展示我的排行
     */
    private void bindMyRank() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a myRank entry the whole header row is hidden and nothing else is bound.
        if (this.rankResult == null || this.rankResult.myRank == null) {
            this.myRankView.setVisibility(View.GONE);
            return;
        }
        this.myRankView.setVisibility(View.VISIBLE);
        this.rankText.setText(String.valueOf(this.rankResult.myRank.rank));
        // Requests a 200 by 200 version of the avatar through the "/w/200/h/200" size suffix.
        String myHeadImg = ImageUtils.getSizedUrl(this.rankResult.myRank.getHeadimgurl(), "/w/200/h/200");
        UserAward userAward = BaseUser.getAwardGuaJian(this.rankResult.myRank.getAwards());
        // A pendant award is drawn around the avatar only when it yields a non-empty URL;
        // otherwise only the plain head image is set.
        if (userAward == null || TextUtils.isEmpty(userAward.generateUrl())) {
            this.headView.setHeadAndWidgetData(myHeadImg);
        } else {
            this.headView.setHeadAndWidget(userAward, myHeadImg);
        }
        if (!TextUtils.isEmpty(this.rankResult.myRank.getNickname())) {
            int bgColor;
            // A noble level above 0 picks its colour from NobleColorUtil, with the default
            // nickname colour as the fallback. Level 0 or below uses the default directly.
            if (this.rankResult.myRank.getNobleLevel() > 0) {
                bgColor = ContextCompat.getColor(
                        this.mActivity,
                        NobleColorUtil.getNobleColor(
                                this.rankResult.myRank.getNobleLevel(),
                                ResourceIds.ColorIds.default_nickname_color));
            } else {
                bgColor = ContextCompat.getColor(
                        this.mActivity,
                        ResourceIds.ColorIds.default_nickname_color);
            }
            this.nicknameText.setTextColor(bgColor);
            this.nicknameText.setText(this.rankResult.myRank.getNickname());
        } else {
            // Clears any earlier nickname; the text colour is left as it was.
            this.nicknameText.setText("");
        }
        if (this.rankResult.myRank.badges == null || this.rankResult.myRank.badges.isEmpty()) {
            this.badgeContainer.setVisibility(View.GONE);
        } else {
            this.badgeContainer.setVisibility(View.VISIBLE);
            // The medal helper is created on first use and reused on later binds.
            if (this.medalHelper == null) {
                this.medalHelper = new MedalHelper(getContext());
            }
            this.medalHelper.showMedals(this.badgeContainer, this.rankResult.myRank.badges);
        }
        // The displayed user number is built from both uid and suid through WEUserInfo.getUserNum.
        this.userNumText.setText(this.mActivity.getString(ResourceIds.Strings.user_num_format, Integer.valueOf(WEUserInfo.getUserNum(this.rankResult.myRank.getUid(), this.rankResult.myRank.getSuid()))));
        // A positive score is shown as the formatted gap to the top hundred ("距百强还差" plus the
        // number). Zero or a negative score hides the text.
        if (this.rankResult.myRank.score > 0) {
            this.scoreText.setVisibility(View.VISIBLE);
            this.scoreText.setText("距百强还差" + NumberFormatUtil.getInstance().formatNumber(rankResult.myRank.score));
            return;
        }
        this.scoreText.setVisibility(View.GONE);
    }

    /**
     * 功能：读取缓存的 key
     */
    private int getCacheKey() {
        // Returned when the rank type matches none of the six known types.
        int key = 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99661, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Maps each of six PkGameRequest types to its GiftRankType key; for example, charmAll
        // returns allCharmRank.key. The same key is used for reading and for writing the cache.
        if (this.rankType == PkGameRequest.treasure.value.intValue()) {
            return GiftRankType.treasureRank.key;
        }
        if (this.rankType == PkGameRequest.charm.value.intValue()) {
            return GiftRankType.charmRank.key;
        }
        if (this.rankType == PkGameRequest.treasureAll.value.intValue()) {
            return GiftRankType.allTreasureRank.key;
        }
        if (this.rankType == PkGameRequest.charmAll.value.intValue()) {
            return GiftRankType.allCharmRank.key;
        }
        if (this.rankType == PkGameRequest.treasureWeek.value.intValue()) {
            return GiftRankType.treasureWeek.key;
        }
        return this.rankType == PkGameRequest.charmWeek.value.intValue() ? GiftRankType.charmWeek.key.intValue() : key;
    }

    /**
     * 功能：下拉刷新
     */
    @Override
    public void onRefresh(PullToRefreshLayout paramOutrageousPullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{paramOutrageousPullToRefreshLayout}, this, changeQuickRedirect, false, 99664, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pull-down skips the cache and always asks the server; the success path then overwrites
        // the cached copy.
        requestRank(false);
    }

    /**
     * 功能：加载更多
     */
    @Override
    public void onLoadMore(PullToRefreshLayout paramOutrageousPullToRefreshLayout) {
    }

    /**
     * 功能：用户可见
     */
    @Override
    public void onVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Analytics page timing starts before loading, and the load runs on every visit, not only
        // the first.
        super.onVisible();
        AnalyticsHelper.getInstance().onPageStart(getStatKey());
        loadRank();
    }

    /**
     * 功能：用户不可见
     */
    @Override
    public void onInvisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99666, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onInvisible();
        // Page-end timing is reported here only while the activity is active; onDestroy reports it
        // without that check.
        if (this.mActivity.isActive()) {
            AnalyticsHelper.getInstance().onPageEnd(getStatKey());
        }
    }

    /**
     * 功能：离开当前页
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99667, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        AnalyticsHelper.getInstance().onPageEnd(getStatKey());
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Turns the rank type into the analytics page name used by onVisible, onInvisible and
     * onDestroy. Any type outside the five named checks, charmAll included, falls through to
     * "charmtop".
     */
    public String getStatKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99668, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (this.rankType == PkGameRequest.treasure.value.intValue()) {
            return "treasuredaily";
        } else {
            if (this.rankType == PkGameRequest.treasureWeek.value.intValue()) {
                return "treasureweek";
            }
            if (this.rankType == PkGameRequest.treasureAll.value.intValue()) {
                return "treasuretop";
            }
            if (this.rankType == PkGameRequest.charm.value.intValue()) {
                return "charmdaily";
            }
            if (this.rankType == PkGameRequest.charmWeek.value.intValue()) {
                return "charmweek";
            }
            return "charmtop";
        }
    }

    /**
     * Appends the cache key to a fixed prefix; for example, a cache key of 5 gives
     * "pref_vgiftrank_list_refresh_day5".
     */
    private String getRefreshPrefKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99660, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "pref_vgiftrank_list_refresh_day" + getCacheKey();
    }
}
