package me.gardavo.venus.module.room;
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

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public List<DataBinderMapper> collectDependencies() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],
        this, changeQuickRedirect, false, 103954, new Class[0], List.class);
    // When PatchProxy reports the call as supported, its result is returned in place of the body
    // below; each method passes its own numeric id.
    if (patchProxyResult.isSupported) {
       return (List<DataBinderMapper>) patchProxyResult.result;
    }else{
      // The capacity matches the four dependency mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
      result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
      result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
      return result;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)},
        this, changeQuickRedirect, false, 103953, new Class[]{int.class}, String.class);
    if (patchProxyResult.isSupported) {
       return (String) patchProxyResult.result;
    }else{
      String id = BindingIds.brIdNames.get(localId);
      return id;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)},
        this, changeQuickRedirect, false, 103950, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
       return (ViewDataBinding) patchProxyResult.result;
    }else{
      int localizedLayoutId = layoutGroups.get(layoutId);
      // layoutGroups returns 0 for an id it does not hold, so any layout outside this module skips
      // the switch and yields null. Local ids start at 1.
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A tag is required before any helper is chosen; a missing tag fails loudly instead of
        // returning null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Each helper handles a block of 50 consecutive local layout ids
        switch((localizedLayoutId - 1) / 50) {
          case 0:  {
            return createBinding(component, view, localizedLayoutId, tag);
          }
          case 1:  {
            return createLayoutBinding2(component, view, localizedLayoutId, tag);
          }
          case 2:  {
            return createLayoutBinding(component, view, localizedLayoutId, tag);
          }
          case 3:  {
            return createLayoutBinding4(component, view, localizedLayoutId, tag);
          }
          case 4:  {
            return bindLayoutById(component, view, localizedLayoutId, tag);
          }
          case 5:  {
            return createLayoutBinding3(component, view, localizedLayoutId, tag);
          }
          case 6:  {
            return createLayoutBinding5(component, view, localizedLayoutId, tag);
          }
          case 7:  {
            return createBindingForLayout(component, view, localizedLayoutId, tag);
          }
          // Local ids 1 to 400 map to cases 0 to 7; for example, id 51 gives (51 - 1) / 50 = 1.
          // Anything from 401 up lands here and returns null.
          default:
            break;
        }
      }
      return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{tag},
        this, changeQuickRedirect, false, 103952, new Class[]{String.class}, int.class);
    if (patchProxyResult.isSupported) {
       return (Integer) patchProxyResult.result;
    }else{
      // A null tag and an unknown tag both give 0, the same "no layout" value as layoutGroups.
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)},
        this, changeQuickRedirect, false, 103951, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
       return (ViewDataBinding) patchProxyResult.result;
    }else{
      // Returns before views[0] is read, so an empty array cannot throw.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = layoutGroups.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }
  }

  private static final int BINDING_GROUP_1 = 1;

  private static final int BINDING_GROUP_2 = 2;

  private static final int BINDING_GROUP_3 = 3;

  private static final int BINDING_GROUP_5 = 5;

  private static final int BINDING_GROUP_6 = 6;

  private static final int BINDING_GROUP_7 = 7;

  private static final int BINDING_GROUP_8 = 8;

  private static final int BASE_LAYOUT_ID = 4;

  /**
   * SparseIntArray.get falls back to 0 for missing keys, which is why 0 is reserved as "not
   * handled here". 390 is only an initial capacity.
   */
  private static final SparseIntArray layoutGroups = new SparseIntArray(390);

  public static class LayoutIdMap {

      static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(390);

  }
}
