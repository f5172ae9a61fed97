/*
 * Renders a ranked list of rooms in a RecyclerView, one row per RealTimeRankInfo showing rank,
 * cover image, star count, name and at most one badge. The overridden hooks supply the single row
 * layout, inflate ItemRealtimeRankBinding and wrap it in UserRankHolder, whose setItemData fills a
 * row from its adapter position. Rank display and bottom padding come from the position alone, so
 * the data list must already be in ranking order. Row taps are forwarded to the inherited
 * onItemClickListener with that position.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.venus.base.R;
import me.gardavo.venus.base.databinding.ItemRealtimeRankBinding;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.chat.RoomBadgeList;
import me.gardavo.venus.base.model.chat.RoomNamingItemInfo;
import me.gardavo.venus.base.model.user.RealTimeRankInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.UrlUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.common.adapter.BaseBindingRecyclerAdapter;

public class RealTimeRankAdapter extends BaseBindingRecyclerAdapter<RealTimeRankInfo> {
    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_realtime_rank};
    }

    @Override
    public ViewBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemRealtimeRankBinding.inflate(inflater, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder getNewHolder(ViewBinding binding, int viewType) {
        // The cast holds because onCreateBinding only ever produces ItemRealtimeRankBinding,
        // whatever the view type.
        return new UserRankHolder((ItemRealtimeRankBinding) binding);
    }

    public RealTimeRankAdapter(Context context) {
        super(context);
    }

    public class UserRankHolder extends BaseBindingRecyclerAdapter<RealTimeRankInfo>.BaseBindingRecyclerHolder<ItemRealtimeRankBinding> {

        public UserRankHolder(@NonNull ItemRealtimeRankBinding binding) {
            super(binding);
        }

        @Override
        public void setItemData(int position) {
            RealTimeRankInfo item = getItem(position);
            // The top three ranks show a medal background instead of a number
            if (position == 0) {
                binding.rankText.setBackgroundResource(R.drawable.rank_first_bg);
                binding.rankText.setText("");
            } else if (position == 1) {
                binding.rankText.setBackgroundResource(R.drawable.rank_second_bg);
                binding.rankText.setText("");
            } else if (position == 2) {
                binding.rankText.setBackgroundResource(R.drawable.rank_third_bg);
                binding.rankText.setText("");
            } else {
                // Positions are zero-based, so the fourth row (position 3) shows "4 ". Clearing
                // the background matters because holders are reused, and a row recycled from the
                // top three would otherwise keep its medal.
                binding.rankText.setText(position + 1 + " ");
                binding.rankText.setBackgroundResource(0);
            }
            binding.bgView.setDrawableRes(R.drawable.rank_default_bg);
            // Asks for a 200 by 200 version of the room image rather than the full-size original.
            String imageUrl = ImageUtils.resizeUrl(item.getRoomImg(), "/w/200/h/200");
            ImageLoader.load(binding.roomImage, imageUrl, 0, DensityUtil.dpToPx(getContext(), 8.0F));
            // The star count goes through formatTenThousand before being placed into the
            // star_format string.
            binding.starText.setText(getContext().getString(R.string.star_format, AppCommonUtils.formatTenThousand(item.getStar())));
            int padding = DensityUtil.dpToPx(getContext(), 6.0F);
            // Only the final row gets a 40 dp bottom padding. Every other row is reset to 6 dp,
            // since a recycled former last row would otherwise keep the larger gap.
            if (position == getData().size() - 1) {
                binding.getRoot().setPadding(padding, padding, 0, DensityUtil.dpToPx(getContext(), 40.0F));
            } else {
                binding.getRoot().setPadding(padding, padding, 0, padding);
            }
            // A new listener is set on each bind and captures the position at bind time. The click
            // reports that position, not a freshly looked-up one.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // Old badge views are removed first because reused holders would otherwise accumulate
            // them. INVISIBLE hides the container while keeping its space in the layout.
            binding.badgeContainer.removeAllViews();
            binding.badgeContainer.setVisibility(View.INVISIBLE);
            // When badges exist the name is shortened to leave room: limit 10 with a naming title,
            // 8 without.
            if (item.getRoomBadgelist() != null && item.getRoomBadgelist().size() > 0) {
                if (!TextUtils.isEmpty(item.namingTitle)) {
                    binding.roomNameText.setText(RoomNamingItemInfo.getRoomNameWithNaming(
                            NumberFormatUtil.getInstance().truncateName(item.getRoomName(), 10), item.namingTitle, 3));
                } else {
                    binding.roomNameText.setText(NumberFormatUtil.getInstance().truncateName(item.getRoomName(), 8));
                }

                binding.badgeContainer.setVisibility(View.VISIBLE);
                ImageView imageView = new ImageView(mContext);
                // The badge is drawn at a fixed 40 by 20 dp.
                imageView.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.dpToPx(40.0F), DensityUtil.dpToPx(20.0F)));
                // Only the first badge in the list is shown. The cast is needed because the
                // element type is not known here.
                ImageLoader.load(imageView, ((RoomBadgeList) item.getRoomBadgelist().get(0)).burl);
                binding.badgeContainer.addView(imageView);
            } else {
                // Without badges the full room name is used, with or without the naming title.
                if (!TextUtils.isEmpty(item.namingTitle)) {
                    binding.roomNameText.setText(RoomNamingItemInfo.getRoomNameWithNaming(item.getRoomName(), item.namingTitle, 3));
                } else {
                    binding.roomNameText.setText(item.getRoomName());
                }
            }
        }
    }


    /**
     * Builds a key from str with UrlUtils.buildKey, then adds the ".award" suffix through
     * ImageUtils.
     */
    public String getAwardUrl(String str) {
        return ImageUtils.appendSuffix(UrlUtils.buildKey(str), ".award");
    }
}
