package me.gardavo.venus.module.app.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.one.databinding.DialogGameMarketPromotionBinding;
import me.gardavo.venus.lib.im.model.IMOtherPb;

/**
 * The game market promotion that the main screen shows once when it returns to its first tab
 * (the promotion the IM last delivered). Its layout is dialog_game_market_promotion; a tap
 * anywhere closes it.
 */
public class GameMarketPromotionDialog extends DialogFragment {

    private IMOtherPb.IMGameMarketPromotionPopup popup;

    public void setPopup(IMOtherPb.IMGameMarketPromotionPopup popup) {
        this.popup = popup;
    }

    public IMOtherPb.IMGameMarketPromotionPopup getPopup() {
        return popup;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogGameMarketPromotionBinding binding = DialogGameMarketPromotionBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        root.setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }
}
