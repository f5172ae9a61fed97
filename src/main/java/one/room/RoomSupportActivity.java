/*
 * Shows a room's support-recruit listing and lets the user apply for one entry. init wires the
 * views, reads the room info from the intent and queries the recruit. bindRecruit then puts the
 * result into the header texts and the list adapter. Tapping an entry starts a chain: request a
 * verify code, show a captcha dialog, encrypt and encode the code once the captcha passes, then
 * send the application and mark the entry as applied locally. The fields recruit, pendingInfo,
 * pendingPositions, verifyCode and encodedCode carry state between these asynchronous steps, so
 * each step relies on the one before having set them.
 */
package one.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomSupportInfo;
import me.gardavo.venus.base.model.chat.RoomSupportRecruit;
import me.gardavo.venus.base.model.chat.RoomSupportRecruitInfo;
import me.gardavo.venus.base.model.chat.event.RoomSupportWriteInfoEvent;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.CryptoUtil;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.CaptchaCodeDialog;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomSupportAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSupportActivity extends BaseActivity {
    /**
     * Each method here and in the inner classes starts with a PatchProxy.proxy check on a redirect
     * field. When that check reports isSupported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    RoomSupportAdapter adapter;
    WeAlertDialog alertDialog;
    View backView;
    CaptchaCodeDialog captchaDialog;
    /**
     * Encrypted, encoded form of verifyCode. prepareCaptchaVerify sets it, and verifyRunnable
     * sends it through applyRecruit as the rid parameter.
     */
    String encodedCode;
    /**
     * Read from the intent. When true, onBack posts 1 to the setRoomTypeApplySupportTip channel
     * after leaving.
     */
    boolean fromSetRoomType;
    RoomSupportInfo info;
    TextView profileStateText;
    RoomSupportRecruit recruit;
    TextView recruitTextView;
    TextView recruitTimeView;
    RecyclerView recyclerView;
    /**
     * Code returned by the recruit.code request. prepareCaptchaVerify does nothing while it is
     * empty.
     */
    String verifyCode;
    /**
     * Becomes true when the recruit query ends, on success or on failure. Until then
     * clickWriteInfo ignores taps.
     */
    boolean recruitLoaded = false;
    /**
     * Positions whose verify-code request is in flight. A second tap on the same position is
     * ignored until a callback removes it, and bindRecruit clears the whole set.
     */
    Set<Integer> pendingPositions = new HashSet<>();
    /**
     * Entry from the last tap that started a verify-code request. Each new tap overwrites it, so
     * applyRecruit and its success handler act on the most recent one.
     */
    RoomSupportRecruitInfo pendingInfo = null;
    /**
     * Captcha dialog result: 0 continues to prepareCaptchaVerify, and any other value shows a
     * failure toast.
     */
    private CaptchaCodeDialog.CodeCallback codeCallback = i -> onCaptchaResult(i);
    /**
     * Posted by prepareCaptchaVerify. It closes the captcha dialog if that is still showing, then
     * sends the application with encodedCode. The send is skipped when that code is empty.
     */
    private Runnable verifyRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116574, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            BaseDialogFragment baseDialogFragment = RoomSupportActivity.this.captchaDialog;
            if (baseDialogFragment != null && baseDialogFragment.isShowing()) {
                RoomSupportActivity.this.captchaDialog.dismiss();
            }
            if (TextUtils.isEmpty(RoomSupportActivity.this.encodedCode)) {
                return;
            }
            RoomSupportActivity roomSupportActivity = RoomSupportActivity.this;
            roomSupportActivity.applyRecruit(roomSupportActivity.encodedCode);
        }
    };

    /**
     * Fills info and fromSetRoomType from the launching intent. Without an intent both keep their
     * defaults, null and false.
     */
    private void readIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116548, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getIntent() == null) {
            return;
        }
        this.info = (RoomSupportInfo) getIntent().getSerializableExtra("info");
        this.fromSetRoomType = getIntent().getBooleanExtra("fromSetRoomType", false);
    }

    private void loadRecruit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116546, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reset so the profile entry stays disabled while this query runs.
        this.recruitLoaded = false;
        HttpParams.Builder builder = new HttpParams.Builder().setBaseUrl(AppConfig.ApiEndpoints.API_BASE_URL);
        builder.setPath("chatroom.highGrade.recruit.query");
        RoomSupportInfo roomSupportInfo = this.info;
        // A null info sends an empty roomId.
        builder.addParam("roomId", roomSupportInfo != null ? roomSupportInfo.roomId : "");
        builder.addParam("v", "4.31");
        // Server time when the request is sent. handleRecruitLoaded uses it to measure the round
        // trip.
        final long requestTime = ConfigTable.config.getCurrentServerTimeStamp();
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void handleRecruitLoaded(JSONObject jSONObject, RoomSupportRecruit roomSupportRecruit) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, roomSupportRecruit}, this, changeQuickRedirect, false, 116568, new Class[]{JSONObject.class, RoomSupportRecruit.class}, Void.TYPE).isSupported) {
                    return;
                }
                long currentServerTimeStamp = ConfigTable.config.getCurrentServerTimeStamp();
                // Only a positive serverTimestamp from the response adjusts the shared clock.
                // Example: requestTime 1000 and now 1400 give j = 200, so a response timestamp of
                // 5000 becomes 5200. That value is stored as the server time, and j is passed to
                // initServerLocalDiv.
                if (roomSupportRecruit.serverTimestamp > 0) {
                    // half of the round trip is added to the server time
                    long j = (currentServerTimeStamp - requestTime) / 2;
                    roomSupportRecruit.serverTimestamp += j;
                    ConfigTable.config.setServer_ts(roomSupportRecruit.serverTimestamp);
                    ConfigTable.config.initServerLocalDiv(j);
                }
                // Set before binding, so the profile entry works as soon as the data is shown.
                RoomSupportActivity.this.recruitLoaded = true;
                RoomSupportActivity.this.bindRecruit(roomSupportRecruit);
            }

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i), str}, this, changeQuickRedirect, false, 116569, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Set on failure too, so the profile entry stays usable without recruit data.
                // recruit keeps whatever was bound last.
                RoomSupportActivity.this.recruitLoaded = true;
                AppCommonUtils.showToast(str);
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 116570, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cast relies on the TypeReference given to setConvertReference below, which
                // converts the response to RoomSupportRecruit.
                handleRecruitLoaded(jSONObject, (RoomSupportRecruit) obj);
            }
        }.setConvertReference(new TypeReference<RoomSupportRecruit>() {
        }).useDependContext(true, this).useLoading(true));
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116549, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registered here and unregistered in onDestroy. onEventMainThread receives profile
        // updates only while registered.
        EventBus.getDefault().register(this);
        this.backView.setOnClickListener(view -> onBackClick(view));
        LinearLayoutManager linearLayoutManager = new LinearLayoutCatchManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.addItemDecoration(new WeDividerItemDecoration(getContext().getResources(), RoomResources.ColorRes.DIVIDER_COLOR, RoomResources.DimenIds.DIVIDER_HEIGHT, 1));
        // The adapter must exist before bindRecruit runs, since bindRecruit calls setRecruitTime
        // and setData on it.
        RoomSupportAdapter roomSupportAdapter = new RoomSupportAdapter(this, false);
        this.adapter = roomSupportAdapter;
        this.recyclerView.setAdapter(roomSupportAdapter);
        this.adapter.setOnItemClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116571, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomSupportRecruit roomSupportRecruit = RoomSupportActivity.this.recruit;
                // Taps are ignored when no recruit, or a recruit with no entries, is bound.
                if (roomSupportRecruit == null || roomSupportRecruit.getRecruitInfo() == null || RoomSupportActivity.this.recruit.getRecruitInfo().isEmpty()) {
                    return;
                }
                // The clicked view is expected to carry its position under TAG_POSITION. Positions
                // outside the bound list are dropped below.
                int intValue = ((Integer) view.getTag(RoomResources.ViewIds.TAG_POSITION)).intValue();
                if (intValue < 0 || intValue >= RoomSupportActivity.this.recruit.getRecruitInfo().size()) {
                    return;
                }
                // Applications open at recruitTime, compared against the server clock, and earlier
                // taps only get a toast. A tap on a position already in pendingPositions does
                // nothing.
                if (ConfigTable.config.getCurrentServerTimeStamp() < RoomSupportActivity.this.recruit.getRecruitTime()) {
                    AppCommonUtils.showToast("很抱歉，申请时间未到，请稍后重试");
                } else if (!RoomSupportActivity.this.pendingPositions.contains(Integer.valueOf(intValue))) {
                    RoomSupportActivity roomSupportActivity = RoomSupportActivity.this;
                    roomSupportActivity.requestVerifyCode(roomSupportActivity.recruit.getRecruitInfo().get(intValue), intValue);
                }
            }
        });
    }

    /**
     * Passes completeState as 1 or 0 from the recruit's profile flag. With no recruit bound, the
     * extra is left out.
     */
    private void openProfileEdit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(this, RoomProfileEditActivity.class);
        RoomSupportRecruit roomSupportRecruit = this.recruit;
        if (roomSupportRecruit != null) {
            intent.putExtra("completeState", roomSupportRecruit.isProfileFill() ? 1 : 0);
        }
        startActivity(intent);
    }

    public void clickWriteInfo(View view) {
        // Ignores taps until the recruit query has finished.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116552, new Class[]{View.class}, Void.TYPE).isSupported || !this.recruitLoaded) {
            return;
        }
        openProfileEdit();
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.ACTIVITY_LAYOUT;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116545, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recyclerView = (RecyclerView) findViewById(RoomResources.ViewIds.RECYCLER_VIEW);
        TextView textView = (TextView) findViewById(RoomResources.ViewIds.PROFILE_STATE);
        this.profileStateText = textView;
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116567, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomSupportActivity.this.clickWriteInfo(view);
            }
        });
        this.recruitTextView = (TextView) findViewById(RoomResources.ViewIds.RECRUIT_TEXT);
        this.recruitTimeView = (TextView) findViewById(RoomResources.ViewIds.RECRUIT_TIME);
        this.backView = findViewById(RoomResources.ViewIds.BACK_VIEW);
        // The window pans for the keyboard instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // readIntent must run before loadRecruit, which reads info.roomId. initView must run
        // before bindRecruit, which uses the adapter.
        readIntent();
        initView();
        loadRecruit();
        // Shows the empty state at once. The query's success callback later binds the loaded
        // recruit.
        bindRecruit(null);
    }

    private void bindRecruit(RoomSupportRecruit roomSupportRecruit) {
        if (PatchProxy.proxy(new Object[]{roomSupportRecruit}, this, changeQuickRedirect, false, 116547, new Class[]{RoomSupportRecruit.class}, Void.TYPE).isSupported) {
            return;
        }
        // In-flight position marks are dropped together with the old list.
        this.pendingPositions.clear();
        this.recruit = roomSupportRecruit;
        // The profile text shows filled only when a recruit is bound and its profile flag is set.
        this.profileStateText.setText(roomSupportRecruit != null && roomSupportRecruit.isProfileFill() ? RoomResources.StringIds.PROFILE_FILLED : RoomResources.StringIds.PROFILE_UNFILLED);
        this.recruitTextView.setText((roomSupportRecruit == null || TextUtils.isEmpty(roomSupportRecruit.getRecruitText())) ? getString(RoomResources.StringIds.RECRUIT_EMPTY_TEXT) : roomSupportRecruit.getRecruitText());
        // A recruitTime of zero or less shows a dash. Otherwise the time is formatted with
        // DateTimeUtil's date-hour-minute format.
        this.recruitTimeView.setText((roomSupportRecruit == null || roomSupportRecruit.getRecruitTime() <= 0) ? "—" : DateTimeUtil.formatWithFormat(DateTimeUtil.getChineseDateHourMinuteFormat(), roomSupportRecruit.getRecruitTime()));
        this.adapter.setRecruitTime(roomSupportRecruit != null ? roomSupportRecruit.getRecruitTime() : 0L);
        // A null recruit gives the adapter null data.
        this.adapter.setData(roomSupportRecruit == null ? null : roomSupportRecruit.getRecruitInfo());
        // The list is hidden when there are no entries and shown otherwise.
        if (roomSupportRecruit == null || roomSupportRecruit.getRecruitInfo() == null || roomSupportRecruit.getRecruitInfo().isEmpty()) {
            this.recyclerView.setVisibility(View.GONE);
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116561, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    /**
     * Receives the captcha dialog's result through codeCallback.
     */
    private void onCaptchaResult(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 116560, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (i == 0) {
            prepareCaptchaVerify();
        } else {
            AppCommonUtils.showToast("验证码校验失败，请刷新后重新尝试");
        }
    }

    private void requestVerifyCode(final RoomSupportRecruitInfo roomSupportRecruitInfo, final int i) {
        if (PatchProxy.proxy(new Object[]{roomSupportRecruitInfo, new Integer(i)}, this, changeQuickRedirect, false, 116554, new Class[]{RoomSupportRecruitInfo.class, Integer.TYPE}, Void.TYPE).isSupported || roomSupportRecruitInfo == null) {
            return;
        }
        // Marked before the request, so repeat taps on this position are blocked until one of the
        // callbacks removes the mark.
        this.pendingPositions.add(Integer.valueOf(i));
        this.pendingInfo = roomSupportRecruitInfo;
        HttpParams.Builder builder = new HttpParams.Builder().setBaseUrl(AppConfig.ApiEndpoints.API_BASE_URL);
        builder.setPath("chatroom.highGrade.recruit.code");
        builder.addParam("v", "10.0");
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject jSONObject, int i2, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i2), str}, this, changeQuickRedirect, false, 116573, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Unmarked so the user can tap the entry again.
                RoomSupportActivity.this.pendingPositions.remove(Integer.valueOf(i));
                AppCommonUtils.showToast(str);
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 116572, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomSupportActivity.this.pendingPositions.remove(Integer.valueOf(i));
                // Stored for prepareCaptchaVerify. The captcha dialog opens only after a code has
                // arrived.
                RoomSupportActivity.this.verifyCode = jSONObject.getJSONObject("data").getString("code");
                RoomSupportActivity.this.showCaptchaDialog();
            }
        }.useDependContext(true, this).useLoading(false));
    }

    private void showCaptchaDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new dialog is made each time. The field keeps the latest one so verifyRunnable can
        // dismiss it.
        this.captchaDialog = new CaptchaCodeDialog();
        this.captchaDialog.setCallback(this.codeCallback);
        this.captchaDialog.show(getSupportFragmentManager(), CaptchaCodeDialog.class.getSimpleName());
    }

    private void prepareCaptchaVerify() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(this.verifyCode)) {
            return;
        }
        // verifyCode is encrypted with CryptoUtil's key, and the result's bytes are then encoded.
        // The resulting string is later sent as rid.
        this.encodedCode = CryptoUtil.encode(CryptoUtil.encrypt(this.verifyCode, CryptoUtil.getKey()).getBytes());
        // Runs verifyRunnable 5 ms later through the root view's message queue, outside the dialog
        // callback.
        getRootView().postDelayed(this.verifyRunnable, 5L);
    }

    private void applyRecruit(String str) {
        // Nothing is sent when no entry is pending.
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 116557, new Class[]{String.class}, Void.TYPE).isSupported || this.pendingInfo == null) {
            return;
        }
        HttpParams.Builder builder = new HttpParams.Builder().setBaseUrl(AppConfig.ApiEndpoints.API_BASE_URL);
        builder.setPath("chatroom.highGrade.recruit.apply");
        // recruitType is the pending entry's type as text, and rid is the encoded code passed in.
        builder.addParam("recruitType", "" + this.pendingInfo.getType()).addParam("rid", String.valueOf(str)).addParam("v", "2.0");
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject jSONObject, int i, String str2) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i), str2}, this, changeQuickRedirect, false, 116576, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str2);
                // Failure code 1343 also opens the profile editor after the toast.
                if (i == 1343) {
                    RoomSupportActivity.this.openProfileEdit();
                }
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 116575, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                String str2 = null;
                // A missing data or toast field leaves str2 null. The success dialog is shown
                // anyway.
                try {
                    str2 = jSONObject.getJSONObject("data").getString("toast");
                } catch (Exception unused) {
                }
                // Local update only: the entry gets apply state 3, and the current user is
                // appended to its apply list, which is created when null. The list shows the
                // change without reloading.
                RoomSupportActivity.this.pendingInfo.setApplyState(3);
                List<BaseUser> applyList = RoomSupportActivity.this.pendingInfo.getApplyList();
                if (applyList == null) {
                    applyList = new ArrayList<>();
                    RoomSupportActivity.this.pendingInfo.setApplyList(applyList);
                }
                BaseUser baseUser = new BaseUser();
                baseUser.setUid(UserSessionHelper.uid);
                baseUser.setHeadImgIconUrl(UserSessionHelper.getHeadImgUrl());
                applyList.add(baseUser);
                RoomSupportActivity.this.showSuccessDialog(str2);
            }
        }.useDependContext(true, this).useLoading(true));
    }

    public void showSuccessDialog(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 116558, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Redraws the list so the local change made in applyRecruit appears.
        this.adapter.notifyDataSetChanged();
        // One dialog is reused across calls. Its texts and button are set again each time, and
        // show is skipped when it is already visible.
        if (this.alertDialog == null) {
            this.alertDialog = new WeAlertDialog(this, false);
        }
        this.alertDialog.setTitle("报名成功");
        this.alertDialog.setContent(str);
        this.alertDialog.setRightButton(getString(RoomResources.StringIds.OK_BUTTON), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 116577, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomSupportActivity.this.alertDialog.dismiss();
            }
        });
        this.alertDialog.setGravity(Gravity.CENTER_HORIZONTAL);
        if (!this.alertDialog.isShowing()) {
            this.alertDialog.show();
        }
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116559, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A back press first closes the success dialog. Only a later back press leaves the screen.
        WeAlertDialog weAlertDialog = this.alertDialog;
        if (weAlertDialog != null && weAlertDialog.isShowing()) {
            this.alertDialog.dismiss();
            return;
        }
        super.onBack();
        if (this.fromSetRoomType) {
            LiveDataBus.getInstance().with("setRoomTypeApplySupportTip").postValue(1);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116551, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters only when registered, so destroying before initView has run does not call
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomSupportWriteInfoEvent roomSupportWriteInfoEvent) {
        // Ignored when the profile text view has not been set up yet.
        if (PatchProxy.proxy(new Object[]{roomSupportWriteInfoEvent}, this, changeQuickRedirect, false, 116550, new Class[]{RoomSupportWriteInfoEvent.class}, Void.TYPE).isSupported || roomSupportWriteInfoEvent == null || this.profileStateText == null) {
            return;
        }
        RoomSupportRecruit roomSupportRecruit = this.recruit;
        if (roomSupportRecruit != null) {
            // The profile counts as filled only when the event's state is 1. The text is updated
            // even with no recruit bound, and then it shows the unfilled text.
            roomSupportRecruit.setProfileFill(roomSupportWriteInfoEvent.getState() == 1);
        }
        TextView textView = this.profileStateText;
        RoomSupportRecruit roomSupportRecruit2 = this.recruit;
        textView.setText(roomSupportRecruit2 != null && roomSupportRecruit2.isProfileFill() ? RoomResources.StringIds.PROFILE_FILLED : RoomResources.StringIds.PROFILE_UNFILLED);
    }
}
