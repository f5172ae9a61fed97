/*
 * Resolves data binding classes for this module's two item layouts. getDataBinder turns a layout
 * resource id into a local constant through LAYOUT_IDS, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through LayoutIdMap.
 * BrIdMap gives names for variable ids, and collectDependencies adds the androidx base adapters
 * mapper so its ids resolve as well.
 */
package me.prilatec.base.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.prilatec.base.mvvm.databinding.ItemDefaultBindingImpl;
import me.prilatec.base.mvvm.databinding.ItemSimpleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int ITEM_DEFAULT_LAYOUT = 1;

  private static final int ITEM_SIMPLE_LAYOUT = 2;

  /**
   * Keys are layout resource ids and values are the local constants; a missing key reads as 0,
   * which no local constant uses.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(ResourceIds.Layout.ITEM_DEFAULT, ITEM_DEFAULT_LAYOUT);
    LAYOUT_IDS.put(ResourceIds.Layout.ITEM_SIMPLE, ITEM_SIMPLE_LAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.ID_TO_BR_NAME.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id not in LAYOUT_IDS yields 0, skips the block and returns null.
    final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: ResourceIds.Layout.ITEM_SIMPLE maps to 2, and a root tagged
      // "layout/item_simple_0" gets an ItemSimpleBindingImpl; any other tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  ITEM_DEFAULT_LAYOUT: {
          if ("layout/item_default_0".equals(tag)) {
            return new ItemDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_default is invalid. Received: " + tag);
        }
        case  ITEM_SIMPLE_LAYOUT: {
          if ("layout/item_simple_0".equals(tag)) {
            return new ItemSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag misses the map and returns 0, the same as a null tag.
    Integer tmpVal = LayoutIdMap.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays and unknown layouts skip the tag check; every path that does not throw
    // returns null.
    if(views != null && views.length != 0) {
      final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  public static class LayoutIdMap {
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(2);

    static {
      TAG_TO_LAYOUT_ID.put("layout/item_default_0", ResourceIds.Layout.ITEM_DEFAULT);
      TAG_TO_LAYOUT_ID.put("layout/item_simple_0", ResourceIds.Layout.ITEM_SIMPLE);
    }

    private LayoutIdMap() {
    }
  }

  public static class BrIdMap {
    /**
     * Any id outside these three makes convertBrIdToString return null.
     */
    static final SparseArray<String> ID_TO_BR_NAME = new SparseArray<String>(3);
    static {
      ID_TO_BR_NAME.put(0, "_all");
      ID_TO_BR_NAME.put(1, "item");
      ID_TO_BR_NAME.put(2, "itemClick");
    }

    private BrIdMap() {
    }
  }
}
