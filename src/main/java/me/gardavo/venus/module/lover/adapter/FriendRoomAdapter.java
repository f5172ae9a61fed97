/*
 * Binds friend entries into square cards with a breathing ripple, an avatar, a gender badge, a
 * room status tag, a nickname coloured by noble level and a distance or city line. Items flagged
 * isGameCard take a separate path: placeholder avatar, no gender or ripple, a fixed status
 * background, and a click that routes to the game wall. The sizes, colours and flags are plain
 * fields read on every bind, so setters called before rows are bound affect all later binds.
 * Because holders are recycled, each branch sets visibility and margins explicitly instead of
 * relying on the layout's defaults.
 */
package me.gardavo.venus.module.lover.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.therouter.TheRouter;

import me.venus.base.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.RippleView2;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.RoomTagHelper;

import enums.Gender;

public class FriendRoomAdapter extends BaseRecyclerAdapter<WELoversUserInfo> {

    /**
     * Given to every non-game-card row, with game cards using cardClickListener instead.
     */
    private View.OnClickListener clickListener;

    /**
     * The text sizes are passed to TextView.setTextSize(int), so they are taken as sp.
     */
    private int nicknameTextSize;
    private int roomTextSize;
    private int distanceTextSize;
    private int distanceTextColor;
    /**
     * For every size and colour field here, zero (the default) keeps the layout's own value; only
     * values above zero (for the colour, any non-zero value) are applied at bind time.
     */
    private int coreSize = 0; //控制ripple view大小
    private int rootSize = 0;
    private int avatarSize = 0;
    private int itemMargin = 0;
    /**
     * When true, the card's top gradient layer is recoloured and the nickname fallback colour
     * changes.
     */
    public boolean highlight = false;
    /**
     * Can only show the distance line for rows that are not game cards.
     */
    public boolean showDistance = true;
    public boolean extraFlag = false;

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setRoomTextSize(int roomTextSize) {
        this.roomTextSize = roomTextSize;
    }

    public void setNicknameTextSize(int nicknameTextSize) {
        this.nicknameTextSize = nicknameTextSize;
    }

