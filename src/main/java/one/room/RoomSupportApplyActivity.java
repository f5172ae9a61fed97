/*
 * Screen where a room applies for a timed support slot: it collects a start time, an end time and
 * free text, posts them to the "chatroom.highGrade.apply" path and lists the room's earlier
 * applications from "chatroom.highGrade.applied.list". init binds views, reads the intent, then
 * sets the tip text and field states and loads the list, in that order, because later steps read
 * roomSupportInfo and the bound views. Picking a start time rebuilds the end-time choices. The
 * submit button stays enabled only while both times and the text are filled. On finish it may post
 * a bus event for the screen that opened it.
 */
package one.room;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.RoomSupport;
import me.gardavo.venus.base.model.chat.RoomSupportInfo;
import me.gardavo.venus.base.model.user.UserSupportEndTime;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.ChangeBottomSingleDialog;
import me.gardavo.venus.base.view.ChangeBottomTwoDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.HintView;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomSupportRecycleAdapter;

import status.RoomSupportStatus;

public class RoomSupportApplyActivity extends BaseActivity {

    ScrollView scrollView;
    RecyclerView recyclerView;
    TextView submitButton;
    TextView tipView;
    View backView;
    EditText contentEdit;
    TextView startTimeView;
    TextView endTimeView;
    View resultLayout;
    private RoomSupportRecycleAdapter adapter;

    /**
     * Millisecond values where 0 means not chosen yet; clickChooseEndTimeView and
     * refreshSubmitEnabled rely on that sentinel.
     */
    long startTime;
    long endTime;

    /**
     * Comes from the "info" extra; while it is null the tip and field states stay as laid out and
     * both network calls return without sending anything.
     */
    RoomSupportInfo roomSupportInfo;

    /**
     * 是否来自房间设置跳转
     */
    boolean fromSetRoomType;

    /**
     * The start dialog is created once and reused, while the end dialog is rebuilt on every show
     * so it always holds the current endTimeList.
     */
    ChangeBottomTwoDialog startTimeDialog;
    ChangeBottomSingleDialog<UserSupportEndTime> endTimeDialog;

    /**
     * Empty until a start time is picked, so showEndTimeDialog does nothing before then.
     */
    List<UserSupportEndTime> endTimeList = new ArrayList<>();
    /**
     * Kept so that reopening the start dialog preselects the last chosen date and slot.
     */
    String selectedDate;
    String selectedTime;


    @Override
    public int getLayoutId() {

        return RoomResources.LayoutIds.ROOM_SUPPORT_APPLY;
    }

    @Override
    public boolean immersionBarEnabled() {

        return true;
    }

