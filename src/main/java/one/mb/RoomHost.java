/*
 * Hosts a tabbed screen for picking a room background: a ViewPager shows a system-skin page, a
 * room-skin page and, only when the current room info reports the user as master, a "mine" page,
 * while the title bar's right button applies whatever the visible page holds. Selecting the "mine"
 * page loads the user's room cards and then asks whether the user holds the room-background
 * privilege, possibly showing a bottom pop-up. Custom images go through one shared
 * ChangePhotoDialog, return in onActivityResult, usually pass through a Cropper step, and are
 * uploaded; the first resulting URL is handed to the "mine" fragment. Most methods first offer
 * their call to PatchProxy and skip their own body when it reports the call as handled.
 */
package one.mb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import image.filter.UrlAwareImageFilter;
import image.filter.WideImageFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.HasNoblePrivilege;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.fragment.SetBackgroundMineFragment;
import me.gardavo.venus.module.room.ui.fragment.SetBackgroundRoomSkinFragment;
import me.gardavo.venus.module.room.ui.fragment.SetBackgroundSysFragment;

import me.prilatec.lib.analyze.SlsLogger;

import privilege.PrivilegeIds;

import one.activity.AlbumActivity.ImageItem;

public class RoomHost extends BaseActivity {
    /**
     * init reads the room id under this same literal key, so callers can put the extra with this
     * constant; without the extra, roomId stays null.
     */
    public static final String ROOM_ID_EXTRA = "INTENT_ROOM_ID";
    /**
     * 房间主图
     */
    public static final String BG_MAIN_IMAGE = "bg_main.jpg";
    /**
     * Passed to every PatchProxy.proxy call in this class; nothing shown here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tab labels from a string array resource; getPageTitle indexes it by pager position, so it
     * needs at least as many entries as fragments holds (two or three).
     */
    String[] tabTitles;
    private TitleBarHelper titleBar;
    TabLayout tabLayout;
    ViewPager viewPager;
    InnerFragmentAdapter adapter;
    private String roomId;
    ChangePhotoDialog photoDialog;
    /**
     * Page order is fixed: 0 system skins, 1 room skins, 2 the "mine" fragment, which init adds
     * only for a master; several callbacks reach the "mine" page by the literal index 2.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private RoomInfo roomInfo;
    int tabIndex = 0;
    /**
     * Written by loadRoomCardList and read by queryNoblePrivilege, which shows the privilege
     * pop-up only while this is false.
     */
    public boolean hasMineBackground = false;
    private boolean showGuide = false;

    /**
     * Last parsed privilege answer; a failed request leaves the earlier value in place.
     */
    public HasNoblePrivilege privilege;

