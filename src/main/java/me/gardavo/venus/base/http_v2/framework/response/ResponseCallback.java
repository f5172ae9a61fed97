/*
 * Delivers one API answer to the app on the main thread. As the request leaves, onRequestStart can
 * show the host's loading dialog. HttpClient later calls dispatchResponse with the parsed JSON, or
 * dispatchFailure for a transport error. Each dispatch first checks isReleased against the
 * dependent host or lifecycle, converts data to T through convertType or the subclass's generic
 * argument, and calls onSuccess or onFail. Both dispatch paths end in finish, which hides the
 * dialog, detaches the lifecycle observer and calls returnFinish.
 */
package me.gardavo.venus.base.http_v2.framework.response;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.gardavo.venus.base.http_v2.framework.HostContext;

/**
 * Receives the answer of one API call. The server answers {"errCode":0,"errMsg":"","data":...};
 * errCode 0 goes to onSuccess with data converted to T, any other code to onFail. Both run on the
 * main thread, and not at all once the screen the call depends on is gone.
 */
public abstract class ResponseCallback<T> {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread the answer
     * arrived on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** code/msg/data of an answer, as handed on through the bridge. */
    public static class ResponseWrapper<T> {
        public int code;
        public String msg;
        public T data;
    }

    private boolean loading;
    private boolean dependContext;
    private Object dependHost;
    private boolean dependLifecycle;
    private LifecycleOwner lifecycleOwner;
    private HttpLifecycleObserver lifecycleObserver;
    private Type convertType;
    /**
     * Set on the main thread only once the dialog was actually shown, so finish hides only a
     * dialog this callback opened.
     */
    private boolean loadingShown;

    public abstract void onSuccess(JSONObject response, T data) throws Exception;

    public void onFail(JSONObject response, int code, String msg) throws Exception {
    }

    /** Runs after onSuccess or onFail, and when the answer is dropped. */
    public void returnFinish() {
    }

    public ResponseCallback<T> useLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    /** The host (activity, fragment, HostContext) whose end drops the answer. */
    public ResponseCallback<T> useDependContext(boolean depend, Object host) {
        this.dependContext = depend;
        this.dependHost = host;
        return this;
    }

    public ResponseCallback<T> useDependLifecycleOwner(boolean depend, LifecycleOwner owner) {
        this.dependLifecycle = depend;
        this.lifecycleOwner = owner;
        if (depend && owner != null) {
            lifecycleObserver = new HttpLifecycleObserver(this);
            // addObserver is posted when this is called off the main thread; until it runs,
            // isReleased falls back to the owner's current state.
            runOnMain(() -> owner.getLifecycle().addObserver(lifecycleObserver));
        }
        return this;
    }

    public ResponseCallback<T> setConvertReference(TypeReference<?> reference) {
        if (reference != null) {
            this.convertType = reference.getType();
        }
        return this;
    }

    public ResponseCallback<T> setConvertClass(Class<?> clazz) {
        this.convertType = clazz;
        return this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public Object getDependHost() {
        return dependHost;
    }

    /** True when the host this answer depends on has finished or been destroyed. */
    public boolean isReleased() {
        // The lifecycle checks come first: the observer's released flag, then whether the owner
        // has reached DESTROYED.
        if (dependLifecycle) {
            if (lifecycleObserver != null && Boolean.TRUE.equals(lifecycleObserver.getReleased())) {
                return true;
            }
            if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return true;
            }
        }
        if (dependContext && dependHost != null) {
            // A HostContext that reports not finished still falls through to the Activity and
            // Fragment checks below.
            if (dependHost instanceof HostContext && ((HostContext) dependHost).isHostFinished()) {
                return true;
            }
            if (dependHost instanceof Activity) {
                Activity activity = (Activity) dependHost;
                return activity.isFinishing() || activity.isDestroyed();
            }
            if (dependHost instanceof Fragment) {
                return !((Fragment) dependHost).isAdded();
            }
        }
        return false;
    }

