/*
 * Builds a full-width, focusable popup holding a horizontal RecyclerView, which a PagerSnapHelper
 * turns into pages of one card each. setCards copies the card entries into its own list and
 * rebinds. Each bound card's checkbox writes straight to its CPPUser, so the checks land on user
 * objects the caller also holds. The index from setDefaultIndex is kept and applied once both it
 * and the cards allow, whichever of the two is set first. Every dismiss runs the host callback,
 * and pause and resume only decide whether a rebind happens on resume.
 */
package me.gardavo.venus.module.lover.widget;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.CPPUser;
import me.gardavo.venus.base.model.lover.CPPUserCard;
import me.gardavo.venus.module.BaseActivity;

/**
 * The CP match page's user cards, one a page, swiped sideways: each card shows the candidate and a
 * "choose" box that checks them in the match list. Closing the popup tells the host
 * (DialogCallback.dismiss), which copies the checks back to its list.
 */
public class CPPUserCardPopupWindow extends PopupWindow {

    private final BaseActivity activity;
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final List<CPPUserCard> cards = new ArrayList<>();
    private final CardAdapter adapter = new CardAdapter();
    private DialogCallback callback;
    private int defaultIndex;
    private boolean paused;

    public CPPUserCardPopupWindow(BaseActivity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_cpp_user_card, null, false),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View content = getContentView();
        pager = content.findViewById(R.id.cpp_card_pager);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(adapter);
        content.findViewById(R.id.cpp_card_close).setOnClickListener(v -> dismiss());
        // The listener fires on every way of closing, whether the close button, an outside touch
        // or another dismiss, so the host hears each close and can copy the checks back.
        setOnDismissListener(() -> {
            if (callback != null) {
                callback.dismiss();
            }
        });
    }

    public void setPopupCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /** The cards to show; the list is kept as given, so checks made here reach its users. */
    public void setCards(List<CPPUserCard> list) {
        cards.clear();
        if (list != null) {
            cards.addAll(list);
        }
        adapter.notifyDataSetChanged();
        scrollToDefault();
    }

    public void setData(List<CPPUserCard> list) {
        setCards(list);
    }

    /** The card shown first. */
    public void setDefaultIndex(int index) {
        defaultIndex = index;
        scrollToDefault();
    }

    public void setSelectedPosition(int index) {
        setDefaultIndex(index);
    }

    /**
     * Ignores an index outside the cards, e.g. index 3 with only 2 cards; a later setCards with 5
     * cards then scrolls to the card at index 3.
     */
    private void scrollToDefault() {
        if (defaultIndex >= 0 && defaultIndex < cards.size()) {
            layoutManager.scrollToPosition(defaultIndex);
        }
    }

    /** The page went to the background: the cards stop updating until resume. */
    public void pause() {
        paused = true;
    }

    /** The page is back: the cards show the list's current checks again. */
    public void resume() {
        // Rebinds only when a pause came first, so each card's box is set again from its user's
        // current check; a resume without a pause does nothing.
        if (paused) {
            paused = false;
            adapter.notifyDataSetChanged();
        }
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        resume();
    }

    public BaseActivity getActivity() {
        return activity;
    }

    private class CardAdapter extends RecyclerView.Adapter<CardHolder> {
        @NonNull
        @Override
        public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cpp_user_card, parent, false);
            // Sizes each card to the pager's width so one card fills a snapped page; before the
            // pager is laid out its width is 0, and the card falls back to MATCH_PARENT.
            view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CardHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
            CPPUser user = cards.get(position).getCppUser();
            if (user == null) {
                return;
            }
            // Prefers the small avatar URL and falls back to headimgurl when it is empty.
            ImageLoader.load(holder.avatar, TextUtils.isEmpty(user.headImgSmallUrl) ? user.headimgurl : user.headImgSmallUrl);
            holder.name.setText(user.getNickname());
            // Shows the city, or the remark when no city is set.
            holder.info.setText(TextUtils.isEmpty(user.getCity()) ? user.remark : user.getCity());
            // The listener is cleared before setChecked, so a recycled holder's old listener,
            // still tied to the card it showed before, is not handed this card's state.
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(user.isChecked());
            holder.check.setOnCheckedChangeListener((button, checked) -> user.setChecked(checked));
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }

    private static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView info;
        final CheckBox check;

        CardHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.cpp_card_avatar);
            name = view.findViewById(R.id.cpp_card_name);
            info = view.findViewById(R.id.cpp_card_info);
            check = view.findViewById(R.id.cpp_card_check);
        }
    }
}
