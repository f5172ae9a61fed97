/*
 * Base of the app's text header and footer: a SimpleComponent that holds one centred grey 13sp
 * TextView. Subclasses pick its text as a string resource id, one per refresh state and one per
 * finish result.
 */
package me.gardavo.venus.lib.refresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import me.gardavo.one.R;

/** Header or footer of a refresh layout: one line of text telling the state of the pull. */
abstract class TextRefreshComponent extends SimpleComponent {

    protected final TextView textView;

    TextRefreshComponent(Context context) {
        super(context, null, 0);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xFF888888);
        textView.setGravity(Gravity.CENTER);
        // 56dp converted to pixels, e.g. 168 px at a density of 3; it sets both the text's height
        // and the component's minimum height.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, context.getResources().getDisplayMetrics());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, h);
        addView(textView, lp);
        setMinimumHeight(h);
    }

    protected abstract int textOf(RefreshState state);

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        int id = textOf(newState);
        // 0 means no text for this state, so the previous text stays.
        if (id != 0) textView.setText(id);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        int id = finishText(success);
        if (id != 0) textView.setText(id);
        // The layout waits this many milliseconds, 300, with the finish text showing before it
        // moves on.
        return 300;
    }

    protected abstract int finishText(boolean success);
}
