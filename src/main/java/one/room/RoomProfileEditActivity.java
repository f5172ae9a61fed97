/*
 * Lets the user complete or edit a room profile made of a number, a topic and an online time. init
 * binds the views and listeners, reads the completion state from the Intent, draws the title, and
 * then sends the query request. The query callback stores the returned RoomSupportWriteInfo, sets
 * loaded and refills the views. The time is picked in a two-column hour/minute dialog and kept in
 * onlineTime, which is the value submitted. Saving is ignored until the query has answered and all
 * three fields are non-empty. A successful update copies the sent values into supportWriteInfo,
 * marks the state complete, posts a RoomSupportWriteInfoEvent and refreshes the title.
 */
package one.room;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomSupportWriteInfo;
import me.gardavo.venus.base.model.chat.event.RoomSupportWriteInfoEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.ChangeBottomTwoDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;
import org.greenrobot.eventbus.EventBus;
import me.gardavo.venus.base.http_v2.HttpClient;

/**
 * 房间个人资料补全界面
 */
public class RoomProfileEditActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 资料未补全
     */
    public static final int STATE_INCOMPLETE = 0;

    /**
     * 资料已补全
     */
    public static final int STATE_COMPLETE = 1;

    /**
     * Int extra read by readIntent. When it is absent, the state stays STATE_INCOMPLETE (0).
     */
    public static final String EXTRA_COMPLETE_STATE = "completeState";

    EditText numInput;
    EditText topicInput;
    TextView onlineTimeView;
    TextView saveButton;
    TitleBarHelper titleBar;
    /**
     * Selects the title in refreshViews: 0 shows the completion title and any other value shows
     * the edit title. It becomes 1 after a successful save.
     */
    int completeState = STATE_INCOMPLETE;
    /**
     * Stays false until the query request answers, whether it succeeds or fails. clickSaveView
     * ignores taps while it is false.
     */
    boolean loaded = false;

    /**
     * Created on the first time pick and reused after that. Its lists, listener and preselection
     * are set again on every open.
     */
    ChangeBottomTwoDialog timeDialog;
    /**
     * hour and minute preselect the dialog. onlineTime is the "HH:mm" value that gets submitted,
     * and it is parsed back into hour and minute each time the dialog opens.
     */
    String hour;
    String minute;
    String onlineTime;

    /**
     * Holds the last profile returned by the server, or the values just saved here. It is null
     * until the query returns data.
     */
    RoomSupportWriteInfo supportWriteInfo;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        numInput = (EditText) findViewById(RoomResources.ViewIds.profileNumInput);
        topicInput = (EditText) findViewById(RoomResources.ViewIds.profileTopicInput);
        onlineTimeView = (TextView) findViewById(RoomResources.ViewIds.profileOnlineTime);
        onlineTimeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116621, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomProfileEditActivity.this.clickChooseTimeView(v);
            }
        });
        saveButton = (TextView) findViewById(RoomResources.ViewIds.profileSaveButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116622, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomProfileEditActivity.this.clickSaveView(v);
            }
        });
        // ADJUST_PAN pans the window rather than resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The order matters. completeState must be read before initView draws the title, and the
        // views must exist before loadProfile's callback refills them.
        readIntent();
        initView();
        loadProfile();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.roomProfileEdit;
    }

    private void readIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        // With no Intent, the default STATE_INCOMPLETE stays in place.
        if (intent == null) {
            return;
        }
        this.completeState = intent.getIntExtra(EXTRA_COMPLETE_STATE, 0);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.profileTitleBar));
        this.titleBar.setBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116623, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomProfileEditActivity.this.onBack();
            }
        });
        refreshViews();
    }

    private void refreshViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.titleBar.setTitle(this.completeState == 0 ? RoomResources.StringRes2.profileCompleteTitle : RoomResources.StringRes2.profileEditTitle);
        if (this.supportWriteInfo != null) {
            // Concatenating with "" turns the number into text, e.g. 12 becomes "12", so a loaded
            // number counts as filled for validateInput.
            this.numInput.setText(this.supportWriteInfo.getNum() + "");
            this.topicInput.setText(this.supportWriteInfo.getTopic());
            this.onlineTimeView.setText(this.supportWriteInfo.getOnlineTime());
        }
        // onlineTime follows supportWriteInfo. When that is null, as on the first call from
        // initView, the field becomes "", so a pick made earlier is dropped by a refresh that has
        // no data.
        this.onlineTime = this.supportWriteInfo != null ? this.supportWriteInfo.getOnlineTime() : "";
        EditText editText = this.numInput;
        if (editText != null) {
            // Moves the cursor to the end of the number.
            editText.setSelection(editText.getText().length());
        }
    }

    private boolean validateInput(boolean toast) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Byte.valueOf(toast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 116618, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // All three values are trimmed, so input made only of spaces counts as empty. The time is
        // checked from the label, not from the onlineTime field.
        String num = this.numInput.getText().toString().trim();
        String topic = this.topicInput.getText().toString().trim();
        String onlineTime = this.onlineTimeView.getText().toString().trim();
        if (TextUtils.isEmpty(num) || TextUtils.isEmpty(topic) || TextUtils.isEmpty(onlineTime)) {
            // Only the save path passes true, so the tip toast appears only for a real save
            // attempt.
            if (toast) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.profileIncompleteTip);
            }
            return false;
        }
        return true;
    }

    public void clickChooseTimeView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116616, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        // Labels are zero-padded to two digits: hours 0..23 become "00".."23" and minutes become
        // "00".."59". This matches the "HH:mm" form that is split again below.
        for (int i = 0; i < 24; i++) {
            hours.add((i < 10 ? "0" : "") + i);
        }
        for (int i2 = 0; i2 < 60; i2++) {
            minutes.add((i2 < 10 ? "0" : "") + i2);
        }
        if (this.timeDialog == null) {
            this.timeDialog = new ChangeBottomTwoDialog(this);
        }
        this.timeDialog.setLeftList(hours);
        this.timeDialog.setRightList(minutes);
        this.timeDialog.setOnClickTwoColumnCListener(new ChangeBottomTwoDialog.OnClickTwoColumnCListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(String left, String right) {
                if (!PatchProxy.proxy(new Object[]{left, right}, this, changeQuickRedirect, false, 116627, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    RoomProfileEditActivity.this.hour = left;
                    RoomProfileEditActivity.this.minute = right;
                    // The pick is joined as "HH:mm", e.g. "09" and "30" give "09:30". It is stored
                    // for submission and shown on the label.
                    RoomProfileEditActivity.this.onlineTime = left + ":" + right;
                    RoomProfileEditActivity.this.onlineTimeView.setText(RoomProfileEditActivity.this.onlineTime);
                    RoomProfileEditActivity.this.timeDialog.dismiss();
                }
            }
        });
        // Preselects the dialog from the current time, e.g. "09:30" splits into "09" and "30". An
        // empty value, or one without ":", keeps the previous hour and minute, which are null
        // before any pick.
        if (!TextUtils.isEmpty(this.onlineTime)) {
            String[] split = this.onlineTime.split(":");
            if (split != null && split.length >= 2) {
                this.hour = split[0];
                this.minute = split[1];
            }
        }
        this.timeDialog.setSingleText(this.hour, this.minute);
        this.timeDialog.show();
    }

    public void clickSaveView(View view) {
        // Returns early when the redirect handles the call, when the profile query has not
        // answered yet, or when validateInput (with the toast) finds an empty field.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116617, new Class[]{View.class}, Void.TYPE).isSupported || !this.loaded || !validateInput(true)) {
            return;
        }
        submitProfile();
    }

    private void submitProfile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116619, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The number is parsed from the text as typed, not trimmed, and the topic is sent
        // untrimmed too. Validation only required their trimmed forms to be non-empty. Both are
        // final so the callback can store exactly what was sent.
        final int num = NumberFormatUtil.getInstance().parseInt(this.numInput.getText().toString());
        final String topic = this.topicInput.getText().toString();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        builder.setMethod("chatroom.highGrade.profile.update");
        // onlineTime comes from the field, not the label. It holds the last dialog pick or the
        // loaded value.
        builder.addParam("num", num + "").addParam("onlineTime", this.onlineTime).addParam("topic", topic);
        HttpClient.getInstance().sendRequest(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 116628, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On success, the local copy is updated from the sent values instead of being
                // queried again. supportWriteInfo is created here if the query returned none.
                RoomProfileEditActivity.this.completeState = 1;
                if (RoomProfileEditActivity.this.supportWriteInfo == null) {
                    RoomProfileEditActivity.this.supportWriteInfo = new RoomSupportWriteInfo();
                }
                RoomProfileEditActivity.this.supportWriteInfo.setNum(num);
                RoomProfileEditActivity.this.supportWriteInfo.setTopic(topic);
                RoomProfileEditActivity.this.supportWriteInfo.setOnlineTime(RoomProfileEditActivity.this.onlineTime);
                // Posts to the default EventBus with state 1. refreshViews then switches the title
                // to the edit form because completeState is now 1.
                EventBus.getDefault().post(new RoomSupportWriteInfoEvent().setState(1));
                RoomProfileEditActivity.this.refreshViews();
                AppCommonUtils.showToast("保存成功");
            }

            @Override
            public void onFail(JSONObject response, int status, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(status), msg}, this, changeQuickRedirect, false, 116629, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure, only the server message is shown; the typed fields and completeState
                // are left as they were.
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this).useLoading(true));
    }

    private void loadProfile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cleared first so that a save tap cannot go through while this request is in flight.
        this.loaded = false;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        builder.setMethod("chatroom.highGrade.profile.query");
        // The TypeReference passed to setConvertReference makes the response data arrive in
        // onSuccess as a RoomSupportWriteInfo.
        HttpClient.getInstance().sendRequest(builder, new ResponseCallback<RoomSupportWriteInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject response, RoomSupportWriteInfo data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 116624, new Class[]{JSONObject.class, RoomSupportWriteInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomProfileEditActivity.this.loaded = true;
                // data may be null. refreshViews then leaves the inputs untouched and resets
                // onlineTime to "".
                RoomProfileEditActivity.this.supportWriteInfo = data;
                RoomProfileEditActivity.this.refreshViews();
            }

            @Override
            public void onFail(JSONObject response, int status, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(status), msg}, this, changeQuickRedirect, false, 116625, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // loaded is set on failure too, so the user can still save values typed by hand
                // after a failed query.
                RoomProfileEditActivity.this.loaded = true;
                AppCommonUtils.showToast(msg);
            }
        }.setConvertReference(new TypeReference<RoomSupportWriteInfo>() {
        }).useDependContext(true, this).useLoading(true));
    }
}