    /** Called as the request goes out: shows the host's loading dialog if asked for. */
    public void onRequestStart() {
        if (loading && dependHost instanceof HostContext) {
            runOnMain(() -> {
                loadingShown = true;
                ((HostContext) dependHost).showLoadingDialog();
            });
        }
    }

    /** Hands a parsed answer to onSuccess or onFail on the main thread. */
    public void dispatchResponse(final JSONObject response) {
        runOnMain(() -> {
            try {
                if (isReleased()) {
                    return;
                }
                // getIntValue gives 0 when errCode is missing, so an answer without it is treated
                // as success.
                int code = response.getIntValue("errCode");
                if (code == 0) {
                    T data;
                    try {
                        // If data can't be converted, the call goes to onFail with code 0 and a
                        // fixed message instead of to onSuccess.
                        data = convert(response.get("data"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFail(response, code, "bad answer from server");
                        return;
                    }
                    onSuccess(response, data);
                } else {
                    onFail(response, code, response.getString("errMsg"));
                }
            } catch (Exception e) {
                // Exceptions from onSuccess or onFail are only printed, so they never reach the
                // main looper.
                e.printStackTrace();
            } finally {
                // finish runs even when the answer was dropped as released, so the dialog and the
                // observer are cleaned up in every case.
                finish();
            }
        });
    }

    /** Hands a transport failure (no answer) to onFail on the main thread. */
    public void dispatchFailure(final int code, final String msg) {
        runOnMain(() -> {
            try {
                if (!isReleased()) {
                    // The made-up answer has the same errCode/errMsg shape as a server one, so
                    // onFail code can read either kind.
                    JSONObject response = new JSONObject();
                    response.put("errCode", code);
                    response.put("errMsg", msg);
                    onFail(response, code, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                finish();
            }
        });
    }

    private void finish() {
        if (loadingShown && dependHost instanceof HostContext) {
            loadingShown = false;
            ((HostContext) dependHost).hideLoadingDialog();
        }
        if (lifecycleObserver != null && lifecycleOwner != null) {
            // Removing the observer stops the owner from keeping this callback after the call is
            // over.
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        returnFinish();
    }

    @SuppressWarnings("unchecked")
    T convert(Object data) {
        // Example: for new ResponseCallback<List<RoomTag>>() with no convert type set, type is
        // List<RoomTag>, a ParameterizedType, so a JSONArray in data is written back to text and
        // parsed into that list. With T = JSONObject and a JSONObject in data, the isInstance
        // branch returns it unchanged.
        Type type = convertType != null ? convertType : genericType();
        if (data == null || type == null || type == Object.class) {
            return (T) data;
        }
        if (type instanceof Class && ((Class<?>) type).isInstance(data)) {
            return (T) data;
        }
        if (type == String.class) {
            return (T) (data instanceof String ? data : JSON.toJSONString(data));
        }
        // Types that are neither a Class nor a ParameterizedType, such as a type variable, leave
        // data unconverted.
        if (!(type instanceof Class) && !(type instanceof ParameterizedType)) {
            return (T) data;
        }
        String text = data instanceof String ? (String) data : JSON.toJSONString(data);
        return JSON.parseObject(text, type);
    }

    /** T as the subclass names it, e.g. ResponseCallback<List<RoomTag>>. */
    private Type genericType() {
        Class<?> c = getClass();
        // Walks up from the concrete class until a superclass is a parameterized ResponseCallback
        // or subclass of it, and takes its first type argument. A subclass that names no type
        // argument ends with null here, and data then passes unconverted.
        while (c != null && c.getSuperclass() != null) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType && ((ParameterizedType) s).getRawType() instanceof Class
                    && ResponseCallback.class.isAssignableFrom((Class<?>) ((ParameterizedType) s).getRawType())) {
                return ((ParameterizedType) s).getActualTypeArguments()[0];
            }
            c = c.getSuperclass();
        }
        return null;
    }

    private static void runOnMain(Runnable r) {
        // Runs inline when already on the main thread, so calls made there keep their order and
        // wait for no later message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
