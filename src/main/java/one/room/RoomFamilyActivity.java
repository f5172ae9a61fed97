/*
 * Loads the family of the room given by the intent's "roomId" and fills the page with it. init
 * binds the views and the back and home buttons, then calls loadFamily. loadFamily calls
 * family.room.get and maps the response's "data" object to RoomDetail.FamilyRoomInfo. If there is
 * no data, the page shows the no-family text. familyId is set only by a successful load that
 * returns a family, so until then the home button does nothing.
 */
package one.room;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomDetail;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The family a room belongs to (family.room.get for the room id): its name, level, members,
 * nobles and notice, with the way to the family's home page.
 */
public class RoomFamilyActivity extends BaseActivity {

    private TextView nameText;
    private TextView membersText;
    private TextView noticeText;
    private ImageView familyImage;
    private ImageView levelImage;
    /**
     * Stays 0 until a load returns a family. The home button acts only when this value is above 0.
     */
    private int familyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_family;
    }

    @Override
    protected void init() {
        nameText = findViewById(R.id.room_family_name);
        membersText = findViewById(R.id.room_family_members);
        noticeText = findViewById(R.id.room_family_notice);
        familyImage = findViewById(R.id.room_family_image);
        levelImage = findViewById(R.id.room_family_level);
        findViewById(R.id.room_family_back).setOnClickListener(v -> onBack());
        findViewById(R.id.room_family_home).setOnClickListener(v -> {
            // Tapping home before the load finishes, or when the family id is 0 or negative, does
            // nothing.
            if (familyId > 0) {
                TheRouter.build("/family/home").withInt("familyId", familyId).navigation(this);
            }
        });
        loadFamily(getIntent().getStringExtra("roomId"));
    }

    private void loadFamily(String roomId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("family.room.get").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("roomId", roomId);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // A response without a "data" object gives a null info, which takes the no-family
                // branch below.
                JSONObject json = response.getJSONObject("data");
                RoomDetail.FamilyRoomInfo info = json == null ? null : json.toJavaObject(RoomDetail.FamilyRoomInfo.class);
                if (info == null) {
                    nameText.setText(R.string.room_family_none);
                    // Returning here leaves the other views and familyId unchanged, so the home
                    // button stays inactive.
                    return;
                }
                familyId = info.familyId;
                nameText.setText(info.familyName);
                membersText.setText(getString(R.string.room_family_members_format,
                        TextUtils.isEmpty(info.memberNum) ? "0" : info.memberNum, info.nobleNum));
                noticeText.setText(info.familyNotice);
                ImageLoader.loadImage(familyImage, info.familyImg);
                ImageLoader.loadImage(levelImage, info.familyLevelImg);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, this));
    }
}
