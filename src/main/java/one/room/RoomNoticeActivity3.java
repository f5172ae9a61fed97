/*
 * Edits a room's notice text. init binds the views, reads the current notice and room id from the
 * launching Intent, pre-fills the input, and keeps the save button disabled while the text is
 * unchanged. Saving trims the input, formats it through AppCommonUtils.formatText and hands it to
 * the presenter's onRoomTitleChanged. The activity implements RoomTitleView, so the presenter,
 * which is built with this activity, can read getRoomId and call showLoading, hideLoading and
 * showRoomEditor. Every exit goes through onBack, which hides the keyboard first. Most methods
 * first offer the call to PatchProxy and skip their own body when it reports the call as
 * supported.
 */
package one.room;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.room.contract.RoomTitleContract;

import me.venus.WeApplicationContext;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.RoomNoticePresenter;

public class RoomNoticeActivity3 extends BaseActivity implements RoomTitleContract.RoomTitleView {
    /**
     * Redirect slot that PatchProxy.proxy consults at the top of each guarded method; while it is
     * null, the original bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These are the Intent extra keys. readIntentExtras reads the same strings as literals, so the
     * constants and those literals must change together.
     */
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ROOM_NOTICE = "room_notice";
    EditText noticeInput;
    TextView saveButton;
    private static final int MAX_NOTICE_LENGTH = 4;
    private static final int REQUEST_CODE_EDIT = 2;
    /**
     * Holds the notice passed in by the caller, or null if the extra is absent. The save-button
     * rule compares the live input against this value.
     */
    private String originalNotice;
    private String roomId;
    /**
     * Created in init with this activity. setPresenter or bindPresenter can replace it, and the
     * save click reads whichever instance is current when it fires.
     */
    private RoomTitleContract.RoomTitlePresenter presenter;
    private TitleBarHelper titleBar;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.roomNotice;
    }

    @Override
    public void init() {
        // When the proxy reports isSupported, the redirect has already run in place of this body,
        // so all of the setup below is skipped. The same guard, each with its own id, opens the
        // other guarded methods.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 115965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.noticeInput = (EditText) findViewById(RoomResources.ViewIds.noticeInput);
        this.saveButton = (TextView) findViewById(RoomResources.ViewIds.noticeSaveButton);
        this.presenter = new RoomNoticePresenter(this);
        initTitleBar();
        // Must run before setText so the input is seeded with the caller's notice. A missing extra
        // leaves originalNotice null, and TextView shows null as an empty field.
        readIntentExtras();
        // This runs before the TextWatcher is attached, so the initial fill does not trigger
        // afterTextChanged. The explicit check further down handles the starting state instead.
        this.noticeInput.setText(this.originalNotice);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 115975, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the trimmed text is formatted and sent, e.g. "  hi  " becomes "hi". The
                // enable rule compares the untrimmed text, so adding only spaces still enables
                // saving.
                String notice = RoomNoticeActivity3.this.noticeInput.getText().toString().trim();
                String result = AppCommonUtils.formatText(WeApplicationContext.getContext(), notice, true).toString();
                RoomNoticeActivity3.this.presenter.onRoomTitleChanged(result);
            }
        });
        // The original background is captured before anything swaps it. After the watcher sets the
        // disabled drawable, this is the only way to restore the enabled look.
        final Drawable enabledBackground = this.saveButton.getBackground();
        this.noticeInput.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 115976, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Saving is disabled when the text equals the original or when both are empty.
                // With an original of null and an input of "", TextUtils.equals is false, but the
                // empty test still marks the text as unchanged. With an original of "abc" and an
                // input of "abcd", saving is enabled.
                if (TextUtils.equals(RoomNoticeActivity3.this.originalNotice, s.toString()) || (TextUtils.isEmpty(s) && TextUtils.isEmpty(RoomNoticeActivity3.this.originalNotice))) {
                    RoomNoticeActivity3.this.saveButton.setEnabled(false);
                    RoomNoticeActivity3.this.saveButton.setClickable(false);
                    RoomNoticeActivity3.this.saveButton.setTextColor(ContextCompat.getColor(RoomNoticeActivity3.this, RoomResources.ColorRes.saveDisabledText));
                    RoomNoticeActivity3.this.saveButton.setBackgroundResource(RoomResources.DrawableRes.saveDisabledBg);
                    return;
                }
                // Any real change re-enables the button and puts back the background captured
                // before the watcher was added.
                RoomNoticeActivity3.this.saveButton.setEnabled(true);
                RoomNoticeActivity3.this.saveButton.setClickable(true);
                RoomNoticeActivity3.this.saveButton.setTextColor(ContextCompat.getColor(RoomNoticeActivity3.this, RoomResources.ColorRes.saveEnabledText));
                RoomNoticeActivity3.this.saveButton.setBackground(enabledBackground);
            }
        });
        EditText editText = this.noticeInput;
        // Places the cursor after the pre-filled notice.
        editText.setSelection(editText.getText().length());
        // Applies the watcher's unchanged test once to the starting text, because setText ran
        // before the watcher existed.
        if (TextUtils.equals(this.originalNotice, this.noticeInput.getText().toString()) || (TextUtils.isEmpty(this.noticeInput.getText()) && TextUtils.isEmpty(this.originalNotice))) {
            this.saveButton.setEnabled(false);
            this.saveButton.setClickable(false);
            this.saveButton.setTextColor(ContextCompat.getColor(this, RoomResources.ColorRes.saveDisabledText));
        }
        // Stores false under "showRoomNoticeDot" every time this screen initialises.
        SpUtil.putBoolean("showRoomNoticeDot", false);
    }

    @Override
    public String getRoomId() {
        return this.roomId;
    }

    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    @Override
    public boolean isContextFinish() {
        // A redirected result is returned when the proxy supports the call. Otherwise this reports
        // isFinishing(), so callers can tell the activity is closing.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 115968, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isFinishing();
    }

    @Override
    public void setPresenter(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 115974, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast expects a RoomTitlePresenter; any other object throws ClassCastException.
        bindPresenter((RoomTitleContract.RoomTitlePresenter) obj);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 115969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 115970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public void showRoomEditor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 115971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The editor callback closes this screen through onBack, so the keyboard is hidden as
        // well.
        onBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 115972, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base handling runs first. Then the pair 2 (the value of REQUEST_CODE_EDIT) and -1
        // (Activity.RESULT_OK) closes the screen; any other result leaves it open.
        super.onActivityResult(requestCode, resultCode, data);
        if (2 == requestCode && -1 == resultCode) {
            onBack();
        }
    }

    public void bindPresenter(RoomTitleContract.RoomTitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 115973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The keyboard is hidden before the base class handles back, while the input view is still
        // attached.
        AppCommonUtils.hideSoftInput(this, this.noticeInput);
        super.onBack();
    }

    /** Public: the view contract (BasePresenter) declares onDestroy public. */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 115967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.noticeTitleBar));
        this.titleBar.setTitle(RoomResources.StringRes2.roomNoticeTitle);
        // The back arrow goes through onBack, so it gets the same keyboard handling as
        // showRoomEditor and onActivityResult.
        this.titleBar.setBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 115977, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomNoticeActivity3.this.onBack();
            }
        });
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 115966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Either extra may be absent and leave its field null; getRoomId then returns null to the
        // presenter.
        this.originalNotice = getIntent().getStringExtra("room_notice");
        this.roomId = getIntent().getStringExtra("room_id");
    }
}