    /**
     * Loads the user's cards, then always chains into queryNoblePrivilege from both success and
     * failure, so the privilege check runs after hasMineBackground has been updated (or left
     * unchanged on failure).
     */
    private void loadRoomCardList() {
        // The arguments, their types and a per-method number go to PatchProxy; when the result
        // reports isSupported, the call was handled elsewhere and this body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder params = new ApiRequest.RequestBuilder();
        params.api("virprop.card.list").host(AppConfig.ApiEndpoints.ROOM_SERVICE);
        params.param("propType", "8");
        params.param("v", "2.19.3");
        HttpClient.getInstance().send(params, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 116529, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                JSONArray cardArray = response.getJSONArray("data");
                // A null or empty "data" array gives false; an array with one card gives true.
                RoomHost.this.hasMineBackground = (cardArray == null || cardArray.size() <= 0) ? false : true;
                RoomHost.this.queryNoblePrivilege();
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(code), message}, this, changeQuickRedirect, false, 116530, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomHost.this.queryNoblePrivilege();
            }
        }.useDependContext(true, this));
    }

    /**
     * Uploads local image paths; isRoomCardBg is carried unchanged to the "mine" fragment along
     * with the uploaded URL. Callers show the loading dialog first, and the failure branch hides
     * it.
     */
    private void uploadBackground(String[] strings, final boolean isRoomCardBg) {
        // The boolean is boxed as byte 1 or 0 for the proxy call.
        if (PatchProxy.proxy(new Object[]{strings, Byte.valueOf(isRoomCardBg ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 116522, new Class[]{String[].class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        QiNiuUploader.getInstance().upload(strings, new QiNiuUploadCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void uiThreadSuccess(QiNiuResponse qiNiuResponse) {
                // Skipped once the activity is finishing, so no page is touched after the screen
                // closes.
                if (PatchProxy.proxy(new Object[]{qiNiuResponse}, this, changeQuickRedirect, false, 116533, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported || RoomHost.this.isFinishing()) {
                    return;
                }
                // Only the first source URL is used, and only when a "mine" fragment sits at index
                // 2, which happens only for a master; otherwise the upload result is dropped.
                if (RoomHost.this.fragments != null && RoomHost.this.fragments.size() >= 3 && (RoomHost.this.fragments.get(2) instanceof SetBackgroundMineFragment)) {
                    ((SetBackgroundMineFragment) RoomHost.this.fragments.get(2)).dispatchRequest(qiNiuResponse.getSrcUrls()[0], isRoomCardBg);
                }
            }

            @Override
            public void uiThreadFailure(int code, String message) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), message}, this, changeQuickRedirect, false, 116532, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported || RoomHost.this.isFinishing()) {
                    return;
                }
                RoomHost.this.hideLoadingDialog();
                // Failure code and message are logged under the "room" tag.
                SlsLogger.getInstance().logError("room", "room set background image upload fail" + ":" + code + ":" + message);
            }

            @Override
            public void uiThreadProgress(String filePath, double percent) {
            }
        }, "system.get.qiniu.upload.token", null, "-roomBg");
    }

    private void onBackClicked(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116523, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    /**
     * Creates the single photo dialog shared by both pickers and onActivityResult; init calls this
     * before any picker can be shown.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.photoDialog = new ChangePhotoDialog(this, null);
        // The observer is bound to this activity's lifecycle; only a Boolean true switches to page
        // 2, and false or other types are ignored.
        LiveDataBus.getInstance().with("roomBuyBackground").observe(this, new Observer<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(Object s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 116528, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if ((s instanceof Boolean) && ((Boolean) s).booleanValue() && RoomHost.this.viewPager != null) {
                    RoomHost.this.viewPager.setCurrentItem(2);
                }
            }
        });
    }

    /**
     * Configures the shared dialog for an ordinary background: clearing the room-card flag sends
     * the later album result through the crop path in onActivityResult.
     */
    public void showChangeBackgroundDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChangePhotoDialog dialog = this.photoDialog;
        if (dialog != null) {
            dialog.setHasCardHd(false).setHasCardBg(false).setHasRoomCardBg(false).setShowAlbum(true).setShowCamera(true);
            this.photoDialog.setRuleFilter(new UrlAwareImageFilter());
            // GIF and WebP are refused here, and onActivityResult again rejects cropped paths
            // containing those extensions.
            this.photoDialog.setDenyImageType(".gif");
            this.photoDialog.addDenyImageType(".webp");
            this.photoDialog.show();
        }
    }

    /**
     * getItem copies roomId into the room-skin fragment's arguments when it builds that page, so a
     * later change here does not reach a page already built.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_set_background;
    }

    public String getRoomId() {
        return this.roomId;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.viewPager = (ViewPager) findViewById(RoomResources.ViewIds.view_pager);
        this.tabLayout = (TabLayout) findViewById(RoomResources.ViewIds.tab_layout);
        // Intent extras and the current room info must be read before the fragment list is built,
        // because master status decides whether the third page exists and showGuide and roomId
        // feed getItem.
        if (getIntent() != null) {
            this.roomInfo = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo();
            this.roomId = getIntent().getStringExtra("INTENT_ROOM_ID");
            this.tabIndex = getIntent().getIntExtra("tabIndex", 0);
            this.showGuide = getIntent().getBooleanExtra("showGuide", false);
        }
        initView();
        // Loaded before the adapter is attached because getPageTitle reads it as soon as the
        // TabLayout is set up.
        this.tabTitles = getResources().getStringArray(RoomResources.RoomArrayResources.set_background_tabs);
        // Both this back button and the title bar's left button end in onBack.
        findViewById(RoomResources.ViewIds.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RoomHost.this.onBackClicked(view);
            }
        });
        this.titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar));
        this.titleBar.setTitle(getString(RoomResources.StringRes2.set_background_title));
        this.titleBar.setLeftClick(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116525, new Class[]{View.class}, Void.TYPE).isSupported) {
                    RoomHost.this.onBack();
                }
            }
        });
        this.titleBar.titleText.setText(getString(RoomResources.StringRes2.set_background_title_text));
        this.titleBar.setRightText(me.gardavo.venus.module.room.R.string.res_room_set_background_apply);
        this.titleBar.setRightClick(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 116526, new Class[]{View.class}, Void.TYPE).isSupported) {
                    // Apply dispatches on the visible page's type: system skins apply the
                    // selection, "mine" applies its background, and the room-skin page reloads its
                    // skins.
                    if (RoomHost.this.adapter.getCurrentFragment() instanceof SetBackgroundSysFragment) {
                        ((SetBackgroundSysFragment) RoomHost.this.adapter.getCurrentFragment()).applySelectedSkin();
                    } else if (RoomHost.this.adapter.getCurrentFragment() instanceof SetBackgroundMineFragment) {
                        ((SetBackgroundMineFragment) RoomHost.this.adapter.getCurrentFragment()).applyBg();
                    } else if (RoomHost.this.adapter.getCurrentFragment() instanceof SetBackgroundRoomSkinFragment) {
                        ((SetBackgroundRoomSkinFragment) RoomHost.this.adapter.getCurrentFragment()).loadRoomSkins();
                    }
                }
            }
        });
        // The adapter reads fragments lazily, so the list must be filled before setAdapter below.
        this.adapter = new InnerFragmentAdapter(getSupportFragmentManager());
        this.fragments.add(new SetBackgroundSysFragment());
        this.fragments.add(new SetBackgroundRoomSkinFragment());
        RoomInfo currentRoomInfo = this.roomInfo;
        if (currentRoomInfo != null && currentRoomInfo.isMaster()) {
            this.fragments.add(new SetBackgroundMineFragment());
        }
        this.viewPager.setAdapter(this.adapter);
        // The page change listener is registered after this call, so the initial tabIndex
        // selection does not run onPageSelected; for example, opening directly on page 2 does not
        // call loadRoomCardList through it.
        this.viewPager.setCurrentItem(this.tabIndex);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 116527, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    // Newly shown system or "mine" pages refresh their adapters each time they are
                    // selected.
                    BaseFragment f = RoomHost.this.fragments.get(i);
                    if (f instanceof SetBackgroundSysFragment) {
                        ((SetBackgroundSysFragment) f).refreshAdapter();
                    } else if (f instanceof SetBackgroundMineFragment) {
                        ((SetBackgroundMineFragment) f).refreshAdapter();
                    }
                    // At position 2 a non-master gets a toast saying only the room owner can set a
                    // custom background and is sent back to page 0; a master triggers
                    // loadRoomCardList on every selection of that page.
                    if (i == 2 && RoomHost.this.roomInfo != null && !RoomHost.this.roomInfo.isMaster()) {
                        AppCommonUtils.showToast("只有房主才能设置自定义背景～");
                        RoomHost.this.viewPager.setCurrentItem(0);
                    } else if (i == 2 && RoomHost.this.roomInfo != null && RoomHost.this.roomInfo.isMaster()) {
                        RoomHost.this.loadRoomCardList();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int p) {
            }
        });
    }

    /**
     * Results arrive from three sources: 99 is the crop launched at the end of this method, 7301
     * reads the dialog's photo file, and 7302 reads the album selection; any other request code is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String photoPath;
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 116521, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and crops are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                String path = data.getStringExtra("crop_image");
                // The lowercase containment check rejects an empty path and any path holding
                // either extension anywhere, e.g. "/x/a.GIF.jpg" is refused.
                if (TextUtils.isEmpty(path) || path.toLowerCase().indexOf(".gif") != -1 || path.toLowerCase().indexOf(".webp") != -1) {
                    AppCommonUtils.showToast(getString(RoomResources.StringRes2.image_type_not_supported));
                    return;
                } else {
                    showLoadingDialog();
                    // Cropped images are uploaded as ordinary backgrounds, with isRoomCardBg
                    // false.
                    uploadBackground(new String[]{path}, false);
                    return;
                }
            }
            if (requestCode != 7301) {
                if (requestCode == 7302) {
                    // The album selection comes through ActivityResultStore under "photos_return"
                    // rather than through the intent; only the first item's path is used.
                    LinkedList<ImageItem> imagePicker = (LinkedList) ActivityResultStore.get("photos_return");
                    if (imagePicker == null || imagePicker.isEmpty()) {
                        AppCommonUtils.showToast("未读取到图片！");
                        return;
                    }
                    photoPath = imagePicker.get(0).path;
                    // Read before dismiss; it is true only after showRoomCardBgPicker, and then
                    // the image is uploaded uncropped as a room-card background; otherwise control
                    // falls through to the crop.
                    boolean isRoomCardBg = this.photoDialog.isHasRoomCardBg();
                    this.photoDialog.dismiss();
                    if (isRoomCardBg) {
                        showLoadingDialog();
                        uploadBackground(new String[]{photoPath}, true);
                        return;
                    }
                } else {
                    return;
                }
            } else {
                // Request 7301 needs the file the dialog prepared; null produces the "no image
                // read" toast.
                File imageFile = this.photoDialog.getPhotoFile();
                if (imageFile == null) {
                    AppCommonUtils.showToast("未读取到图片！");
                    return;
                }
                photoPath = imageFile.getAbsolutePath();
                this.photoDialog.dismiss();
            }
            // Both the 7301 result and a non-room-card 7302 result end here; the crop returns with
            // request 99, handled at the top of this method.
            Intent intent = new Intent(this, Cropper.class);
            intent.putExtra("image", photoPath);
            // Aspect values 9 and 16 are passed to Cropper as ratioX and ratioY.
            intent.putExtra("ratioX", 9);
            intent.putExtra("ratioY", 16);
            startActivityForResult(intent, 99);
        }
    }

    @Override
    public void onBack() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116516, new Class[0], Void.TYPE).isSupported) {
            super.onBack();
        }
    }

    /**
     * Configures the shared dialog for room-card backgrounds: the room-card flag is set, album and
     * camera are hidden, no type is denied and a wide-image filter applies. The flag stays set
     * until showChangeBackgroundDialog clears it.
     */
    public void showRoomCardBgPicker() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116518, new Class[0], Void.TYPE).isSupported) {
            ChangePhotoDialog dialog = this.photoDialog;
            if (dialog != null) {
                dialog.setHasRoomCardBg(true).setShowAlbum(false).setShowCamera(false);
                this.photoDialog.setDenyImageType(null);
                this.photoDialog.setDynamicRuleFilter(new WideImageFilter());
                this.photoDialog.show();
            }
        }
    }

    public void queryNoblePrivilege() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116520, new Class[0], Void.TYPE).isSupported) {
            ApiRequest.RequestBuilder params = new ApiRequest.RequestBuilder();
            params.api("user.has.the.privilege").host(AppConfig.ApiEndpoints.USER_SERVICE);
            // The privilege id is sent as a decimal string.
            params.param("privilegeId", PrivilegeIds.roomBackground.id + "");
            HttpClient.getInstance().send(params, new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(JSONObject response, Object data) throws Exception {
                    if (!PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 116531, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        // The response's "data" string is parsed into HasNoblePrivilege; a null
                        // result is caught by the check below.
                        RoomHost.this.privilege = JSON.parseObject(response.getString("data"), new TypeReference<HasNoblePrivilege>() {
                        });
                        // The pop-up appears only when the user owns no card and the privilege is
                        // not met; owning any card or meet being true shows nothing.
                        if (!RoomHost.this.hasMineBackground && RoomHost.this.privilege != null && !RoomHost.this.privilege.meet) {
                            RoomHost.this.showBottomPop(10006, RoomHost.this.privilege);
                        }
                    }
                }

                // Failures are ignored: no pop-up, and privilege keeps its earlier value.
                @Override
                public void onFail(JSONObject response, int code, String message) throws Exception {
                }
            }.useDependContext(true, this));
        }
    }

    /**
     * Serves the fragment instances init created, in list order, rather than building new ones per
     * position.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // For methods with a return value, a handled call returns the proxy's result instead
            // of running the body.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116535, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            if (RoomHost.this.fragments != null) {
                return RoomHost.this.fragments.size();
            }
            return 0;
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 116534, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxy.isSupported) {
                return (Fragment) proxy.result;
            }
            Fragment baseFragment = RoomHost.this.fragments.get(position);
            // Only the room-skin page gets arguments, copied from showGuide and roomId at the
            // moment the pager asks for it.
            if (baseFragment instanceof SetBackgroundRoomSkinFragment) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("showGuide", RoomHost.this.showGuide);
                bundle.putString("roomId", RoomHost.this.getRoomId());
                baseFragment.setArguments(bundle);
            }
            return baseFragment;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles without a bounds check, relying on the array covering every
            // position getCount allows.
            return RoomHost.this.tabTitles[position];
        }
    }
}
