/*
 * Binds a list of ExInfo entries where each row is either an empty placeholder or a user card. The
 * card shows an avatar, a name coloured by noble level with an optional red state marker, a gender
 * and age badge, charm and treasure counts, and a tips line. The row type comes from each item's
 * itemType, and getNewHolder maps the layout to one of the two holders. A single click listener
 * set from outside is shared by every row's action button, and the button's tag carries the row
 * position.
 */
package me.gardavo.venus.module.lover.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.lover.ExInfo;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.common.adapter.BaseSmartAdapter;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.R;

public class ExListAdapter extends BaseSmartAdapter<ExInfo> {

    /**
     * Read inside each button's onClick when the click happens, not when the row is bound, so
     * setting or replacing it later also affects rows that are already on screen.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public ExListAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getAllLayoutIds() {
        return new int[]{R.layout.liaoai_item_placeholder,R.layout.new_item_rv_ex_info};
    }

    @Override
    public int getItemViewType(int position) {
        // The item itself chooses its row type, so itemType must match how the base adapter
        // indexes the two layouts returned above.
        return getItem(position).itemType;
    }

    @Override
    public SmartAdapterHolder getNewHolder(View itemView, int layoutId) {
        // A layoutId of 1 gets the empty placeholder holder, and any other value gets the full
        // user card holder.
        if(layoutId == 1) {
            return new PlaceholderHolder(itemView);
        }
        return new ExInfoHolder(itemView);
    }

    public class PlaceholderHolder extends BaseSmartHolder {

        public PlaceholderHolder(View itemView) {
            super(itemView);
        }

        /**
         * Placeholder rows show only their layout, so there is nothing to bind.
         */
        @Override
        public void setItemData(int position) {

        }
    }

    public class ExInfoHolder extends BaseSmartHolder {
        ImageView avatarImage;
        TextView nameText;
        TextView breakTipsText;
        TextView actionView;
        View genderView;
        TextView charmText;
        View charmIcon;
        TextView treasureText;
        View treasureIcon;

        public ExInfoHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.ccv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            breakTipsText = itemView.findViewById(R.id.tv_tips);
            actionView = itemView.findViewById(R.id.tv_btn);
            genderView = itemView.findViewById(R.id.iv_gender);
            charmIcon = itemView.findViewById(R.id.iv_image);
            charmText = itemView.findViewById(R.id.tv_image);
            treasureIcon = itemView.findViewById(R.id.iv_pay_attention);
            treasureText = itemView.findViewById(R.id.tv_pay_attention);
        }

        @Override
        public void setItemData(int position) {
            final ExInfo info = getItem(position);
            ImageLoader.loadImage(avatarImage, WEUserInfo.getSmallHeadImageUrl(info.getImgUrl()),R.drawable.default_head);

            if(TextUtils.isEmpty(info.getName())) {
                // INVISIBLE rather than GONE keeps the name's space in the row, so the other views
                // do not shift when the name is empty.
                nameText.setVisibility(View.INVISIBLE);
            } else {
                nameText.setVisibility(View.VISIBLE);

                int nobleLevel = info.getNobleLevel();
                // Falls back to degree_e9ca93 when the noble level maps to no special colour.
                int colorId = NobleColorUtil.getNobleColorRes(nobleLevel, R.color.degree_e9ca93);
                nameText.setTextColor(ContextCompat.getColor(getContext(), colorId));

                // The trailing space is appended after the name and any state marker.
                String name = info.getName() + " ";

                SpannableStringBuilder sb = new SpannableStringBuilder();
                // Sealed and cancelled users get a red marker in front of the name, for example
                // "[已封号]" plus "Alice " gives "[已封号]Alice ", with only the marker part coloured by
                // the span.
                if (info.getState() == User.USER_STATE_SEALED) {
                    //已封号
                    SpannableString spannableString = new SpannableString("[已封号]");
                    int sealingColor = ContextCompat.getColor(context,R.color.degree_ff5173);
                    spannableString.setSpan(new ForegroundColorSpan(sealingColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //把特殊文字加在最开始处
                    sb.append(spannableString);
                }else if(info.getState() == User.USER_STATE_CANCELED){// 注销状态
                    SpannableString spannableString = new SpannableString("[已注销]");
                    int sealingColor = ContextCompat.getColor(context,R.color.degree_ff5173);
                    spannableString.setSpan(new ForegroundColorSpan(sealingColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //把特殊文字加在最开始处
                    sb.append(spannableString);
                }
                sb.append(name);
                nameText.setText(sb);
            }
            // Age is computed from the raw birthday, then formatted and handed with the sex to the
            // shared badge helper.
            UserSessionHelper.setSexAndAge(genderView, info.getSex(), NumberFormatUtil.getInstance().formatAge(AppCommonUtils.calculateAge(info.birthday)));
            // A count of zero or below hides only the icon, and the text is still set, so a charm
            // of 0 still writes "0".
            charmIcon.setVisibility(info.charm <= 0 ? View.GONE : View.VISIBLE);
            charmText.setText(String.valueOf(info.charm));
            treasureIcon.setVisibility(info.treasure <= 0 ? View.GONE : View.VISIBLE);
            treasureText.setText(String.valueOf(info.treasure));
            breakTipsText.setText(info.getBreakTips());
            // The position tag lets the shared listener tell which row's button was pressed.
            actionView.setTag(position);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on a cancelled user's button are swallowed before they reach the
                    // outside listener.
                    if(info.getState() == User.USER_STATE_CANCELED) {
                        return;
                    }
                    if(clickListener!= null) {
                        clickListener.onClick(v);
                    }
                }
            });
            // Attaches the whole ExInfo to the row view under tag_user for code that reads it back
            // from the view.
            getItemView().setTag(R.id.tag_user,info);
        }
    }
}
