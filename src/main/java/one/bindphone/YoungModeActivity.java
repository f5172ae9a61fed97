/*
 * Home screen shown while young mode is on. It titles the page and shows a tip whose trailing
 * words open the young-mode settings route. It consumes the back key and finishes itself on resume
 * once young mode is off for the session user. Back therefore does not close it; returning here
 * after the mode is switched off does.
 */
package one.bindphone;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.helper.YoungModeHelper;

public class YoungModeActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    TextView tipText;

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.youngModeHome;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.tipText = (TextView) findViewById(UserRes.ViewIds.youngModeTip);
        TitleBarHelper titleBarHelper = new TitleBarHelper(findViewById(UserRes.ViewIds.youngModeTitleBar));
        titleBarHelper.setTitle("首页");
        titleBarHelper.setDefaultStyle();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("当前正在青少年模式下，我们为你推荐合适的内容,了解青少年模式");
        // The link is the last 5 characters, "青少年模式". The text is 30 characters long, so the spans
        // cover 25 to 30. Any change to the sentence must keep the link words at its end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivityContext(), UserRes.ColorRes.youngModeLink)), spannableStringBuilder.length() - 5, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // updateDrawState is overridden without calling super. The span therefore only removes the
        // underline, and the link colour comes from the ForegroundColorSpan above.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 137563, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The extra carries the current young-mode state for the session uid, so the
                // target page opens knowing whether the mode is on. The key is spelled
                // yongModeOpened as it stands.
                TheRouter.build("/user/youngMode").withBoolean("yongModeOpened", YoungModeHelper.isYoungMode(UserSessionHelper.getUid())).navigation();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                if (PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 137564, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                    return;
                }
                textPaint.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - 5, spannableStringBuilder.length(), 17);
        // Without LinkMovementMethod, the TextView would not route touches to the ClickableSpan.
        this.tipText.setMovementMethod(LinkMovementMethod.getInstance());
        this.tipText.setText(spannableStringBuilder);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(i), keyEvent}, this, changeQuickRedirect, false, 137561, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        // Returning true consumes the back key, so back never leaves this screen.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : i == KeyEvent.KEYCODE_BACK ? true : super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // super.onResume runs first. If young mode is still on for the session uid the screen
        // stays; otherwise it finishes.
        if (YoungModeHelper.isYoungMode(UserSessionHelper.getUid())) {
            return;
        }
        finish();
    }
}