    public FriendRoomAdapter(Context context, boolean hasFooterView, boolean hasHeaderView) {
        super(context, hasFooterView, hasHeaderView);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.new_simple_item_friend_room};
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View itemView, int layoutId) {
        return new FriendRoomHolder(itemView);
    }

    /**
     * Applied directly as layout width and height, so the value is in pixels, not dp.
     */
    public void setCoreSize(int coreSize) {
        this.coreSize = coreSize;
    }

    public void setDistanceTextSize(int distanceTextSize) {
        this.distanceTextSize = distanceTextSize;
    }

    public int getCoreSize() {
        return coreSize;
    }

    public void setDistanceTextColor(int distanceTextColor) {
        this.distanceTextColor = distanceTextColor;
    }

    /** setNicknameTextSize and setRoomTextSize (the room status) under the names the timed-out voice match page calls. */
    public void setNameTextSize(int size) {
        setNicknameTextSize(size);
    }

    public void setStatusTextSize(int size) {
        setRoomTextSize(size);
    }

    /** The gap after each card, in dp (0 keeps the layout's). */
    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }

    /** setAvatarSize under the name the timed-out voice match page calls. */
    public void setInnerSize(int innerSize) {
        setAvatarSize(innerSize);
    }

    /**
     * Used as pixels for both avatar width and height.
     */
    public void setAvatarSize(int avatarSize) {
        this.avatarSize = avatarSize;
    }

    /**
     * Used as pixels for both card width and height.
     */
    public void setRootSize(int rootSize) {
        this.rootSize = rootSize;
    }

    public class FriendRoomHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        View cardView;
        ImageView avatarImage;
        TextView nicknameText;
        ViewGroup tagContainer; //标签总容器
        TextView roomText; //房间tag
        ImageView roomIcon; //房间icon
        TextView distanceText;
        ImageView genderIcon;
        RippleView2 rippleView;

        public FriendRoomHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            roomText = itemView.findViewById(R.id.tv_room);
            nicknameText = itemView.findViewById(R.id.tv_nickname);
            distanceText = itemView.findViewById(R.id.tv_dis);
            roomIcon = itemView.findViewById(R.id.img_icon);
            genderIcon = itemView.findViewById(R.id.img_sex);
            rippleView = itemView.findViewById(R.id.ripple_view);
            tagContainer = itemView.findViewById(R.id.tag_bg_container);
        }

        @Override
        public void setItemData(int position) {
            WELoversUserInfo item = getItem(position);

            // Game cards use a fixed placeholder avatar instead of a loaded head image.
            if(item.isGameCard){
                ImageLoader.matchImageView(avatarImage,R.drawable.ph_gamewall_avatar);
            }else {
                ImageLoader.loadImage(avatarImage,item.getHeadImgIconUrl(),0);
            }

            //性别icon
            if(item.isGameCard){
               genderIcon.setVisibility(View.GONE);
            }else {
                genderIcon.setVisibility(View.VISIBLE);
                // Any sex value other than male gets the female badge.
                if(item.getSex() == Gender.male.value){
                    genderIcon.setBackgroundResource(R.drawable.bbs_shape_male);
                    genderIcon.setImageResource(R.drawable.icon_male);
                }else {
                    genderIcon.setBackgroundResource(R.drawable.bbs_shape_female);
                    genderIcon.setImageResource(R.drawable.icon_female);
                }
            }

            //房间信息
            int tagType = item.getInRoomTag();
            if(item.isGameCard) {
                tagContainer.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) tagContainer.getLayoutParams();
                // Pulls the tag container down by 2dp for game cards, and the other branches set
                // the margin back to 0 because a recycled holder may carry this value.
                lp1.bottomMargin = -DensityUtil.dp2px(2.0F);
                tagContainer.setBackgroundResource(R.drawable.game_card_room_status);
                roomText.setText("");
                // Clears the text and icon image left over from a previous bind.
                roomIcon.setImageResource(0);
            }else if (item.getInRoomType() == 22) {
                ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) tagContainer.getLayoutParams();
                lp1.bottomMargin = 0;
                roomIcon.setVisibility(View.GONE);
                roomText.setVisibility(View.GONE);
                tagContainer.setVisibility(View.VISIBLE);
                tagContainer.setBackgroundResource(R.drawable.shape_friend_room_tag_bg);
            } else {
                ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) tagContainer.getLayoutParams();
                lp1.bottomMargin = 0;
                tagContainer.setVisibility(View.VISIBLE);
                roomIcon.setVisibility(View.GONE);
                roomText.setVisibility(View.GONE);
                // The tag's content comes from RoomTagHelper, based on the room id and the tag
                // type.
                RoomTagHelper.showRoomTag(item.getInRoomId(), tagType, tagContainer);
            }

            // Base nickname colour, which noble levels can override and highlight replaces.
            int nickColorId = R.color.degree_ebebf2;
            if (highlight) {
                //给背景中最上层的渐变层着色
                Drawable drawable = cardView.getBackground();
                if (drawable instanceof LayerDrawable) {
                    // Mutating first lets this card's recolour stay off other views that may share
                    // the same drawable state.
                    LayerDrawable layerDrawable = (LayerDrawable) drawable.mutate();
                    int count = layerDrawable.getNumberOfLayers();
                    // Walks from the top layer down and stops before layer 0, recolouring only the
                    // first GradientDrawable it meets.
                    for (int i = count - 1; i > 0; i--) {
                        Drawable drawableTmp = layerDrawable.getDrawable(i);
                        if (drawableTmp instanceof GradientDrawable) {
                            GradientDrawable gradientDrawable = (GradientDrawable) drawableTmp;
                            gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.degree_36_3ff9ff));
                            break;
                        }
                    }
                }
                nickColorId = R.color.degree_36_121e40;
            }
            int nobleLevel = item.getNobleLevel();
            int colorId = NobleColorUtil.getNobleColorRes(nobleLevel, nickColorId);
            nicknameText.setTextColor(ContextCompat.getColor(getContext(), colorId));
            nicknameText.setText(item.getNickname());

            if (showDistance && !item.isGameCard) {
                distanceText.setVisibility(View.VISIBLE);
                //有经纬度显示距离，没有晶纬度显示城市
                if (item.getDistance() > 0) {
                    distanceText.setText(NumberFormatUtil.getInstance().formatDistance(item.getDistance()));
                } else {
                    String location = !TextUtils.isEmpty(item.getCity()) ?  item.getCity() : getContext().getString(R.string.tencent_location);
                    distanceText.setText(NumberFormatUtil.getInstance().truncate(location, 5));
                }
                // A colour of 0 keeps the layout's colour, because any non-zero value is treated
                // as a colour int.
                if (distanceTextColor != 0) {
                    distanceText.setTextColor(distanceTextColor);
                }
                if (distanceTextSize > 0) {
                    distanceText.setTextSize(distanceTextSize);
                }
            } else {
                distanceText.setVisibility(View.GONE);
            }

            if (coreSize > 0) {
                // Sizes the ripple as a square of coreSize pixels.
                rippleView.getLayoutParams().width = coreSize;
                rippleView.getLayoutParams().height = coreSize;
                rippleView.requestLayout();
            }

            if(item.isGameCard){
               rippleView.setVisibility(View.GONE);
            }else {
                rippleView.setVisibility(View.VISIBLE);
                // Every non-game-card bind starts the breathing animation on the ripple.
                rippleView.setCoreColor(R.color.degree_36_3ff9ff);
                rippleView.startAnimation(); //显示呼吸动画
            }

            // Converts the dp margin to pixels using the screen density, so itemMargin 8 on a
            // density of 3.0 gives a right margin of 24 px.
            if (itemMargin > 0 && getItemView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) getItemView().getLayoutParams()).rightMargin =
                        (int) (itemMargin * getContext().getResources().getDisplayMetrics().density);
            }
            if (rootSize > 0) {
                ViewGroup.LayoutParams lp = cardView.getLayoutParams();
                lp.height = rootSize;
                lp.width = rootSize;
            }

            if (avatarSize > 0) {
                ViewGroup.LayoutParams lp = avatarImage.getLayoutParams();
                lp.height = avatarSize;
                lp.width = avatarSize;
                avatarImage.requestLayout();
            }

            if (roomTextSize > 0) {
                roomText.setTextSize(roomTextSize);
            }

            if (nicknameTextSize > 0) {
                nicknameText.setTextSize(nicknameTextSize);
            }

            if (distanceTextSize > 0) {
                distanceText.setTextSize(distanceTextSize);
            }

            // Stores the item on the row view under tag_user so click handlers can read it back
            // from the view.
            getItemView().setTag(R.id.tag_user, item);
            // Game cards always route to the game wall, ignoring any outside listener.
            if(item.isGameCard){
                getItemView().setOnClickListener(cardClickListener);
            }else {
                getItemView().setOnClickListener(clickListener);
            }
        }
    }

    private View.OnClickListener cardClickListener = v ->{
            openGameWall(v);
    };

    //跳转到暗黑游戏墙
    private static void openGameWall(View v) {
        // Returns early when isClickAllowed rejects the view, before any navigation.
        if (!DensityUtil.isClickAllowed(v))
            return;

        // Opens the game wall route, passing a source string and a gameType of 1 as extras.
        TheRouter.build("/bbs/darkGameWall")
                .withString("source", "好友在玩找搭子")
                .withInt("gameType", 1)
                .navigation();
    }
}
