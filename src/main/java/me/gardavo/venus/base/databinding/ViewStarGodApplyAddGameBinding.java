/*
 * Binds the layout named by ResourceIds.LayoutIds.viewStarGodApplyAddGame to typed fields: a
 * ConstraintLayout root and one EditText. Both inflate overloads end in bind, which looks up the
 * child by id and throws if it is absent. Every public method except getRootLayout first asks
 * PatchProxy.proxy whether a patch installed through changeQuickRedirect supplies the result, and
 * returns that instead of running its own body when it does.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ViewStarGodApplyAddGameBinding implements ViewBinding {
  // Hot-fix redirect used by Robust.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText gameNameInput;

  private ViewStarGodApplyAddGameBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText gameNameInput) {
    this.rootLayout = rootLayout;
    this.gameNameInput = gameNameInput;
  }

  /**
   * Returns the root with its concrete type and, unlike getRoot, is not routed through PatchProxy.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Instance method, so this is passed and the static flag is false; when no patch applies,
    // isSupported is false and the typed root is returned.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6167,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ViewStarGodApplyAddGameBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6164,
        new Class[]{LayoutInflater.class}, ViewStarGodApplyAddGameBinding.class);
    if (result.isSupported) {
      return (ViewStarGodApplyAddGameBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarGodApplyAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6165,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ViewStarGodApplyAddGameBinding.class);
    if (result.isSupported) {
      return (ViewStarGodApplyAddGameBinding) result.result;
    }
    // Passing parent with attach false lets the root take layout params from parent; adding it is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.viewStarGodApplyAddGame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarGodApplyAddGameBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6166,
        new Class[]{View.class}, ViewStarGodApplyAddGameBinding.class);
    if (result.isSupported) {
      return (ViewStarGodApplyAddGameBinding) result.result;
    }
    // Keeps the id being looked up so a missing view can be named.
    int id;
    missingId: {
      // Only one required child here; if it is missing, id still holds its id when control leaves
      // the block.
      id = ResourceIds.ViewIds.gameNameInput;
      EditText gameNameInput = ViewBindings.findChildViewById(rootView, id);
      if (gameNameInput == null) {
        break missingId;
      }

      return new ViewStarGodApplyAddGameBinding((ConstraintLayout) rootView, gameNameInput);
    }
    // getResourceName turns the id into its package:type/entry name, so a missing gameNameInput is
    // named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
