/*
 * Sends requests that add a movie or a drama to a chat room and builds an authentication prompt
 * dialog. Both add paths follow the same steps. They build an ApiRequest with a method name and
 * two params and send it through the shared HttpClient instance. On success they show a toast and
 * post a RefreshMoviePlayListEvent carrying the room id. On failure they toast the server's
 * message. The dialog field is shared between showDialog and the two button handlers, so the
 * handlers only work after showDialog has created a dialog.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.event.RefreshMoviePlayListEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;
import org.greenrobot.eventbus.EventBus;

public class RoomMovieHelper {
    /**
     * Every method first passes its arguments to PatchProxy with this static field. When the
     * returned result reports isSupported, the method's own body is skipped entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned only in showDialog. goToAuthentication and dismissDialog dismiss whichever instance
     * is held here.
     */
    private WeAlertDialog weAlertDialog;
    /**
     * Supplies the strings for toasts and the dialog. It is also passed to each response callback
     * as its depend context.
     */
    BaseActivity activity;

    public RoomMovieHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to addMovieMaster with a null popup window, so the request and its toasts are
     * identical.
     */
    public void addMaster(String roomId, String movieId) {
        if(!PatchProxy.proxy(new Object[]{roomId, movieId}, this, changeQuickRedirect, false, 110344, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            addMovieMaster(roomId, movieId, null);
        }
    }

    /**
     * Takes the drama id first and the room id second, the same order addMovieDrama expects.
     */
    public void addDrama(String dramaId, String roomId) {
        if(!PatchProxy.proxy(new Object[]{dramaId, roomId}, this, changeQuickRedirect, false, 110345, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            addMovieDrama(dramaId, roomId, null);
        }
    }

    /**
     * Sends "chatroom.movie.master.add" with roomId and movieId. roomId is final because the
     * anonymous callback posts it in the refresh event.
     */
    public void addMovieMaster(final String roomId, String movieId, final PopupWindow popWindow) {
        if(!PatchProxy.proxy(new Object[]{roomId, movieId, popWindow}, this, changeQuickRedirect, false, 110346, new Class[]{String.class, String.class, PopupWindow.class}, Void.TYPE).isSupported) {
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            builder.method("chatroom.movie.master.add").endpoint(AppConfig.ApiEndpoints.DEFAULT);
            builder.param("roomId", roomId).param("movieId", movieId);
            ResponseCallback callback = new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onSuccess(JSONObject object, Object tag) throws Exception {
                    if(!PatchProxy.proxy(new Object[]{object, tag}, this, changeQuickRedirect, false, 110351, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.add_success));

                        // The event carries the room id so subscribers can tell which room's list
                        // changed.
                        EventBus.getDefault().post(new RefreshMoviePlayListEvent(roomId));
                    }
                }

                public void onFail(JSONObject object, int code, String msg) throws Exception {
                    if(!PatchProxy.proxy(new Object[]{object, new Integer(code), msg}, this, changeQuickRedirect, false, 110352, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        // Only the server-provided msg is shown; the numeric code does not affect
                        // what the user sees.
                        AppCommonUtils.showToast(msg);
                    }
                }
            }.useDependContext(true, this.activity).useLoading(true);
            // The callback is configured with the activity as its depend context and with loading
            // turned on before the request is handed to HttpClient.
            HttpClient.getInstance().request(builder, callback);
        }
    }

    /**
     * Same flow as addMovieMaster, but with method "chatroom.movie.drama.add" and params dramaId
     * then roomId. The success path posts the same refresh event.
     */
    private void addMovieDrama(final String dramaId, final String roomId, final PopupWindow popWindow) {
        if(!PatchProxy.proxy(new Object[]{dramaId, roomId, popWindow}, this, changeQuickRedirect, false, 110348, new Class[]{String.class, String.class, PopupWindow.class}, Void.TYPE).isSupported) {
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            builder.method("chatroom.movie.drama.add").endpoint(AppConfig.ApiEndpoints.DEFAULT);
            builder.param("dramaId", dramaId).param("roomId", roomId);
            ResponseCallback callback = new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onSuccess(JSONObject object, Object tag) throws Exception {
                    if(!PatchProxy.proxy(new Object[]{object, tag}, this, changeQuickRedirect, false, 110353, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.add_success));

                        EventBus.getDefault().post(new RefreshMoviePlayListEvent(roomId));
                    }
                }

                public void onFail(JSONObject object, int code, String msg) throws Exception {
                    if(!PatchProxy.proxy(new Object[]{object, new Integer(code), msg}, this, changeQuickRedirect, false, 110354, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        AppCommonUtils.showToast(msg);
                    }
                }
            }.useDependContext(true, this.activity).useLoading(true);
            HttpClient.getInstance().request(builder, callback);
        }
    }

    /**
     * Does nothing when there is no activity. Otherwise it builds a fresh untitled dialog whose
     * left button cancels and whose right button goes to authentication.
     */
    private void showDialog() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110347, new Class[0], Void.TYPE).isSupported) {
            if(this.activity != null) {
                // A dialog that is still on screen is dismissed before the field is overwritten;
                // otherwise it would stay visible with no reference left to close it.
                if(this.weAlertDialog != null && this.weAlertDialog.isShowing()) {
                    this.weAlertDialog.dismiss();
                }

                this.weAlertDialog = new WeAlertDialog(this.activity, false);
                this.weAlertDialog.hideTitleViews();
                this.weAlertDialog.setContent(this.activity.getString(RoomResources.StringRes2.authentication_tip));
                this.weAlertDialog.setLeftButton(this.activity.getString(RoomResources.StringRes2.cancel), (v) -> {
                    this.dismissDialog(v);
                });
                this.weAlertDialog.setRightButton(this.activity.getString(RoomResources.StringRes2.go_authentication), (v) -> {
                    this.goToAuthentication(v);
                });
                this.weAlertDialog.show();
            }
        }
    }

    /**
     * Closes the dialog and then opens the "/user/authentication" route through TheRouter with
     * exchangeVGift set to false.
     */
    private void goToAuthentication(View v) {
        if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 110349, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.weAlertDialog.dismiss();
            TheRouter.build("/user/authentication").withBoolean("exchangeVGift", false).navigation();
        }
    }

    /**
     * Left-button handler; it only closes the dialog held in weAlertDialog.
     */
    private void dismissDialog(View v) {
        if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 110350, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.weAlertDialog.dismiss();
        }
    }
}
