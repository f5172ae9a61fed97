/*
 * Screen whose only setup is a title bar. init styles the bar, sets its title from UserRes and
 * makes its back button call onBack, and all other content comes from the activitySimpleTitle
 * layout.
 */
package one.bindphone;

import android.view.View;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;

public class SimpleTitleActivity extends BaseActivity {

    private TitleBarHelper titleBar;

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activitySimpleTitle;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        initView();
    }


    private void initView() {
        setupTitleBar();
    }

    // 初始化标题
    private void setupTitleBar() {
        titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.titleBar));
        // applyStyle is called before the title and the back listener are set.
        titleBar.applyStyle();
        titleBar.setTitle(UserRes.StringRes2.title);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }
}
