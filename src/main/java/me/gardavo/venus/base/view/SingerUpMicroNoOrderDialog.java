package me.gardavo.venus.base.view;

import android.content.Context;
import android.view.View;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.SpUtil;

/**
 * Tells a singer who goes on the mic that there is no song order yet. "Don't remind today" stores
 * today's (server) date under {@link #getSingerNotTipKey()}; the caller skips the dialog on that day.
 */
public class SingerUpMicroNoOrderDialog extends WeAlertDialog {

    public static String getSingerNotTipKey() {
        return "singerUpMicroNoOrderNotTipDate";
    }

    public SingerUpMicroNoOrderDialog(Context context) {
        super(context, true);
        setTitle(context.getString(me.gardavo.venus.base.R.string.views_singer_up_title));
        setContent(context.getString(me.gardavo.venus.base.R.string.views_singer_up_content));
        showSelectLayout(context.getString(me.gardavo.venus.base.R.string.views_no_tip_today));
        setSingleButton(context.getString(me.gardavo.venus.base.R.string.views_got_it), this::onGotIt);
    }

    private void onGotIt(View v) {
        if (getSelectView().isChecked()) {
            String today = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
            SpUtil.putString(getSingerNotTipKey(), today);
        }
        dismiss();
    }
}
