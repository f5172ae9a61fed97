/*
 * Binds one feed row that promotes the praise wall, reading the Bbs at the given position from the
 * adapter, which is held only through a weak reference. Each bind first hides the content, user
 * card and placeholder sections, then shows either the filled card or the placeholder. The filled
 * card carries a background, the author's head, nickname, medals, sex and age, charm and treasure,
 * and the first line of the post, and it wires taps to the praise wall or the post detail. Without
 * praise-wall info, only a default background and a placeholder are shown, and a tap opens the
 * praise wall.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.therouter.TheRouter;

import java.lang.ref.WeakReference;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsRecommendPraiseWallInfo;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.UserAward;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.MedalHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

public class PostRecyclerPraiseWallHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    /**
     * Looks up every child view once from the inflated item, so each bind only updates them. The
     * adapter is kept through a weak reference, which does not stop it from being collected.
     */
    public PostRecyclerPraiseWallHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        praiseWallView = itemView.findViewById(ResourceIds.ViewIds.praise_wall_view);
        entryView = itemView.findViewById(ResourceIds.ViewIds.entry_view);
        backgroundImage = itemView.findViewById(ResourceIds.ViewIds.background_image);
        headView = itemView.findViewById(ResourceIds.ViewIds.head_view);
        nicknameText = itemView.findViewById(ResourceIds.ViewIds.nickname_text);
        medalContainer = itemView.findViewById(ResourceIds.ViewIds.medal_container);
        userContainer = itemView.findViewById(ResourceIds.ViewIds.user_container);
        genderView = itemView.findViewById(ResourceIds.ViewIds.gender_view);
        treasureText = itemView.findViewById(ResourceIds.ViewIds.treasure_text);
        treasureLayout = itemView.findViewById(ResourceIds.ViewIds.treasure_layout);
        charmText = itemView.findViewById(ResourceIds.ViewIds.charm_text);
        charmLayout = itemView.findViewById(ResourceIds.ViewIds.charm_layout);
        postText = itemView.findViewById(ResourceIds.ViewIds.post_text);
        placeholderView = itemView.findViewById(ResourceIds.ViewIds.placeholder_view);
        contentView = itemView.findViewById(ResourceIds.ViewIds.content_view);
        userCardView = itemView.findViewById(ResourceIds.ViewIds.user_card_view);
        adapterRef = new WeakReference<>(adapter);
    }

    View praiseWallView;
    View entryView;
    ImageView backgroundImage;
    HeadWithWidgetView headView;
    TextView nicknameText;
    LinearLayout medalContainer;
    View userContainer;
    View genderView;
    TextView treasureText;
    LinearLayout treasureLayout;
    TextView charmText;
    LinearLayout charmLayout;
    TextView postText;
    View placeholderView;
    View contentView;
    View userCardView;

    /**
     * A new helper replaces this one on each bind whose user has medals, so only the most recent
     * one is kept.
     */
    private MedalHelper medalHelper;


    @Override
    public void setItemData(int position) {
        // Dereferences the weak reference directly, so the adapter must still be reachable while
        // rows are bound. The position indexes the adapter's data list.
        Bbs bbs = adapterRef.get().getData().get(position);
        if (bbs == null) {
            return;
        }
        BbsRecommendPraiseWallInfo praiseWallInfo = bbs.bbsRecommendPraiseWallInfo;

        // Holders are recycled, so all three sections are reset to GONE before this bind decides
        // which ones to show. Otherwise a previous row's visibility would carry over.
        contentView.setVisibility(View.GONE);
        userCardView.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);

        if (praiseWallInfo != null) {
            contentView.setVisibility(View.VISIBLE);
            // Uses the server's background URL when there is one, and otherwise the bundled
            // default drawable. Both get 12dp rounded corners on every side.
            if (!TextUtils.isEmpty(praiseWallInfo.getBgImg())) {
                ImageLoader.loadRoundedImage(backgroundImage, praiseWallInfo.getBgImg(), 0, DensityUtil.dp2px(12f), RoundedCornersTransformation.CornerType.ALL);
            } else {
                ImageLoader.loadRoundedDrawable(backgroundImage, ResourceIds.DrawableIds.praise_wall_default_bg, ResourceIds.DrawableIds.praise_wall_default_bg, DensityUtil.dp2px(12f), RoundedCornersTransformation.CornerType.ALL);
            }

            User user = praiseWallInfo.getUser();
            // With no user, the user card keeps the GONE set by the reset above.
            if (user != null) {
                userCardView.setVisibility(View.VISIBLE);
                userContainer.setVisibility(View.VISIBLE);
                // If the user's awards include a pendant, it is drawn around the small head image.
                // Otherwise only the head is set.
                UserAward guaJian = BaseUser.getAwardGuaJian(user.getAwards());
                if (guaJian != null) {
                    headView.setHeadAndWidget(guaJian, user.getHeadImgSmallUrl());
                } else {
                    headView.setHeadAndWidgetData(user.getHeadImgSmallUrl());
                }
                nicknameText.setText(user.getNickname());
                // The nickname colour comes from the noble level, with the default nickname colour
                // as the fallback.
                int noblePinkColor = ContextCompat.getColor(getAdapterContext(),
                        NobleColorUtil.getNobleColorRes(user.getNobleLevel(), ResourceIds.ColorIds.default_nickname_color));
                nicknameText.setTextColor(noblePinkColor);
                nicknameText.setTextSize(13f);
                // Clears medals added by an earlier bind before deciding whether to add new ones.
                medalContainer.removeAllViews();
                if (user.getMedalList() != null && !user.getMedalList().isEmpty()) {
                    medalContainer.setVisibility(View.VISIBLE);
                    //apply medal
                    medalHelper = new MedalHelper(getAdapterContext());
                    medalHelper.showMedals(medalContainer, user.getMedalList());
                } else {
                    medalContainer.setVisibility(View.GONE);
                }

                // The age is calculated from the birthday and then formatted before it is shown
                // next to the sex.
                UserSessionHelper.setSexAndAge(genderView, user.getSex(),
                        NumberFormatUtil.getInstance().format(AppCommonUtils.calculateAge(user.getBirthday())));

                // Charm and treasure rows are shown only for positive values. Their text is still
                // set when hidden, so a charm of 0 writes "0" into a GONE layout.
                charmLayout.setVisibility((user.getCharm() > 0) ? View.VISIBLE : View.GONE);
                charmText.setText(String.valueOf(user.getCharm()));

                treasureLayout.setVisibility((user.getTreasure() > 0) ? View.VISIBLE : View.GONE);
                treasureText.setText(String.valueOf(user.getTreasure()));
            }

            if (praiseWallInfo.getPost() != null) {
                String s = praiseWallInfo.getPost().getText();
                // Only the first line is shown: "Hi\nthere" becomes "Hi", and "\nabc" becomes "".
                // Text that is only "\n" splits into an empty array, so s stays unchanged.
                if (s != null && s.contains("\n")) {
                    String[] sStr = s.split("\n");
                    if (sStr != null && sStr.length > 0) {
                        s = sStr[0];
                    }
                }
                postText.setText(AppCommonUtils.buildFaceTextDefault(getAdapterContext(), s, false));
            } else {
                // Clears any text left over from a previous bind.
                postText.setText("");
            }

            // The entry opens the praise wall itself, while a tap anywhere else on the card opens
            // the featured post.
            entryView.setOnClickListener(v -> openPraiseWall(v));

            praiseWallView.setOnClickListener(v -> openPostDetail(praiseWallInfo, v));
        } else {
            // With no praise-wall info, the whole card leads to the praise wall, and the
            // placeholder replaces the hidden content.
            praiseWallView.setOnClickListener(v -> openPraiseWallList(v));
            ImageLoader.loadRoundedDrawable(backgroundImage, ResourceIds.DrawableIds.praise_wall_default_bg, ResourceIds.DrawableIds.praise_wall_default_bg, DensityUtil.dp2px(12f), RoundedCornersTransformation.CornerType.ALL);
            placeholderView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens the same route as openPraiseWall. The view argument is not read.
     */
    private static void openPraiseWallList(View v) {
        TheRouter.build("/bbs/praiseWall").navigation();
    }

    private static void openPraiseWall(View v) {
        TheRouter.build("/bbs/praiseWall").navigation();
    }

    /**
     * Falls back to the praise wall when there is no post or its bbs id is 0. Otherwise it opens
     * the post detail with that id, a fixed source label and tab index 2.
     */
    private static void openPostDetail(BbsRecommendPraiseWallInfo praiseWallInfo, View v) {
        int bbs_id = 0;
        if (praiseWallInfo.getPost() != null) {
            bbs_id = praiseWallInfo.getPost().getBbsId();
        }
        if (bbs_id == 0) {
            TheRouter.build("/bbs/praiseWall").navigation();
        } else {
            TheRouter.build("/bbs/detail")
                    .withInt("bbs_id", bbs_id)
                    .withString("fromType", "推荐页赞美墙")
                    .withInt("tabIndex", 2).navigation();
        }
    }

    protected WeakReference<PostRecyclerViewAdapter> adapterRef;

    /**
     * Reads the context through the same weak reference, so it has the same reachability
     * requirement as setItemData.
     */
    public Context getAdapterContext() {
        return adapterRef.get().getContext();
    }
}
