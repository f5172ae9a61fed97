/*
 * Declares typed references to the views of the fragment_mine_new2 layout, a bindable MineNewVM
 * slot, and the static entry points that create a binding for that layout. The inflate overloads
 * without a component pass DataBindingUtil's default component on to the component-taking forms,
 * which call inflateInternal with R.layout.fragment_mine_new2; bind does the same for a view that
 * is already inflated. A concrete subclass supplies the views through the protected constructor
 * and implements setViewModel, while getViewModel only reads back the stored field.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;
import me.gardavo.one.module.app.vm.MineNewVM;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.InterceptLinearLayout;

public abstract class FragmentMineNew2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView bbsCountView;

  @NonNull
  public final ConstraintLayout bbsLayout;

  @NonNull
  public final TextView bbsTagView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View divLineView;

  @NonNull
  public final TextView fansCountView;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final TextView fansRedView;

  @NonNull
  public final TextView fansTagView;

  @NonNull
  public final TextView feedbackView;

  @NonNull
  public final TextView followCountView;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final TextView followTagView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView inputCodeView;

  @NonNull
  public final TextView inviteRedPointView;

  @NonNull
  public final TextView inviteView;

  @NonNull
  public final TextView lineStatusView;

  @NonNull
  public final TextView moodView;

  @NonNull
  public final TextView myPageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView nobleView;

  @NonNull
  public final LinearLayout numsLayout;

  @NonNull
  public final TextView orderGuruView;

  @NonNull
  public final FrameLayout orderMsgLayout;

  @NonNull
  public final TextView orderMsgRedPointView;

  @NonNull
  public final TextView orderMsgView;

  @NonNull
  public final InterceptLinearLayout otherLayout;

  @NonNull
  public final TextView petView;

  @NonNull
  public final HeadWithWidgetView portraitView;

  @NonNull
  public final TextView saleRecordView;

  @NonNull
  public final TextView settingDayStateView;

  @NonNull
  public final TextView settingRedPointView;

  @NonNull
  public final ImageView settingStateIvView;

  @NonNull
  public final TextView settingView;

  @NonNull
  public final ImageView settingsIconView;

  @NonNull
  public final TextView signView;

  /**
   * Typed as a plain View; in the layout it carries the id status_bar, not statusBarView.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView unRedView;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView vipServerRedPointView;

  @NonNull
  public final TextView vipServerView;

  @NonNull
  public final TextView visitorCountView;

  @NonNull
  public final ConstraintLayout visitorLayout;

  @NonNull
  public final TextView visitorRedView;

  @NonNull
  public final TextView visitorTagView;

  /**
   * Written only by the subclass's setViewModel and null until that is called, so getViewModel may
   * return null.
   */
  @Bindable
  protected MineNewVM mViewModel;

  /**
   * Takes the views in an order that differs from the field order (bottomLayout comes after
   * saleRecordView, and settingsIconView comes last), so a subclass must match its arguments to
   * this parameter list, not to the field declarations; swapping two views of the same type would
   * still compile but bind the wrong view. _localFieldCount tells ViewDataBinding how many
   * observable fields the binding watches.
   */
  protected FragmentMineNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, TextView bbsCountView, ConstraintLayout bbsLayout,
      TextView bbsTagView, View divLineView, TextView fansCountView,
      ConstraintLayout fansLayout, TextView fansRedView, TextView fansTagView,
      TextView feedbackView, TextView followCountView, ConstraintLayout followLayout,
      TextView followTagView, TextView idView, TextView inputCodeView, TextView inviteRedPointView,
      TextView inviteView, TextView lineStatusView, TextView moodView, TextView myPageView,
      TextView nameView, ImageView nobleView, LinearLayout numsLayout, TextView orderGuruView,
      FrameLayout orderMsgLayout, TextView orderMsgRedPointView, TextView orderMsgView,
      InterceptLinearLayout otherLayout, TextView petView, HeadWithWidgetView portraitView,
      TextView saleRecordView, LinearLayout bottomLayout, TextView settingDayStateView,
      TextView settingRedPointView, ImageView settingStateIvView, TextView settingView,
      TextView signView, View statusBarView, TextView unRedView, ConstraintLayout userInfoLayout,
      TextView vipServerRedPointView, TextView vipServerView, TextView visitorCountView,
      ConstraintLayout visitorLayout, TextView visitorRedView, TextView visitorTagView,
      ImageView settingsIconView) {
    // Every view is stored exactly as given, with no null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bbsCountView = bbsCountView;
    this.bbsLayout = bbsLayout;
    this.bbsTagView = bbsTagView;
    this.bottomLayout = bottomLayout;
    this.divLineView = divLineView;
    this.fansCountView = fansCountView;
    this.fansLayout = fansLayout;
    this.fansRedView = fansRedView;
    this.fansTagView = fansTagView;
    this.feedbackView = feedbackView;
    this.followCountView = followCountView;
    this.followLayout = followLayout;
    this.followTagView = followTagView;
    this.idView = idView;
    this.inputCodeView = inputCodeView;
    this.inviteRedPointView = inviteRedPointView;
    this.inviteView = inviteView;
    this.lineStatusView = lineStatusView;
    this.moodView = moodView;
    this.myPageView = myPageView;
    this.nameView = nameView;
    this.nobleView = nobleView;
    this.numsLayout = numsLayout;
    this.orderGuruView = orderGuruView;
    this.orderMsgLayout = orderMsgLayout;
    this.orderMsgRedPointView = orderMsgRedPointView;
    this.orderMsgView = orderMsgView;
    this.otherLayout = otherLayout;
    this.petView = petView;
    this.portraitView = portraitView;
    this.saleRecordView = saleRecordView;
    this.settingDayStateView = settingDayStateView;
    this.settingRedPointView = settingRedPointView;
    this.settingStateIvView = settingStateIvView;
    this.settingView = settingView;
    this.settingsIconView = settingsIconView;
    this.signView = signView;
    this.statusBarView = statusBarView;
    this.unRedView = unRedView;
    this.userInfoLayout = userInfoLayout;
    this.vipServerRedPointView = vipServerRedPointView;
    this.vipServerView = vipServerView;
    this.visitorCountView = visitorCountView;
    this.visitorLayout = visitorLayout;
    this.visitorRedView = visitorRedView;
    this.visitorTagView = visitorTagView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MineNewVM viewModel);

  @Nullable
  public MineNewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params for the root; with attachToParent true the root is also
    // added to it, as with LayoutInflater.inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_mine_new2 and returns the binding created for it;
    // component is passed on for binding adapters that need one and may be null.
    return ViewDataBinding.<FragmentMineNew2Binding>inflateInternal(inflater, R.layout.fragment_mine_new2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return ViewDataBinding.<FragmentMineNew2Binding>inflateInternal(inflater, R.layout.fragment_mine_new2, null, false, component);
  }

  public static FragmentMineNew2Binding bind(@NonNull View view) {
    // For a view already inflated from fragment_mine_new2, such as a fragment's root; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (FragmentMineNew2Binding)bind(component, view, R.layout.fragment_mine_new2);
  }
}
