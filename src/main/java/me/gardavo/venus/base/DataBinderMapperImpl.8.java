package me.gardavo.venus.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int THIRD_LAYOUT_INDEX = 3;
    private static final int FIRST_LAYOUT_INDEX = 1;
    private static final int SECOND_LAYOUT_INDEX = 2;
    private static final int FIFTH_LAYOUT_INDEX = 5;
    private static final int FOURTH_LAYOUT_INDEX = 4;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int FIRST_LAYOUT_OF_SECOND_GROUP = 51;
    /**
     * 布局资源 id 到内部序号的映射
     */
    private static final SparseIntArray LAYOUT_INDICES = new SparseIntArray(219);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // When a patch handles this call, result.isSupported is true and its result replaces the
        // body below; every override opens with the same check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // A new list is built on every call.
        ArrayList<DataBinderMapper> list = new ArrayList<>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
        list.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 86,
                new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Ids outside 0 to 3 give null.
        return BrIdStrings.VARIABLE_NAMES.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(i)}, this,
                changeQuickRedirect, false, 83, new Class[]{DataBindingComponent.class, View.class, int.class},
                ViewDataBinding.class);
        if (result.isSupported) {
            return (ViewDataBinding) result.result;
        }
        // SparseIntArray returns 0 for an unknown id, so only ids with an index above 0 are bound;
        // any other id returns null.
        int index = LAYOUT_INDICES.get(i);
        if (index > 0) {
            Object tag = view.getTag();
            // The tag is checked before any group method runs, so a view without one throws rather
            // than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // 每 50 个布局分为一组，交给对应的方法创建
            int group = (index - 1) / 50;
            if (group == 0) {
                return createBindingGroup0(component, view, index, tag);
            }
            if (group == 1) {
                return createBindingGroup1(component, view, index, tag);
            }
            if (group == 2) {
                return createBindingGroup2(component, view, index, tag);
            }
            if (group == 3) {
                return createBindingGroup3(component, view, index, tag);
            }
            if (group == 4) {
                return createBindingGroup4(component, view, index, tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String s) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 85,
                new Class[]{String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or unknown layout name yields 0, never an exception.
        if (s == null) {
            return 0;
        }
        Integer integer = LayoutIdLookup.LAYOUT_IDS.get(s);
        return integer != null ? integer.intValue() : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{component, views, new Integer(i)}, this,
                changeQuickRedirect, false, 84, new Class[]{DataBindingComponent.class, View[].class, int.class},
                ViewDataBinding.class);
        if (result.isSupported) {
            return (ViewDataBinding) result.result;
        }
        // Only the first view's tag is checked, and only when the array is non-empty and the id is
        // known.
        if (views != null && views.length != 0 && LAYOUT_INDICES.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class BrIdStrings {
        static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(4);
        static {
            BrIdStrings.VARIABLE_NAMES.put(0, "_all");
            BrIdStrings.VARIABLE_NAMES.put(1, "item");
            BrIdStrings.VARIABLE_NAMES.put(2, "itemClick");
            BrIdStrings.VARIABLE_NAMES.put(3, "vm");
        }

        private BrIdStrings() {
        }
    }

    public static class LayoutIdLookup {
        static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(219);
    }

}
