/*
 * Full-screen viewer for the text passed as the "content" extra. It formats the text, renders face
 * icons through buildFaceTextDefault, and makes links in it tappable. A touch that ends on the
 * activity, lifted or cancelled, closes the screen.
 */
package me.gardavo.venus.module.chat.ui;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import ActivityManager2.ActivityStack;
import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NameFormatUtil;
import me.gardavo.venus.module.BaseActivity;

public class Content extends BaseActivity {
    private TextView contentView;
    private String content;

    @Override
    public void beforeSetContentView() {
        // Runs before the layout is set, so the window background is already in place when the
        // content first draws.
        getWindow().setBackgroundDrawableResource(ResourceIds.ColorIds.contentBackground);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activityContent;
    }

    @Override
    public void init() {
        bindContent();
    }

    private void bindContent() {
        contentView = (TextView) findViewById(ResourceIds.ViewIds.contentText);
        Intent intent = getIntent();
        // Without an intent the text view keeps its layout default and nothing is bound.
        if (intent != null) {
            content = intent.getStringExtra("content");
            content = NameFormatUtil.formatContent(content);

            CharSequence spanned = AppCommonUtils.buildFaceTextDefault(WeApplicationContext.getContext(), content, false);
            contentView.setText(spanned);
            // A LinkMovementMethod is needed for link spans in the text to react to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Both ACTION_UP and ACTION_CANCEL finish the screen, and the event is still passed on to
        // super.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ActivityStack.finish(this);
        }
        return super.onTouchEvent(event);
    }
}
