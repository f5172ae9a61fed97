/*
 * Shows a list of tribe level upgrades under a title bar with a back button. init wires the title
 * bar, RecyclerView, adapter and divider, then starts the load by calling showUpgradeResult on the
 * presenter cast to the contract's view type. Results come back in onUpgradesLoaded, which shows
 * errMsg as a toast on a nonzero errCode and otherwise gives the list to the adapter.
 */
package one.bbs;

import app.community.contract.TribeLevelUpgradeContract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeLvUpgrade;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.adapter.TribeLvUpgradeAdapter;
import me.gardavo.venus.module.bbs.presenter.TribeUpgradePresenterImpl;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

public class TribeUpgradeActivity extends BaseMVPActivity implements TribeLevelUpgradeContract.TribeLevelUpgradePresenter {


	TitleBarHelper titleBar;
	RecyclerView recyclerView;
	TribeLvUpgradeAdapter adapter;

	/**
	 * init casts this presenter to TribeLevelUpgradeView, so the returned object must implement
	 * that type.
	 */
	public TribeUpgradePresenterImpl createPresenterImpl() {
		return new TribeUpgradePresenterImpl();
	}

	@Override
	public BasePresenter2 createPresenter() {
		return createPresenterImpl();
	}

	@Override
	public int getLayoutId() {
		return BbsResources.LayoutRes.ACTIVITY_TRIBE_UPGRADE;
	}

	public void onPageReady() {}

	@Override
	public void init() {
		recyclerView = findViewById(BbsResources.IdRes.RECYCLER_VIEW);
		titleBar = new TitleBarHelper(findViewById(BbsResources.IdRes.TITLE_BAR));
		titleBar.setTitle(BbsResources.StringRes2.TRIBE_UPGRADE_TITLE);
		titleBar.setOnBackClickListener(this::onBackClicked);
		adapter = new TribeLvUpgradeAdapter(getContext());
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutCatchManager(getContext()));
		WeDividerItemDecoration dividerItemDecoration = new WeDividerItemDecoration(getResources(),
				android.R.color.transparent, BbsResources.DividerRes.UPGRADE_DIVIDER, 1);
		recyclerView.addItemDecoration(dividerItemDecoration);
		// The contract names the load showUpgradeResult.
		((TribeLevelUpgradeContract.TribeLevelUpgradeView) presenter).showUpgradeResult();
	}

	@Override
	public void onUpgradesLoaded(int errCode, String errMsg, List<TribeLvUpgrade> upgrades) {
		// On error the adapter keeps whatever data it already had.
		if (errCode != 0) {
			AppCommonUtils.showToast(errMsg);
			return;
		}
		adapter.setData(upgrades);
	}

	/**
	 * Matches the click listener's signature so the back button can use a method reference that
	 * calls onBack.
	 */
	private void onBackClicked(View v) {
		onBack();
	}

}