    @Override
    public void init() {
        tipView = findViewById(RoomResources.ViewIds.TIP_TEXT);
        startTimeView = findViewById(RoomResources.ViewIds.START_TIME);
        startTimeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickChooseTimeView(v);
            }
        });
        endTimeView = findViewById(RoomResources.ViewIds.END_TIME);
        endTimeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickChooseEndTimeView(v);
            }
        });
        contentEdit = findViewById(RoomResources.ViewIds.CONTENT_EDIT);
        submitButton = findViewById(RoomResources.ViewIds.SUBMIT_BUTTON);
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPostView(v);
            }
        });
        scrollView = findViewById(RoomResources.ViewIds.SCROLL_VIEW);
        recyclerView = findViewById(RoomResources.ViewIds.RECYCLER_VIEW);
        resultLayout = findViewById(RoomResources.ViewIds.RESULT_LAYOUT);
        backView = findViewById(RoomResources.ViewIds.BACK_VIEW);

        // readIntent must run before fillInfo and loadAppliedList, which both read
        // roomSupportInfo; setupRecyclerView must run before the list response arrives, since
        // showAppliedRooms uses the adapter.
        readIntent();
        fillInfo();
        setupRecyclerView();
        loadAppliedList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomSupportRecycleAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Inputs stay editable only for the pendingApply and reviewNotThrough states; any other state
     * disables the start picker, removes its arrow and locks the text field. The end-time view is
     * not touched here.
     */
    private void updateStateUi(int state) {
        if (state == RoomSupportStatus.pendingApply.value ||
                state == RoomSupportStatus.reviewNotThrough.value) {
            startTimeView.setEnabled(true);
            startTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    RoomResources.DrawableRes.ARROW_DOWN, 0);
            contentEdit.setEnabled(true);
            contentEdit.setFocusable(true);
            contentEdit.setFocusableInTouchMode(true);
            contentEdit.requestFocus();
        } else {
            startTimeView.setEnabled(false);
            startTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, 0);
            contentEdit.setEnabled(false);
            contentEdit.setFocusable(false);
            contentEdit.setFocusableInTouchMode(false);
        }
    }

    private void fillInfo() {
        backView.setOnClickListener(this::backClick);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the submit button after every edit, so clearing the text disables
                // it again.
                refreshSubmitEnabled();
            }
        });
        if (roomSupportInfo != null) {
            // Role 1 gets a string resource formatted with the current user's id, and getType
            // picks the single or two variant; other roles get a sentence built from masterName,
            // roomName and roomId.
            if (roomSupportInfo.role == 1) {
                if (roomSupportInfo.getType() == 1) {
                    tipView.setText(getString(RoomResources.StringRes2.HOST_SINGLE_TIP, UserSessionHelper.getMeid()));
                } else {
                    tipView.setText(getString(RoomResources.StringRes2.HOST_TWO_TIP, UserSessionHelper.getMeid()));
                }
            } else {
                tipView.setText(roomSupportInfo.masterName + "已入选优质房主，" + roomSupportInfo.roomName + "(" +
                        roomSupportInfo.roomId + ")可申请流量扶持，申请通过则本房间可在指定时间段获得流量扶持");
            }
            updateStateUi(roomSupportInfo.getState());
        }
    }

    // End time defaults to one hour after the start; offer 12 hourly choices from there
    private void updateEndTimeOptions() {
        // Picking a new start always discards an earlier end choice. For example, a 10:00 start
        // gives an 11:00 default end and options from 11:00 through 22:00, since i runs 0 to 11.
        endTime = startTime + 1 * 60 * 60 * 1000;
        endTimeView.setText(DateTimeUtil.formatDateTimeMixed(endTime));
        if (endTimeList == null) {
            endTimeList = new ArrayList<>();
        } else {
            endTimeList.clear();
        }

        for (int i = 0; i < 12; i++) {
            long time = endTime + i * 60 * 60 * 1000L;
            // This local shadows the endTime field, so the loop leaves the chosen end time
            // unchanged.
            UserSupportEndTime endTime = new UserSupportEndTime();
            endTime.setTime(time);
            endTime.setDate(DateTimeUtil.formatDateTimeMixed(time));
            endTimeList.add(endTime);
        }
    }

    private void showAppliedRooms(List<RoomSupport> supports) {
        resultLayout.setVisibility(View.VISIBLE);
        // Up to four entries get an exact height of 105dp each, so three entries give 315dp; with
        // more than four the layout's own height is kept and the list scrolls.
        if (supports.size() <= 4) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = DensityUtil.dpToPx(getContext(), supports.size() * 105);
            recyclerView.requestLayout();
        }
        adapter.setData(supports);
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        roomSupportInfo = (RoomSupportInfo) intent.getSerializableExtra("info");
        fromSetRoomType = intent.getBooleanExtra("fromSetRoomType", false);
    }

    /**
     * The button state is the only guard on empty input here. The text is trimmed before sending,
     * and both times go as decimal millisecond strings.
     */
    private void submitApply() {
        if (roomSupportInfo == null) {
            return;
        }
        HttpParams.Builder builder = new HttpParams.Builder();
        builder.setPath("chatroom.highGrade.apply").
                setEndpoint(AppConfig.ApiEndpoints.ROOM_SUPPORT_API)
                .addParam("content", contentEdit.getText().toString().trim())
                .addParam("startTime", String.valueOf(startTime))
                .addParam("endTime", String.valueOf(endTime))
                .addParam("roomId", roomSupportInfo != null ? roomSupportInfo.roomId : "")
                .addParam("v", "4.31");

        HttpClient.getInstance().execute(builder, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject json, Object extracted) {
                AppCommonUtils.showToast(getString(RoomResources.StringRes2.APPLY_SUCCESS));
                // Reloads the list so the new application shows up in the results section.
                loadAppliedList();
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String errorMsg) {
                // Failures only show the server message; the form keeps its values for another
                // try.
                AppCommonUtils.showToast(errorMsg);
            }
        }.useDependContext(true, this).useLoading(true));
    }

    private void backClick(View view) {
        onBack();
    }

    public void clickChooseTimeView(View view) {
        showStartTimeDialog();
    }

    private void showStartTimeDialog() {
        // Offers the next 30 dates in the left column; with no dates the dialog is not shown.
        List<String> dates = DateTimeUtil.getRecentDateWithWeek(30);
        if (dates == null || dates.isEmpty()) {
            return;
        }
        if (startTimeDialog == null) {
            startTimeDialog = new ChangeBottomTwoDialog(this);
        }

        startTimeDialog.setLeftList(dates);
        startTimeDialog.setRightList(DateTimeUtil.getHalfHourSlots());
        // The listener is set again on each show, which is harmless because the dialog instance is
        // reused.
        startTimeDialog.setOnClickTwoColumnCListener(this::onStartTimeSelected);
        startTimeDialog.setSingleText(selectedDate, selectedTime);
        startTimeDialog.show();
    }

    public void clickPostView(View view) {
        submitApply();
    }


    private void showEndTimeDialog() {
        if (endTimeList == null || endTimeList.isEmpty()) {
            return;
        }

        // Rebuilt each time so the options match the latest start time.
        endTimeDialog = new ChangeBottomSingleDialog<>(this);
        endTimeDialog.setSelectTextColor(RoomResources.ColorRes.SELECTED_TEXT);
        endTimeDialog.setNormalTextColor(RoomResources.ColorRes.NORMAL_TEXT);
        endTimeDialog.setBackgroundResId(RoomResources.DrawableRes.DIALOG_BACKGROUND);
        endTimeDialog.setSureViewBg(RoomResources.DrawableRes.SURE_BUTTON_BG);
        endTimeDialog.setCenterDrawableResId(0);
        endTimeDialog.setBgShadowsColors(new int[]{0xFFFFFF, 0xFFFFFF, 0xFFFFFF});
        endTimeDialog.setSingleList(endTimeList);
        endTimeDialog.setClickSingleListener(this::onEndTimeSelected);
        endTimeDialog.show();
    }

    private void onEndTimeSelected(UserSupportEndTime time) {
        endTimeView.setText(time.getDate());
        // Overrides the default end set by updateEndTimeOptions with the picked option's
        // millisecond value.
        endTime = time.getTime();
        endTimeDialog.dismiss();
        refreshSubmitEnabled();
    }

    public void clickChooseEndTimeView(View view) {
        // A start time is required first, because the end options are derived from it.
        if (startTime == 0) {
            AppCommonUtils.showToast("需先填写直播开始时间");
            return;
        }
        showEndTimeDialog();
    }

    private void refreshSubmitEnabled() {
        // The check reads the untrimmed text, while submitApply sends the trimmed text.
        submitButton.setEnabled(startTime > 0 && endTime > 0
                && !TextUtils.isEmpty(contentEdit.getText().toString()));
    }

    private void onStartTimeSelected(String startDate, String timeText) {
        selectedDate = startDate;
        selectedTime = timeText;
        startTimeView.setText(startDate + " " + timeText);
        // Parses the month-day text and the slot text back into milliseconds; this value is the
        // base for the end-time options built next.
        startTime = DateTimeUtil.parseMonthDayTimeToMillis(startDate, timeText);
        // Must run after startTime is set, since it derives endTime and the option list from it.
        updateEndTimeOptions();
        startTimeDialog.dismiss();
        refreshSubmitEnabled();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the text field hides the keyboard and returns true without calling
        // super, so that touch never reaches any view.
        if (HintView.isTouchOutside(ev, getWindow(), contentEdit)) {
            AppCommonUtils.hideKeyboardFromView(contentEdit);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadAppliedList() {
        if (roomSupportInfo == null) {
            return;
        }
        HttpParams.Builder builder = new HttpParams.Builder();
        builder.setPath("chatroom.highGrade.applied.list")
                .setEndpoint(AppConfig.ApiEndpoints.ROOM_SUPPORT_API);
        builder.addParam("roomId", roomSupportInfo.roomId);
        builder.addParam("v", "4.31");
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            // Reads the "data" field as a JSON array of RoomSupport; a null or empty list leaves
            // the results section in its current state.
            public void handleAppliedList(JSONObject json, RoomSupport extracted) throws Exception {
                String data = json.getString("data");
                List<RoomSupport> supports = JSON.parseObject(data, new TypeReference<List<RoomSupport>>() {
                });
                if (supports != null && supports.size() > 0) {
                    showAppliedRooms(supports);
                }
            }


            @Override
            public void onFail(JSONObject json, int errorCode, String errorMsg) throws Exception {
                AppCommonUtils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(JSONObject json, Object extracted) throws Exception {
                // Passes the extracted object on only when it is a RoomSupport, otherwise null.
                handleAppliedList(json, extracted instanceof RoomSupport ? (RoomSupport) extracted : null);
            }
        }.useDependContext(true, this).useLoading(true));
    }

    @Override
    public void finish() {
        super.finish();
        // Posts 1 on the "setRoomTypeApplySupportTip" channel only when the screen was opened with
        // fromSetRoomType, after super.finish has run.
        if (fromSetRoomType) {
            LiveDataBus.getInstance().with("setRoomTypeApplySupportTip").postValue(1);
        }

    }
}
