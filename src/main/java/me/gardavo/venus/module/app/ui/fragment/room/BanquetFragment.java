package me.gardavo.venus.module.app.ui.fragment.room;

import me.gardavo.one.R;
import me.gardavo.venus.module.BaseFragment;

/**
 * The banquet page, last tab of the CP tab (CPMainAFragment). Its layout is fragment_banquet;
 * no version of the code holds the banquet lists (fragment_banquet_child_today/tomorrow) or
 * their data, so the page shows the layout alone.
 */
public class BanquetFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banquet;
    }
}
