/*
 * Confirmation screen shown after a complaint has been submitted. The back button and the
 * title-bar text button both close any open ComplainOther screen through ActivityStack and then
 * call onBack. The user therefore returns past the option screen; ChatRecordReport has already
 * finished itself before this one opens.
 */
package me.gardavo.venus.module.chat.ui;

import android.view.View;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

/**
 * 投诉提交成功
 **/
public class ComplainFinish extends BaseActivity {
    private TitleBarHelper titleBar;

    @Override
    public int getLayoutId() {
        return ChatResources.ChatLayouts.activityComplainFinish;
    }

    @Override
    public void init() {
        initView();
    }


    private void initView() {
        titleBar = new TitleBarHelper(findViewById(ChatResources.ChatIds.complainFinishTitleBar));
        titleBar.titleView.setText(ChatResources.ChatStrings.complainFinishDone);
        titleBar.setTitle(ChatResources.ChatStrings.complainFinishTitle);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing ComplainOther first means onBack lands on the screen that opened the
                // complaint flow.
                ActivityStack.finishActivity(ComplainOther.class);
                ComplainFinish.this.onBack();
            }
        });
        titleBar.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(ComplainOther.class);
                ComplainFinish.this.onBack();
            }
        });
    }
}
