/*
 * Binds one BbsMoodPostState into its grid cell, showing image, name and a selected mark taken
 * from isSelect. On a tap, the holder passes the tapped state to the page's BbsMoodPostVM as its
 * selected state.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.model.BbsMoodPostState;
import me.gardavo.venus.module.bbs.vm.BbsMoodPostVM;
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem;
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder;

/** A mood of the mood post page's grid: its image and name, marked when picked; a tap picks it (or unpicks it). */
public class BbsMoodPostStateHolder extends BaseAdapterHolder<ListItem, ViewDataBinding> {

    /** The row layout the page registers this holder with. */
    public static final class Factory {
        private Factory() {
        }

        public static int create() {
            return R.layout.item_bbs_mood_post_state;
        }
    }

    public BbsMoodPostStateHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(ListItem item, int position) {
        // The cast assumes every item bound here is a BbsMoodPostState; any other ListItem throws
        // ClassCastException.
        BbsMoodPostState state = (BbsMoodPostState) item;
        ImageLoader.load((ImageView) itemView.findViewById(R.id.item_image), state.imgUrl);
        ((TextView) itemView.findViewById(R.id.item_text)).setText(state.name);
        // Both the selected state and the mark's visibility are set on every bind, whether true or
        // false, so a recycled cell never keeps the previous mood's mark.
        itemView.setSelected(state.isSelect);
        itemView.findViewById(R.id.item_selected_mark).setVisibility(state.isSelect ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, ListItem item) {
        // With no view model, or one of another type, a tap does nothing. Otherwise the tapped
        // state becomes the value of the view model's selected state.
        if (getViewModel() instanceof BbsMoodPostVM) {
            ((BbsMoodPostVM) getViewModel()).getSelectedState().setValue((BbsMoodPostState) item);
        }
    }
}
