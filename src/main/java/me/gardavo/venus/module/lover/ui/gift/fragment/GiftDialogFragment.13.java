package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.user.UserChargeEntry;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.guide.GuideHelper;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;

/**
 * Gift panel dialog that handles its own close rules. announceIndex selects what closing does, and
 * a touch above the visible panel closes it.
 */
public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {
    /**
     * Robust hook used by every method below. When an installed patch reports isSupported, the
     * patch's result is returned and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by dismissDialog and getType. Value 1 keeps the dialog open after a payment, and value
     * 2 plays a sound before closing.
     */
    int announceIndex;
    private Drawable sendVGiftImage;
    private String groupId;
    private GuideHelper guideHelper2;
    CheckBox annceCheckBox;
    ImageView giftIcon;
    MediaPlayNewHelper mediaPlayHelper;
    RecyclerView panelRecyclerView;
    FrameLayout giftContainer;
    TextView countText;
    View panelView;
    FrameLayout bannerContainer;
    TextView tipText2;
    View badgeView;
    TextView tipView;
    TextView auctionPriceText;
    TextView countView;
    TextView beansText;
    TextView countText2;
    View auctionBackground;
    View closeView;
    DynamicImageView bannerImage;
    TextView actionText;
    TextView titleText;
    TextView tabVoice;
    LinearLayout contentLayout;
    TextView countText4;
    View doubleGiftHint;
    ViewPager viewPager;
    View nobelPanel;
    View fansContainer;
    RecyclerView giftRecyclerView;
    TextView selectedView;
    TextView tipText;
    BorderForCircleImageView avatarView;
    View headerView;
    TextView auctionContentText;
    View giftListContainer;
    View roomInfoView;
    TextView tabFriend;
    TextView tabRomance;
    private String auctionImageUrl;
    CheckedTextView selectAllCheck;
    View continueTipView;
    View seatContainer;
    TextView tabBackpack;
    TextView emptyText;
    LinearLayout quantityLayout;
    TextView actionText2;
    private UserChargeEntry chargeEntry;
    View auctionLayout;
    View giftBoxView;
    TextView tabFansBanner;
    TextView actionText3;
    View progressView;
    public static final String HEART_SIGNAL_SCENE = "heartSignal";
    public static final int DEFAULT_TAB_COUNT = 4;

    /**
     * With announceIndex 1 this shows a toast and never dismisses. With 2 it starts the success
     * sound and then dismisses. Any other value just dismisses.
     */
    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.announceIndex == 1) {
            AppCommonUtils.showToast("支付成功");
            // selectedView is the bag tab (its click calls onBagTabClick), so the bag is reloaded
            // only while that tab is the selected one.
            if (this.selectedView != null && this.selectedView.isSelected()) {
                ((GiftContract.GiftContractPresenter) this.presenter).loadBagGifts(this, false);
            }
            // After a payment the dialog stays open
            return;
        } else if (this.announceIndex == 2) {
            // Created on first use and kept in the field, so later calls reuse the same helper.
            if (this.mediaPlayHelper == null) {
                this.mediaPlayHelper = new MediaPlayNewHelper(this.mActivity);
            }
            // dismiss() runs right after play() starts without waiting, so the sound outlives the
            // dialog. The helper is released only in onCompletion.
            this.mediaPlayHelper.play(me.venus.base.R.raw.success_sound, null, new MediaPlayer.OnCompletionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (PatchProxy.proxy(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 99920, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (GiftDialogFragment.this.mediaPlayHelper != null) {
                        GiftDialogFragment.this.mediaPlayHelper.release();
                    }
                }
            });
        }
        dismiss();
    }

    // Dismisses the dialog when the touch lands above the visible panel
    @Override
    public void dispatchTouchEvent(MotionEvent motionEvent) {
        if (PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 99730, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // 0 is ACTION_DOWN, so only the start of a gesture is tested. Moves and lifts never
        // dismiss.
        if (motionEvent.getAction() == 0) {
            // Every touch-down hides the guide, including touches that do not close the dialog.
            if (this.guideHelper2 != null) {
                this.guideHelper2.hide();
            }
            int[] iArr = new int[2];
            // The first shown view sets the boundary, with nobelPanel taking priority. headerView
            // is the fallback even when it is not shown. These fields are read without null
            // checks, so initViews must have bound them.
            if (this.nobelPanel.isShown()) {
                this.nobelPanel.getLocationInWindow(iArr);
            } else if (this.giftContainer.isShown()) {
                this.giftContainer.getLocationInWindow(iArr);
            } else if (this.bannerContainer.isShown()) {
                this.bannerContainer.getLocationInWindow(iArr);
            } else {
                this.headerView.getLocationInWindow(iArr);
            }
            // iArr[1] is the boundary's top in window coordinates. With the top at 800, a touch at
            // 600 dismisses, while touches at 800 or below do not.
            if (motionEvent.getRawY() < iArr[1]) {
                dismiss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return me.venus.base.R.layout.fragment_gift_dialog;
    }

    @Override
    public String getRoomId() {
        return this.groupId;
    }

    /**
     * Exposes announceIndex unchanged.
     */
    public int getType() {
        return this.announceIndex;
    }

    public void onFirstTabClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tab index and the analytics code differ. The pairs are 1/"2", 2/"3" and 3/"6", and
        // each pair must stay together.
        checkTagChanged(1);
        me.gardavo.venus.lib.shushu.AnalyticsHelper.trackGiftTab(getSourceCode(), "2");
    }

    public void dismissSafely() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99813, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike dismiss(), this does not throw after the state has been saved, but the dismissal
        // may not be restored.
        dismissAllowingStateLoss();
    }

    /**
     * Binds every view first, then registers for bus events, then runs the setup steps in a fixed
     * order. dispatchTouchEvent and the click handlers rely on these fields being set.
     */
    @Override
    public void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99721, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.headerView = view.findViewById(me.venus.base.R.id.header_view);
        this.fansContainer = view.findViewById(me.venus.base.R.id.fans_container);
        this.auctionPriceText = (TextView) view.findViewById(me.venus.base.R.id.auction_price_text);
        this.avatarView = (BorderForCircleImageView) view.findViewById(me.venus.base.R.id.avatar_view);
        this.auctionContentText = (TextView) view.findViewById(me.venus.base.R.id.auction_content_text);
        this.countText4 = (TextView) view.findViewById(me.venus.base.R.id.count_text4);
        this.auctionBackground = view.findViewById(me.venus.base.R.id.auction_background);
        this.continueTipView = view.findViewById(me.venus.base.R.id.continue_tip_view);
        this.countView = (TextView) view.findViewById(me.venus.base.R.id.count_view);
        // The click target follows the handler each listener calls, not the field name. countView
        // sends through onNormalSendClick.
        this.countView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99889, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onNormalSendClick();
            }
        });
        this.quantityLayout = (LinearLayout) view.findViewById(me.venus.base.R.id.quantity_layout);
        this.countText2 = (TextView) view.findViewById(me.venus.base.R.id.count_text2);
        this.countText2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99904, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onFirstTabClick();
            }
        });
        this.tipText = (TextView) view.findViewById(me.venus.base.R.id.tip_text);
        this.tipText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99918, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onSecondTabClick();
            }
        });
        this.selectedView = (TextView) view.findViewById(me.venus.base.R.id.selected_view);
        // Its selected state is what dismissDialog checks before reloading bag gifts.
        this.selectedView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99923, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onBagTabClick();
            }
        });
        this.tabFriend = (TextView) view.findViewById(me.venus.base.R.id.tab_friend);
        // tabFriend opens the third tab (index 3, analytics "6").
        this.tabFriend.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99924, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onThirdTabClick();
            }
        });
        this.badgeView = view.findViewById(me.venus.base.R.id.badge_view);
        this.bannerContainer = (FrameLayout) view.findViewById(me.venus.base.R.id.banner_container);
        this.giftContainer = (FrameLayout) view.findViewById(me.venus.base.R.id.gift_container);
        this.tabVoice = (TextView) view.findViewById(me.venus.base.R.id.tab_voice);
        // tabVoice switches to the seat tab.
        this.tabVoice.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99925, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onSeatTabClick();
            }
        });
        this.beansText = (TextView) view.findViewById(me.venus.base.R.id.beans_text);
        this.countText = (TextView) view.findViewById(me.venus.base.R.id.count_text);
        this.actionText = (TextView) view.findViewById(me.venus.base.R.id.action_text);
        // actionText refreshes the selected gift, while actionText2 and actionText3 below handle
        // the gift action and the amount dialog.
        this.actionText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99926, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.refreshSelectedGift();
            }
        });
        this.annceCheckBox = (CheckBox) view.findViewById(me.venus.base.R.id.annce_check_box);
        this.giftIcon = (ImageView) view.findViewById(me.venus.base.R.id.gift_icon);
        this.viewPager = (ViewPager) view.findViewById(me.venus.base.R.id.view_pager);
        this.actionText2 = (TextView) view.findViewById(me.venus.base.R.id.action_text2);
        this.actionText2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99927, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.handleGiftAction();
            }
        });
        this.actionText3 = (TextView) view.findViewById(me.venus.base.R.id.action_text3);
        this.actionText3.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99928, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.showAmountDialog();
            }
        });
        this.emptyText = (TextView) view.findViewById(me.venus.base.R.id.empty_text);
        this.giftListContainer = view.findViewById(me.venus.base.R.id.gift_list_container);
        this.seatContainer = view.findViewById(me.venus.base.R.id.seat_container);
        this.giftRecyclerView = (RecyclerView) view.findViewById(me.venus.base.R.id.gift_recycler_view);
        this.selectAllCheck = (CheckedTextView) view.findViewById(me.venus.base.R.id.select_all_check);
        this.tipView = (TextView) view.findViewById(me.venus.base.R.id.tip_view);
        this.bannerImage = (DynamicImageView) view.findViewById(me.venus.base.R.id.banner_image);
        this.bannerImage.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99890, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onEntryClick();
            }
        });
        this.doubleGiftHint = view.findViewById(me.venus.base.R.id.double_gift_hint);
        this.roomInfoView = view.findViewById(me.venus.base.R.id.room_info_view);
        this.tipText2 = (TextView) view.findViewById(me.venus.base.R.id.tip_text2);
        this.titleText = (TextView) view.findViewById(me.venus.base.R.id.title_text);
        this.tabRomance = (TextView) view.findViewById(me.venus.base.R.id.tab_romance);
        this.auctionLayout = view.findViewById(me.venus.base.R.id.auction_layout);
        this.nobelPanel = view.findViewById(me.venus.base.R.id.nobel_panel);
        this.tabBackpack = (TextView) view.findViewById(me.venus.base.R.id.tab_backpack);
        // tabBackpack sends a gift through onSendClick; it does not switch tabs.
        this.tabBackpack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99891, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onSendClick();
            }
        });
        this.giftBoxView = view.findViewById(me.venus.base.R.id.gift_box_view);
        this.panelView = view.findViewById(me.venus.base.R.id.panel_view);
        this.panelRecyclerView = (RecyclerView) view.findViewById(me.venus.base.R.id.panel_recycler_view);
        this.tabFansBanner = (TextView) view.findViewById(me.venus.base.R.id.tab_fans_banner);
        // tabFansBanner opens the prop tab.
        this.tabFansBanner.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99892, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onPropTabClick();
            }
        });
        this.progressView = view.findViewById(me.venus.base.R.id.progress_view);
        this.contentLayout = (LinearLayout) view.findViewById(me.venus.base.R.id.content_layout);
        this.closeView = view.findViewById(me.venus.base.R.id.close_view);
        // Closing goes through dismissDialog, so the announceIndex rules apply to this button too.
        this.closeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99893, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.dismissDialog();
            }
        });
        // Registered before the setup steps below, so events posted while they run already reach
        // this fragment.
        me.gardavo.venus.lib.shushu.EventBus.getDefault().register(this);
        resolveArguments();
        super.initViews(view);
        initView();
        setupViews();
        initViewPager();
        loadData();
        registerListeners();
        showGuide();
        me.venus.module.chat.helper.ChatRefreshHelper.INSTANCE.refresh(2);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public String getSourceType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99788, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // "4" when isAllGiftType is true, otherwise "0".
        return isAllGiftType() ? "4" : "0";
    }

    public void onSecondTabClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99829, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkTagChanged(2);
        me.gardavo.venus.lib.shushu.AnalyticsHelper.trackGiftTab(getSourceCode(), "3");
    }

    public void onThirdTabClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99830, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkTagChanged(3);
        me.gardavo.venus.lib.shushu.AnalyticsHelper.trackGiftTab(getSourceCode(), "6");
    }

    public void setCoverDrawable(Drawable drawable) {
        this.sendVGiftImage = drawable;
    }

    void onEntryClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no charge entry the banner click does nothing. getType() is unboxed on each
        // comparison, so a null type throws.
        if (this.chargeEntry != null) {
            if (this.chargeEntry.getType().intValue() == 1) {
                showLoadingDialog("1");
            } else if (this.chargeEntry.getType().intValue() == 5) {
                new PreviewHelper(getActivity(), getSceneCode()).show();
            } else if (this.chargeEntry.getType().intValue() == 8) {
                // The suffix starts with '?', so this expects a URL that carries no query of its
                // own.
                MyUrlSpan.clickAction(getContext(), this.chargeEntry.getClickActivityUrl() + "?source=礼物面板");
            } else {
                MyUrlSpan.clickAction(getContext(), this.chargeEntry.getClickActivityUrl());
            }
        }
    }

    @Override
    public boolean isInRoom() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99786, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Membership is taken from the app-wide room manager, not from groupId, so the two can
        // disagree.
        return WeApplicationContext.getInstance().roomManager.currentRoom != null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 99719, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(bundle);
        // A color of 0 is fully transparent. It replaces the default window background, so only
        // the layout's own drawing shows. getDialog() must already exist here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
