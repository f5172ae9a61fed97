/*
 * Shows one help page chosen by the INTENT_HELPER_TYPE extra, matched against the announcement,
 * treasure and charm entries of MediaBottomSheet. init binds the views, sizes the image, and sets
 * the title, image and action button for the matched type. onActionClick reads the same helperType
 * to decide where the button leads.
 */
package one.gift;

import ReportType.MediaBottomSheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.therouter.TheRouter;

import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.lover.R;
import me.gardavo.venus.module.user.helper.TextStyleHelper;

public class HelperActivity extends BaseActivity {

    ImageView imageView;
    TextView actionButton;

    private int helperType;
    private TitleBarHelper titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.lover_activity_helper;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {

        imageView = findViewById(R.id.imageViewContent);
        actionButton = findViewById(R.id.button_action);
        actionButton.setOnClickListener(this::onActionClick);

        titleBar = new TitleBarHelper(findViewById(R.id.toolbar));
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // helperType stays 0 when the intent or extra is missing. A value matching none of the
        // three ids still gets the wrap-content sizing but leaves the title, image and button as
        // the layout sets them.
        if (getIntent() != null) {
            helperType = getIntent().getIntExtra("INTENT_HELPER_TYPE", 0);
        }

        ViewGroup.LayoutParams layoutParams;
        // The announcement image fills the space, with 20 dp margins at the sides and 40 dp at the
        // bottom. Every other type wraps its content with 35 dp margins on all four sides.
        if (helperType == MediaBottomSheet.announcement.id) {
            int margin = DensityUtil.dpToPx(this, 20);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ((LinearLayout.LayoutParams) layoutParams).setMargins(margin, 0, margin, DensityUtil.dpToPx(this, 40));
        } else {
            int margin = DensityUtil.dpToPx(this, 35);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
        }

        imageView.setLayoutParams(layoutParams);

        if (helperType == MediaBottomSheet.announcement.id) {
            titleBar.setTitle(MediaBottomSheet.announcement.title);
            imageView.setImageResource(R.drawable.lover_dimension_announcement);
        } else if (helperType == MediaBottomSheet.treasure.id) {
            titleBar.setTitle(MediaBottomSheet.treasure.title);
            imageView.setImageResource(R.drawable.lover_dimension_treasure);
            // Only the treasure branch makes the button visible; the charm branch sets its text
            // and style but keeps whatever visibility the button already has.
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(getString(R.string.box_title));
        } else if (helperType == MediaBottomSheet.charm.id) {
            titleBar.setTitle(MediaBottomSheet.charm.title);
            imageView.setImageResource(R.drawable.lover_dimension_charming_tips);
            actionButton.setText(getString(R.string.charming_goto));
            TextStyleHelper.applyStyle(this, actionButton);
        }
    }

    private void onActionClick(View view) {
        // Treasure opens the account route with rechargeSource "1", charm opens the gift-exchange
        // route, and any other type does nothing.
        if (helperType == MediaBottomSheet.treasure.id) {
            TheRouter.build("/user/account")
                    .withString("rechargeSource", "1")
                    .navigation();
        }
        else if (helperType == MediaBottomSheet.charm.id) {
            TheRouter.build("/lover/exchangeVGift")
                    .navigation();
        }
    }
}
