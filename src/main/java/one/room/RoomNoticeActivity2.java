/*
 * Shows one room notice sample passed in through the intent: its description and, when it has a
 * video URL, a video cover. Tapping the cover opens the video player through TheRouter and posts a
 * RoomSilentEvent, which is kept and posted again on every later onResume. The sample button opens
 * RoomSearchActivity2 with the sample attached, and the apply button sends a
 * chat.room.update.notice request for the sample's gp_id and this room. On success the screen
 * returns RESULT_OK and closes; on failure it shows the server message and stays. Each method
 * first hands the call to PatchProxy and returns early when the proxy result is supported.
 */
package one.room;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomNoticeSample;
import me.gardavo.venus.base.model.chat.event.RoomSilentEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;

import org.greenrobot.eventbus.EventBus;

public class RoomNoticeActivity2 extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Intent extra keys; readIntentExtras reads the same literal strings.
     */
    public static final String ROOM_SAMPLE = "room_sample";
    public static final String ROOM_ID = "room_id";
    TextView descriptionView;
    TextView videoPlayIcon;
    ImageView videoCover;
    View videoContainer;
    TextView sampleButton;
    TextView editNoticeButton;
    private RoomNoticeSample notice;
    private String roomId;
    /**
     * Stays null until the video cover is tapped; onResume posts it only once it is set.
     */
    private RoomSilentEvent silentEvent;
    private TitleBarHelper titleBar;

    private void openSearch(View optionButton, RoomNoticeSample placeholder) {
        if (PatchProxy.proxy(new Object[]{optionButton, placeholder}, this, changeQuickRedirect, false, 116487, new Class[]{View.class, RoomNoticeSample.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(this, RoomSearchActivity2.class);
        // The search type is the simple class name of RoomNoticeSample, and the sample itself
        // travels as a Serializable extra.
        intent.putExtra("searchType", RoomNoticeSample.class.getSimpleName());
        intent.putExtra("searchObj", (Serializable) placeholder);
        this.startActivity(intent);
    }


    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // notice is null when the extra is absent; setupTitleBar and initView both check for that.
        this.notice = (RoomNoticeSample) this.getIntent().getParcelableExtra("room_sample");
        this.roomId = this.getIntent().getStringExtra("room_id");
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116486, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // With no notice the screen keeps its layout defaults and no click listeners are attached,
        // which is why the apply button's listener can read notice without a null check.
        if (this.notice == null) {
            return;
        }

        this.descriptionView.setText(this.notice.getGp_desc());
        // With no video URL, the play label and the video container are hidden and the cover
        // image is not loaded.
        if (TextUtils.isEmpty(this.notice.getGp_video_url())) {
            this.videoPlayIcon.setVisibility(View.GONE);
            this.videoContainer.setVisibility(View.GONE);
        } else {
            this.videoPlayIcon.setVisibility(View.VISIBLE);
            this.videoContainer.setVisibility(View.VISIBLE);
            ImageLoader.load(this.videoCover, this.notice.getGp_video_image());
        }

        this.videoCover.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Opens the video player and silences the room while the video plays.
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116493, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Checked again at click time, so a tap with no video URL does nothing.
                if (RoomNoticeActivity2.this.notice != null && !TextUtils.isEmpty(RoomNoticeActivity2.this.notice.getGp_video_url())) {
                    TheRouter.build("/common/videoPlay").withString("video_url", RoomNoticeActivity2.this.notice.getGp_video_url()).navigation();
                    // Kept in a field so onResume can post the same event again when this screen
                    // returns to the front.
                    RoomNoticeActivity2.this.silentEvent = new RoomSilentEvent(true, true);
                    EventBus.getDefault().post(RoomNoticeActivity2.this.silentEvent);
                }
            }
        });
        this.sampleButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116494, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomNoticeActivity2.this.openSearch(v, RoomNoticeActivity2.this.notice);
            }
        });
        this.editNoticeButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116495, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Sends the gp_id of the sample shown on this screen.
                RoomNoticeActivity2.this.updateNotice(RoomNoticeActivity2.this.notice.getGp_id());
            }
        });
    }

    private void setupTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116484, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.titleBar = new TitleBarHelper(this.findViewById(RoomResources.ViewIds.notice_title_bar));
        // Without a notice the title bar keeps its default title.
        if (this.notice != null) {
            this.titleBar.setTitle(this.notice.getGp_name());
        }
        this.titleBar.setOnBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116492, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBack();
            }
        });
    }

    public void updateNotice(int gpId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(gpId)}, this, changeQuickRedirect, false, 116488, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        HttpParams.Builder builder = new HttpParams.Builder();
        builder.setMethod("chat.room.update.notice").setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("gp_id", String.valueOf(gpId));
        builder.addParam("room_id", this.roomId);
        // room_notice is sent with an empty value, and the key is also listed through
        // setAllowEmptyKeys.
        builder.addParam("room_notice", "");
        List<String> keys = new ArrayList<>();
        keys.add("room_notice");
        builder.setAllowEmptyKeys(keys);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject dataObj, Object obj) {
                if (PatchProxy.proxy(new Object[]{dataObj, obj}, this, changeQuickRedirect, false, 116496, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(RoomNoticeActivity2.this.getString(RoomResources.StringRes2.notice_update_success));
                // The caller learns the notice changed before this screen closes.
                RoomNoticeActivity2.this.setResult(Activity.RESULT_OK, new Intent());
                RoomNoticeActivity2.this.onBack();
            }

            @Override
            public void onFail(JSONObject object, int code, String message) {
                if (PatchProxy.proxy(new Object[]{object, Integer.valueOf(code), message}, this, changeQuickRedirect, false, 116497, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure only the server message is shown; the screen stays open and no result
                // is set.
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, this));
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_notice_sample;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.descriptionView = this.findViewById(RoomResources.ViewIds.notice_description);
        this.videoPlayIcon = this.findViewById(RoomResources.ViewIds.video_label);
        this.videoCover = this.findViewById(RoomResources.ViewIds.video_cover);
        this.videoContainer = this.findViewById(RoomResources.ViewIds.video_container);
        this.sampleButton = this.findViewById(RoomResources.ViewIds.sample_button);
        this.editNoticeButton = this.findViewById(RoomResources.ViewIds.apply_button);
        // Extras are read before the title bar and content are set up, since both read notice.
        this.readIntentExtras();
        this.setupTitleBar();
        this.initView();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116490, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only hands off to the base class when no patch handles the call.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Before any cover tap nothing is posted; after one, every resume, including the return
        // from the video player, posts the same silent event again.
        if (this.silentEvent != null) {
            EventBus.getDefault().post(this.silentEvent);
        }
    }
}
