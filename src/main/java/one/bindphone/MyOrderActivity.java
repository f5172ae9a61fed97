package one.bindphone;

import me.gardavo.venus.base.system.WrapFragmentTransaction;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.ui.fragment.MyOrderFragment;

/**
 * My orders (/user/myOrder, from the great god's order page): a title bar over MyOrderFragment, whose first page
 * loads when the page opens.
 */
public class MyOrderActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void init() {
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.myOrderTitleBar));
        titleBar.setTitle("我的订单");
        titleBar.attach(this);
        MyOrderFragment fragment = new MyOrderFragment();
        new WrapFragmentTransaction(getSupportFragmentManager().beginTransaction())
                .add(R.id.myOrderContainer, fragment).commitNow();
        fragment.onLoadingRefresh();
    }
}
