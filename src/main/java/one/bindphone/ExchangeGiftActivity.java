/*
 * Shows a paged list of exchange-gift records in a pull-to-refresh RecyclerView, with the data
 * coming from an ExchangeGiftPresenter. init binds the views and asks the presenter for the first
 * page. A pull down or pull up sets refreshMode and asks again. The answer comes back through
 * onRecordsLoaded, which reads that same refreshMode to finish the gesture and merge the page into
 * recordList. getLastRecordId gives the contract the id of the last record held. Most methods
 * first ask PatchProxy whether the call is redirected; when isSupported is true, the redirected
 * result is used and the body is skipped.
 */
package one.bindphone;

import app.bbs.mvp.ExchangeGiftContract;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.lover.ExchangeGiftRecord;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.ExchangeGiftDetailAdapter;
import me.gardavo.venus.module.user.presenter.ExchangeGiftPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class ExchangeGiftActivity extends BaseMVPActivity implements ExchangeGiftContract.View, PullToRefreshLayout.OnRefreshListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TitleBarHelper titleBar;
    private ExchangeGiftDetailAdapter adapter;
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;
    /**
     * Records shown so far; each loaded page goes to RefreshHelper.updateRecords with this list.
     * Whether it is empty afterwards decides between the content view and the empty view.
     */
    private List<ExchangeGiftRecord> recordList = new ArrayList<>();
    /**
     * Either "down" (refresh) or "up" (load more). It is set before each request and read when an
     * answer arrives, so it holds the mode of the most recent request.
     */
    private String refreshMode = "down";

    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.exchangeTitleBar));
        this.titleBar.setBackListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 134858, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ExchangeGiftActivity.this.onBack();
            }
        });
        this.titleBar.setTitle(UserRes.StringRes.exchangeGiftTitle);
    }

    /**
     * createPresenter delegates here, so unless the call is redirected, the base activity's
     * presenter is an ExchangeGiftPresenter. init and the refresh callbacks cast that presenter to
     * ExchangeGiftContract.Presenter.
     */
    public ExchangeGiftContract.Presenter newPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134850, new Class[0], ExchangeGiftContract.Presenter.class);
        if (proxy.isSupported) {
            return (ExchangeGiftContract.Presenter) proxy.result;
        }
        return new ExchangeGiftPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134857, new Class[0], BasePresenter.class);
        return proxy.isSupported ? (BasePresenter) proxy.result : newPresenter();
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.exchangeGiftDetail;
    }

    @Override
    public String getLastRecordId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134853, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // With no records, an empty string is returned. Otherwise the last element's recordId is
        // turned into a string by appending it to a new builder; for example, a list of three
        // records yields the id at index 2.
        if (this.recordList != null && !this.recordList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            List<ExchangeGiftRecord> list = this.recordList;
            sb.append(list.get(list.size() - 1).recordId);
            return sb.toString();
        }
        return "";
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onRecordsLoaded(int code, String info, List<ExchangeGiftRecord> recordList) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), info, recordList}, this, changeQuickRedirect, false, 134854, new Class[]{Integer.TYPE, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-zero code finishes the gesture as failed and leaves recordList and the adapter
        // untouched.
        if (code != 0) {
            RefreshHelper.finishWithError(this.refreshLayout, this.refreshMode);
            return;
        }
        // The recordList parameter shadows the field. The new page goes to finishLoad and is
        // merged into this.recordList by updateRecords according to refreshMode.
        RefreshHelper.finishLoad(this.refreshLayout, recordList, this.refreshMode);
        RefreshHelper.updateRecords(this.adapter, this.recordList, recordList, this.refreshMode);
        // The check uses the merged field, not the page just received.
        if (this.recordList != null && !this.recordList.isEmpty()) {
            showContentView();
        } else {
            showExtendView();
        }
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The views are looked up before the listener, adapter and layout manager are attached,
        // since each of those steps dereferences them.
        this.refreshLayout = (PullToRefreshLayout) findViewById(UserRes.ViewIds.exchangeRefreshLayout);
        this.recyclerView = (PullableRecyclerView) findViewById(UserRes.ViewIds.exchangeRecyclerView);
        initTitleBar();
        this.refreshLayout.setRefreshListener(this);
        this.adapter = new ExchangeGiftDetailAdapter(this);
        LinearLayoutCatchManager layoutManager = new LinearLayoutCatchManager(getActivityContext());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // The first load counts as a refresh. It passes true, while both pull gestures below pass
        // false.
        this.refreshMode = "down";
        ((ExchangeGiftContract.Presenter) this.presenter).loadRecords(this.refreshMode, true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 134856, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        this.refreshMode = "up";
        ((ExchangeGiftContract.Presenter) this.presenter).loadRecords(this.refreshMode, false);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 134855, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        this.refreshMode = "down";
        ((ExchangeGiftContract.Presenter) this.presenter).loadRecords(this.refreshMode, false);
    }
}
