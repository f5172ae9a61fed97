/*
 * Country code picker that sets the window's dim amount to 1, its full value, before the parent
 * setup runs.
 */
package one.bindphone;

import android.view.WindowManager;

/**
 * 有遮罩层的
 */
public class DimCountryCodeActivity extends CountryCodeActivity {

    @Override
    public void init() {
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.dimAmount = 1;
        getWindow().setAttributes(param);
        super.init();
    }

}
