/*
 * Parses the province and city string array once, in the constructor, into two parallel lists.
 * onCreate then binds two NumberPickers to them: the province wheel shows province names and, on
 * change, refills the city wheel with that province's cities, starting from the first. setAddress
 * stores the place to open on and applies it at once if the wheels exist; otherwise select applies
 * it at the end of onCreate. The sure button reads both wheel values as indexes into the lists.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import me.venus.base.R;
import me.venus.base.ResourceIds;

/**
 * The place picker of the profile: a province and one of its cities (res array "address_cities",
 * "province|city,city,..."); the sure button hands both to the listener and closes.
 */
public class ChangeAddressDialog extends Dialog {

    public interface OnAddressCListener {
        void onClick(String province, String city);
    }

    private final List<String> provinces = new ArrayList<>();
    private final List<String[]> cities = new ArrayList<>();
    private NumberPicker provinceView;
    private NumberPicker cityView;
    private OnAddressCListener listener;
    private String province;
    private String city;

    public ChangeAddressDialog(Context context) {
        super(context, ResourceIds.StyleIds.dialogTheme);
        for (String row : context.getResources().getStringArray(R.array.address_cities)) {
            // Rows with no bar, or with the bar first (no province name), are skipped, which keeps
            // provinces and cities the same length. For example, "A|x,y" adds province A with
            // cities x and y.
            int bar = row.indexOf('|');
            if (bar > 0) {
                provinces.add(row.substring(0, bar));
                cities.add(row.substring(bar + 1).split(","));
            }
        }
    }

    public void setAddressListener(OnAddressCListener listener) {
        this.listener = listener;
    }

    /** The place to open on; an unknown one opens on the first. */
    public void setAddress(String province, String city) {
        this.province = province;
        this.city = city;
        if (provinceView != null) {
            select();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_address);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        provinceView = findViewById(R.id.address_province);
        cityView = findViewById(R.id.address_city);
        provinceView.setMinValue(0);
        provinceView.setMaxValue(provinces.size() - 1);
        provinceView.setDisplayedValues(provinces.toArray(new String[0]));
        provinceView.setWrapSelectorWheel(false);
        // Picking another province resets the city wheel to its first entry.
        provinceView.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(newVal, 0));
        findViewById(R.id.address_sure).setOnClickListener(v -> {
            String[] list = cities.get(provinceView.getValue());
            if (listener != null) {
                listener.onClick(provinces.get(provinceView.getValue()), list[cityView.getValue()]);
            }
            dismiss();
        });
        select();
    }

    private void select() {
        // indexOf gives -1 for an unknown or null province, which becomes 0.
        int p = Math.max(0, provinces.indexOf(province));
        int c = 0;
        String[] list = cities.get(p);
        // With duplicate city names the last match wins, and no match leaves the first city
        // selected.
        for (int i = 0; i < list.length; i++) {
            if (TextUtils.equals(list[i], city)) {
                c = i;
            }
        }
        provinceView.setValue(p);
        showCities(p, c);
    }

    private void showCities(int provinceIndex, int cityIndex) {
        String[] list = cities.get(provinceIndex);
        // the shown values must fit the range, so they are cleared before the range changes
        cityView.setDisplayedValues(null);
        cityView.setMinValue(0);
        cityView.setMaxValue(list.length - 1);
        cityView.setDisplayedValues(list);
        cityView.setWrapSelectorWheel(false);
        cityView.setValue(cityIndex);
    }
}
