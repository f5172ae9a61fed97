/*
 * Deprecated screen with four complaint options about one friend. init reads the friend from the
 * intent, then initView finds the title bar and the four option views. bindClickListeners then
 * makes this activity the click listener of each option. startComplain puts the friend and a
 * complaint type into a given intent and starts it, doing nothing when no friend was passed.
 */
package me.gardavo.venus.module.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

/**
 * 其他投诉
 **/
@Deprecated
public class ComplainOther extends BaseActivity implements View.OnClickListener {
    private TitleBarHelper titleBar;
    private WELoversUserInfo friendInfo;

    private TextView optionOneView;
    private TextView optionTwoView;
    private TextView optionThreeView;
    private TextView optionFourView;

    private void readArguments() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        friendInfo = (WELoversUserInfo) intent.getSerializableExtra("friendinfo");
    }

    @Override
    public int getLayoutId() {
        return ChatResources.ChatLayouts.activityComplainOther;
    }

    @Override
    public void init() {
        readArguments();
        initView();
        // Must follow initView, because it uses the option views that initView finds; before that
        // they are null.
        bindClickListeners();
    }

    private void startComplain(Intent intent, int complainType) {
        // Local copy so the null check and the putExtra call read the same reference.
        WELoversUserInfo friendInfo = this.friendInfo;
        if (null == friendInfo) {
            return;
        }
        // These extra keys are the ones ChatRecordReport.readArguments reads, "friendinfo" and
        // "complain_type".
        intent.putExtra("friendinfo", friendInfo);
        intent.putExtra("complain_type", complainType);
        startActivity(intent);
    }

    private void bindClickListeners() {
        optionOneView.setOnClickListener(this);
        optionTwoView.setOnClickListener(this);
        optionThreeView.setOnClickListener(this);
        optionFourView.setOnClickListener(this);

    }
    private void initView() {
        titleBar = new TitleBarHelper(findViewById(ChatResources.ChatIds.complainOtherTitleBar));
        // Hides the title-bar text view, which ChatRecordReport and ComplainFinish use as their
        // action button.
        titleBar.titleView.setVisibility(View.GONE);
        titleBar.setTitle(ChatResources.ChatStrings.complainTitle);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finish(ComplainOther.this);
            }
        });

        optionOneView = (TextView) findViewById(ChatResources.ChatIds.complainOptionOne);
        optionTwoView = (TextView) findViewById(ChatResources.ChatIds.complainOptionTwo);
        optionThreeView = (TextView) findViewById(ChatResources.ChatIds.complainOptionThree);
        optionFourView = (TextView) findViewById(ChatResources.ChatIds.complainOptionFour);

    }

    @Override
    public void onClick(View view) {
    }
}
