/*
 * Gives the carousel one layout for every notice and a holder that formats each notice into the
 * intimate_wishes_notice string. The notices live in the base adapter's data field, which getData
 * exposes.
 */
package me.gardavo.venus.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.view.CarouselView;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.model.IntimateWishesNotice;

/** The wishes page's notice carousel: one wish made a line, "name 许愿获得 gift×num". */
public class GiftCarouselAdapter extends CarouselView.CarouselAdapter<IntimateWishesNotice, CarouselView.CarouselViewHolder<IntimateWishesNotice>> {

    public List<IntimateWishesNotice> getData() {
        return data;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_intimate_wishes_notice};
    }

    @Override
    public CarouselView.CarouselViewHolder<IntimateWishesNotice> onCreateViewHolder(View itemView, int viewType) {
        // The holder casts itemView straight to TextView, so the layout's root must be a TextView.
        return new CarouselView.CarouselViewHolder<IntimateWishesNotice>(itemView) {
            // A null notice shows empty text; a null name or gift becomes an empty string, while
            // num is passed as it is.
            @Override
            public void setItemData(IntimateWishesNotice notice, int position) {
                ((TextView) itemView).setText(notice == null ? "" : itemView.getContext().getString(
                        R.string.intimate_wishes_notice, notice.nickname == null ? "" : notice.nickname,
                        notice.vgName == null ? "" : notice.vgName, notice.num));
            }
        };
    }
}
