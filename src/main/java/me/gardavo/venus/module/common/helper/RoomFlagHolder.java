package me.gardavo.venus.module.common.helper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import me.gardavo.venus.base.model.chat.imtype.IMFamilyFund;

/**
 * The family funds the server pushes to a family's group chat (REST custom data of type 20000): one line each,
 * "name +amount", in the container the page gives; a new push replaces the lines.
 */
public class RoomFlagHolder {

    private final LinearLayout container;

    public RoomFlagHolder(LinearLayout container) {
        this.container = container;
    }

    public void attach(Fragment page) {
        container.setVisibility(View.GONE);
    }

    public void setFunds(List<IMFamilyFund> funds) {
        container.removeAllViews();
        for (IMFamilyFund fund : funds) {
            TextView line = new TextView(container.getContext());
            line.setText(fund.name + " +" + fund.amount);
            line.setTextColor(0xFFFFFFFF);
            line.setBackgroundColor(0xCCE0A030);
            line.setPadding(12, 4, 12, 4);
            container.addView(line);
        }
        container.setVisibility(funds.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
