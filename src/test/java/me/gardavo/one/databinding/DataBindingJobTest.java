package me.gardavo.one.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.CpddHourRankVM;

/**
 * The hour-rank screen's binding on its inflated layout: the bound views are
 * found, and once vm is set and the bindings run, the back button calls vm.showRank().
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingJobTest {

    @Test
    public void inflatedBindingFindsItsViewsAndWiresTheVmToTheBackButton() {
        // what the module's DataBinderMapperImpl does for this layout
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_cpdd_hour_rank, null);
        ActivityCpddHourRankBinding binding = new ActivityCpddHourRankBindingImpl(null, root);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNotNull(binding.container);
        assertNotNull(binding.statusBar);

        // no vm: a click does nothing
        binding.executePendingBindings();
        binding.backButton.performClick();

        CpddHourRankVM vm = new CpddHourRankVM();
        assertTrue(binding.setVariable(3, vm));
        binding.executePendingBindings();
        binding.backButton.performClick();
        assertEquals(Boolean.TRUE, vm.getRankShown().getValue());
    }
}
