/*
 * View binding for person_part_charm that wraps the LinearLayout root and looks up one text view
 * by id when constructed. The inflate overloads inflate, optionally attach, then call bind, which
 * casts the root and builds the binding.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.base.R;

/**
 * View binding for the person_part_charm layout.
 */
public final class PersonPartCharmBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /** The value the part shows (a user's charm). */
  @Nullable
  public final android.widget.TextView valueText;

  private PersonPartCharmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the root and its descendants; valueText stays null when the inflated
    // layout has no R.id.valueText view.
    this.valueText = rootView.findViewById(R.id.valueText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPartCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPartCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; the returned view is the layout root.
    View root = inflater.inflate(R.layout.person_part_charm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPartCharmBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new PersonPartCharmBinding((LinearLayout) rootView);
  }
}
