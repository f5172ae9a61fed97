/*
 * Turns a layout resource id and an inflated root view into the binding object for one of this
 * module's six layouts. getDataBinder first maps the R.layout id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then requires the root's tag to equal that layout's tag string before
 * it builds the binding. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString names the bindable ids. collectDependencies lists the mappers of the
 * libraries and modules this one builds on.
 */
package me.gardavo.venus.module.music;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.gardavo.venus.module.music.databinding.ActivityMusicAudioRecordBindingImpl;
import me.gardavo.venus.module.music.databinding.ActivityMusicDislikeBindingImpl;
import me.gardavo.venus.module.music.databinding.ActivityMusicEditBindingImpl;
import me.gardavo.venus.module.music.databinding.ActivityMusicMainBindingImpl;
import me.gardavo.venus.module.music.databinding.ActivityMusicRecordBindingImpl;
import me.gardavo.venus.module.music.databinding.LayoutMusicRecordPanelBindingImpl;

/**
 * Maps this module's binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITY_MUSIC_AUDIO_RECORD = 1;

  private static final int LAYOUT_ACTIVITY_MUSIC_DISLIKE = 2;

  private static final int LAYOUT_ACTIVITY_MUSIC_EDIT = 3;

  private static final int LAYOUT_ACTIVITY_MUSIC_MAIN = 4;

  private static final int LAYOUT_ACTIVITY_MUSIC_RECORD = 5;

  private static final int LAYOUT_LAYOUT_MUSIC_RECORD_PANEL = 6;

  /**
   * Keys are R.layout ids and values are the local ids above. Two layout resources can share one
   * local id and so one binding class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_audio_record, LAYOUT_ACTIVITY_MUSIC_AUDIO_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_dislike, LAYOUT_ACTIVITY_MUSIC_DISLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_edit, LAYOUT_ACTIVITY_MUSIC_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_main, LAYOUT_ACTIVITY_MUSIC_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_record, LAYOUT_ACTIVITY_MUSIC_RECORD);
    // the same layout under the name the record page gives it
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityMusicRecord, LAYOUT_ACTIVITY_MUSIC_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_record_panel, LAYOUT_LAYOUT_MUSIC_RECORD_PANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_music_edit gives 3. An id from another module gives 0, which
    // skips straight to the null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to its layout, so it fails loudly rather than
      // returning a binding for the wrong views.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its layout. Any other tag throws, naming
      // the layout and the tag received.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITY_MUSIC_AUDIO_RECORD: {
          if ("layout/activity_music_audio_record_0".equals(tag)) {
            return new ActivityMusicAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_audio_record is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MUSIC_DISLIKE: {
          if ("layout/activity_music_dislike_0".equals(tag)) {
            return new ActivityMusicDislikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_dislike is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MUSIC_EDIT: {
          if ("layout/activity_music_edit_0".equals(tag)) {
            return new ActivityMusicEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_edit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MUSIC_MAIN: {
          if ("layout/activity_music_main_0".equals(tag)) {
            return new ActivityMusicMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MUSIC_RECORD: {
          if ("layout/activity_music_record_0".equals(tag)) {
            return new ActivityMusicRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_record is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_MUSIC_RECORD_PANEL: {
          if ("layout/layout_music_record_panel_0".equals(tag)) {
            return new LayoutMusicRecordPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_music_record_panel is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // When the layout is known and the first view has a tag, this still returns null; no layout in
    // the table gets a binding from a view array here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from the table, gives 0. For example,
    // "layout/activity_music_main_0" gives R.layout.activity_music_main.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Through these three mappers, lookups also reach the layouts and bindable ids of the androidx
    // base adapters and the two other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all"; ids 1 to 3 name the variables item, itemClick and vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemClick");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_music_audio_record_0", R.layout.activity_music_audio_record);
      sKeys.put("layout/activity_music_dislike_0", R.layout.activity_music_dislike);
      sKeys.put("layout/activity_music_edit_0", R.layout.activity_music_edit);
      sKeys.put("layout/activity_music_main_0", R.layout.activity_music_main);
      sKeys.put("layout/activity_music_record_0", R.layout.activity_music_record);
      sKeys.put("layout/layout_music_record_panel_0", R.layout.layout_music_record_panel);
    }
  }
}
