/*
 * Declares typed handles for the seventeen id-bearing views of the mood-post page layout, among
 * them a list, the text box with its counter, preview views and several buttons, together with the
 * static methods that create the binding. Callers either inflate R.layout.activity_bbs_mood_post,
 * which builds and binds in one step, or wrap an already inflated hierarchy with bind. The shorter
 * overloads supply DataBindingUtil's default component and call the deprecated longer ones, which
 * do the actual inflating or binding. The fields are final, and the concrete subclass sets them
 * through the constructor.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding for the activity_bbs_mood_post layout: its views are found by id.
 */
public abstract class ActivityBbsMoodPostBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView previewContent;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView previewLayout;

  @NonNull
  public final android.widget.TextView publishBtn;

  /**
   * Typed as plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.ImageView stateImage;

  @NonNull
  public final android.widget.TextView stateName;

  @NonNull
  public final android.widget.LinearLayout templateContainer;

  @NonNull
  public final android.widget.ImageView templateImage;

  @NonNull
  public final android.widget.TextView previewBtn;

  @NonNull
  public final android.widget.TextView directPublishBtn;

  @NonNull
  public final android.widget.TextView reloadBtn;

  /**
   * Also a plain View, unlike the other preview handles.
   */
  @NonNull
  public final android.view.View photoPreview;

  /**
   * The subclass passes the views from its id table slots 1 to 17 in exactly this parameter order.
   * This list and the subclass's casts must change together, or a field gets the wrong view or a
   * cast fails.
   */
  protected ActivityBbsMoodPostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText contentEdit, android.widget.TextView countText, android.widget.TextView previewContent, android.widget.ImageView avatar, android.widget.TextView nameText, android.widget.ImageView previewLayout, android.widget.TextView publishBtn, android.view.View emptyView, android.widget.ImageView stateImage, android.widget.TextView stateName, android.widget.LinearLayout templateContainer, android.widget.ImageView templateImage, android.widget.TextView previewBtn, android.widget.TextView directPublishBtn, android.widget.TextView reloadBtn, android.view.View photoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.previewContent = previewContent;
    this.avatar = avatar;
    this.nameText = nameText;
    this.previewLayout = previewLayout;
    this.publishBtn = publishBtn;
    this.emptyView = emptyView;
    this.stateImage = stateImage;
    this.stateName = stateName;
    this.templateContainer = templateContainer;
    this.templateImage = templateImage;
    this.previewBtn = previewBtn;
    this.directPublishBtn = directPublishBtn;
    this.reloadBtn = reloadBtn;
    this.photoPreview = photoPreview;
  }

  @NonNull
  public static ActivityBbsMoodPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root immediately; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsMoodPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given parent and then binds the result,
    // returning the concrete subclass.
    return ViewDataBinding.<ActivityBbsMoodPostBinding>inflateInternal(inflater, R.layout.activity_bbs_mood_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbsMoodPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsMoodPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, and the returned root view must be added by
    // the caller.
    return ViewDataBinding.<ActivityBbsMoodPostBinding>inflateInternal(inflater, R.layout.activity_bbs_mood_post, null, false, component);
  }

  public static ActivityBbsMoodPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbsMoodPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the wrapped views, and the
    // cast assumes the view came from this layout.
    return (ActivityBbsMoodPostBinding) bind(component, view, R.layout.activity_bbs_mood_post);
  }
}
