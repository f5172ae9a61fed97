/*
 * Static helpers used across the app's screens: text and HTML-link builders, number and date
 * formatting, view sizing from the stored screen width, keyboard, clipboard and toast shortcuts,
 * request signing, and lookups of device identifiers and install data. Most methods first consult
 * the static changeQuickRedirect hook through PatchProxy and run their own body only when no
 * patched result is supported. Device values (IMEI, MEID, Android id, MAC, country) are cached
 * twice, in a static field and under an SpUtil key, so the first lookup, even an empty one, is
 * reused until that key is cleared; init() fills them in one pass. Many builders emit anchor
 * markup with app-scheme hrefs, which buildFaceSpannable and buildLinkSpannable later turn into
 * MyUrlSpan links with their own colors.
 */
package me.venus.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.framework.okHttp.InstanceHolder;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpWorker;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.FaceMap;
import me.gardavo.venus.base.model.app.FaceMapNew;
import me.gardavo.venus.base.model.app.PhotoImage;
import me.gardavo.venus.base.model.app.ReplaceTag;
import me.gardavo.venus.base.model.app.WeToastBuilder;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.bbs.TopicInfo;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.base.model.user.Hobby;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.base.view.ImageSpanAlignCenter;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.NoUnderLineSpan;
import me.gardavo.venus.lib.secret.WeJNIEncrypt;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.CommonInitHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import app.chat.enums.PhoneBrand;
import channel.ChannelReader;
import feature.ChannelSwitch;
import rom.RomUtil;
import session.SessionInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class AppCommonUtils {
    /**
     * Patch hook read at the top of most methods. While it is null the method body runs as
     * written. When it is set, PatchProxy.proxy gets the arguments, the method's fixed number and
     * its parameter and return types; if the result reports isSupported, the method returns that
     * result (void methods just return) without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Log tag that getImei passes to LogUtil.debug.
     */
    private static final String TAG = "Il\u4e28iLL1i";

    private static String CERT_PREFIX = "CERTWM_";

    /**
     * A percent sign followed by two hex digits, e.g. "%2F"; containsPercentEncoding looks for it
     * anywhere in a text.
     */
    public static final String PERCENT_ENCODING_PATTERN = "%[0-9a-fA-F]{2}";
    /**
     * A backslash followed by nine non-space characters, ten characters in all, the width of one
     * emoji code. deleteLastEmoji matches it against exactly the ten characters before the cursor
     * and countEmojiCodes counts non-overlapping hits; renderEmojiText and buildFaceSpannable use
     * a stricter pattern that also requires a 'U' after the backslash.
     */
    public static final String EMOJI_CODE_PATTERN = "\\\\(\\S+?){9}";
    /**
     * Duration value that showToast and showToastIfForeground hand to WeToastBuilder.setDuration.
     */
    private static final int DURATION_LONG = 1;
    private static final int COUNT_TWO = 2;
    private static final int FLAG_FOUR = 4;
    /**
     * Names returned by getRoomName; the index must be 0 to 8, anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    private final static String[] roomNames = {"大房", "二房", "三房", "四房", "五房", "六房", "七房", "八房", "九房"};
    /**
     * Signs in calendar order, starting with the one in force at the start of January, so index i
     * is the sign current at the start of month i + 1; getZodiacName pairs this array with
     * zodiacEndDays.
     */
    public static final String[] zodiacNames = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座",};
    /**
     * Per month (index month - 1), the first day of that month on which the next sign begins; days
     * before it still belong to zodiacNames at the same index.
     */
    private static final int[] zodiacEndDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Name of the file under ImageUtils.getSignDir() holding the first-known install time as text;
     * saveInstallTimeSign writes it once and getUserInstallTime falls back to it.
     */
    public static final String SIGN_FILE_NAME = "venus_use_sign";
    /**
     * The "no error" value getValidationError returns; its real errors are string resource ids,
     * which are non-zero.
     */
    private static final int MODE_NONE = 0;
    /**
     * Process name cached by getProcessNameCached after a successful lookup.
     */
    public static String processName;
    /**
     * Lower-cased country code cached by getCountryCode; null means not yet looked up, while an
     * empty string is a finished lookup and stays cached.
     */
    private static String countryCode = null;
    /**
     * MEID cached by getMeid; null means not yet looked up, and an empty string means the lookup
     * found nothing and is not repeated.
     */
    private static String meid = null;

    /**
     * Resolves the distribution channel: a non-empty value saved under "prefChannel" wins, else
     * the channel ChannelReader reads from the installed package, else the chanelKey argument.
     * Whichever wins is written back to "prefChannel", so after the first call the argument no
     * longer matters; e.g. a first call with no packaged channel and chanelKey "dev" stores "dev",
     * and later calls return "dev" whatever they pass.
     */
    public static String getChannel(Context context, String chanelKey) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, chanelKey}, null, changeQuickRedirect, true, 10269, new Class[]{Context.class, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String channel = SpUtil.getString("prefChannel", "");
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelReader.readChannel(context.getApplicationContext());
        }
        if (!TextUtils.isEmpty(channel)) {
            chanelKey = channel;
        }
        SpUtil.putString("prefChannel", chanelKey);
        return chanelKey;
    }

    /**
     * Preference key for the lovers list refresh time, one per user: the session uid is appended,
     * e.g. uid 42 gives "REFRESH_LOVERS_TIME_42".
     */
    public static String getRefreshLoversTimeKey(){
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10314, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        return "REFRESH_LOVERS_TIME_" + UserSessionHelper.getUid();
    }

    /**
     * make field-split string
     */
    public static String joinWithFileSeparator(Object... params) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, null, changeQuickRedirect, true, 10390, new Class[]{Object[].class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Null or no arguments give an empty string rather than null.
        if (params == null || params.length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            Object temp = params[i];
            // File.separator goes between items but not after the last, and each item is appended
            // as String.valueOf would print it, so ("a", 1, null) gives "a/1/null" with Android's
            // '/' separator.
            if (i != (params.length - 1)) {
                sb.append(temp).append(File.separator);
            } else {
                sb.append(temp);
            }
        }
        return sb.toString();
    }

    public static String buildFamilyLink(String title, int familyId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{title, new Integer(familyId)}, null, changeQuickRedirect, true, 10350, new Class[]{String.class, Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // familyId and title are inserted without HTML escaping, so a title containing quotes or
        // angle brackets changes the markup rather than showing as text.
        return "<a href=\"wevenus://family/home?familyId=" + familyId + "\">" + title + "</a>";
    }

    /**
     * month must be 1 to 12 (other values throw ArrayIndexOutOfBoundsException) and day is the day
     * of month. A day before zodiacEndDays[month - 1] keeps zodiacNames[month - 1]; otherwise the
     * next sign is used, e.g. month 3, day 25: 25 is not below 21, so zodiacNames[3 % 12], the
     * fourth sign in the array.
     */
    public static String getZodiacName(int month, int day) {
        int index = month - 1;
        if (day < zodiacEndDays[index]) {
            return zodiacNames[index];
        }

        // the sign after December wraps around to the first entry
        return zodiacNames[month % 12];
    }

    public static void setViewWidth80Percent(Context context, View viewById) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById}, null, changeQuickRedirect, true, 10308, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Uses the screen width stored on the application object, not the width of the view's
        // parent; context is not used.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = viewById.getLayoutParams();
        // Multiplied before dividing in int arithmetic, e.g. 1080 * 8 / 10 = 864. The height is
        // left as it was.
        viewLayoutParams.width = phoneDisplayRealWidth * 8 / 10;
        // Needed because the layout params object is changed in place instead of being set again
        // with setLayoutParams.
        viewById.requestLayout();
    }

    public static String getEncodedHeader() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10321, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Builds "androidGOL_<brand> <model>:<release>:<lower-cased IMEI>:<client code>_<internal
        // version>" and returns what the native WeJNIEncrypt.encodeHeader makes of it. The IMEI
        // part is empty when getImei found none.
        StringBuilder sb = new StringBuilder();
        // Building and encoding both happen while holding InstanceHolder.headerLock, so this does
        // not run at the same time as other code synchronized on that lock.
        synchronized (InstanceHolder.headerLock) {
            sb.append("androidGOL" + "_" + Build.BRAND + " " + Build.MODEL + ":" + Build.VERSION.RELEASE + ":" +
                    getImeiLowerCase(null) + ":" + WeApplicationContext.getClientCode() + "_" + getInternalVersionName());
            String encoded = WeJNIEncrypt.encodeHeader(WeApplicationContext.getInstance(), sb.toString());
            return encoded;
        }
    }

    /**
     * 截取nickname
     */
    public static String truncate(String nickName, int l) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{nickName, new Integer(l)},
                    null, changeQuickRedirect, true, 10250, new Class[]{String.class, Integer.TYPE}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Null or empty names come back unchanged; longer names are cut to their first l chars
        // (UTF-16 units), e.g. "abcdef" with l = 4 gives "abcd". A negative l with a non-empty
        // name makes substring throw.
        if (!TextUtils.isEmpty(nickName) && nickName.length() > l) {
            nickName = nickName.substring(0, l);
        }

        return nickName;
    }

    /**
     * 在图片绘制完成后，判断图片高度如果大于屏幕宽度 则限制其高度
     *
     * @param context
     * @param view
     */
    public static void limitHeightOnPreDraw(Context context, final View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, view}, null, changeQuickRedirect, true, 10367, new Class[]{Context.class, View.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
        }

        // Screen width captured now and used as the height cap once the view has been measured.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        final ViewGroup.LayoutParams finalLayoutParams = view.getLayoutParams();
        // The cap is applied from a pre-draw listener because the measured height only exists
        // after layout has run.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onPreDraw() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10432, new Class[0], Boolean.TYPE);
                    if (patchProxyResult.isSupported) {
                        return (Boolean) patchProxyResult.result;
                    }
                }

                // Removed first so the listener acts on one frame only; otherwise it would check
                // again before every draw.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                int realHeight = view.getMeasuredHeight();
                // Caps the height at the screen width, e.g. on a 1080 px screen a view measured
                // 1500 px high gets height 1080 in its layout params; shorter views keep their
                // height.
                if (realHeight > phoneDisplayRealWidth) {
                    finalLayoutParams.height = phoneDisplayRealWidth;
                }
                // Returning true lets the current frame draw.
                return true;
            }
        });
        view.requestLayout();
    }

    public static String formatWanCount(double playCount, double defaultCount) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Double(playCount), new Double(defaultCount)}, null, changeQuickRedirect, true,
                    10429, new Class[]{Double.TYPE, Double.TYPE}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Below one million the count is printed exactly through formatDoubleNumber (12345 gives
        // "12345"). From one million up it is shown in units of ten thousand, truncated to one
        // decimal and capped at defaultCount.
        if (playCount < 1000000) {
            return formatDoubleNumber(playCount);
        } else {
            // E.g. 1234567 / 10000 = 123.4567, times 10 = 1234.567, floored to 1234, divided by 10
            // gives 123.4 and prints "123.4W"; with defaultCount 100 the result would become
            // "100.0W".
            double result = Math.floor(playCount / 10000 * 10) / 10;
            result = result > defaultCount ? defaultCount : result;
            // String.format without a locale argument uses the default locale, so the decimal
            // separator may be a comma.
            return String.format("%.1fW", result);
        }
    }

    public static void setViewWidthTwoThirds(Context context, View viewById) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById}, null, changeQuickRedirect, true, 10296, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = viewById.getLayoutParams();
        // E.g. 1080 * 2 / 3 = 720; the height is untouched.
        viewLayoutParams.width = phoneDisplayRealWidth * 2 / 3;
        viewById.requestLayout();
    }

    public static boolean isTargetChannel(String targetChannel) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{targetChannel}, null, changeQuickRedirect, true, 10365, new Class[]{String.class}, Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return (Boolean) patchProxyResult.result;
            }
        }

        // True only when the session's special channel equals targetChannel (TextUtils.equals, so
        // two nulls also match) and the ChannelSwitch feature reports enabled.
        return TextUtils.equals(UserSessionHelper.specialChannel, targetChannel) && ChannelSwitch.INSTANCE.isEnabled();
    }

    public static Bitmap drawWatermark(Bitmap src, Bitmap watermark,
                                       String title, boolean recycle,
                                       int[] offset) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{src, watermark, title, new Byte(recycle ? (byte) 1 : (byte) 0), offset},
                    null, changeQuickRedirect, true, 10362, new Class[]{Bitmap.class, Bitmap.class, String.class, Boolean.TYPE, int[].class}, Bitmap.class);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }

        // Draws the watermark bitmap at the bottom-left and an optional title next to it; a null
        // src gives null.
        if (src == null) {
            return null;
        }
        // A mutable src is drawn on directly, so the caller's bitmap is changed and returned; only
        // an immutable one is copied.
        Bitmap target = src;
        int h = src.getHeight();
        try {
            if (!src.isMutable()) {
                try {
                    // A mutable ARGB_8888 copy is needed because Canvas can only draw into a
                    // mutable bitmap; if copying fails, including with OutOfMemoryError, the
                    // method gives up and returns null.
                    target = src.copy(Bitmap.Config.ARGB_8888, true);
                } catch (Exception | OutOfMemoryError e) {
                    e.printStackTrace();
                    return null;
                }

                // the immutable original is no longer needed once copied
                if (recycle && !src.isRecycled()) {
                    src.recycle();
                }
            }
            Canvas cv = new Canvas(target);
            // offset[0] shifts the watermark right and offset[1] shifts it up; a null or shorter
            // array leaves the missing values at 0.
            int xOff = 0, yOff = 0;
            if (offset != null && offset.length >= 1) {
                xOff = offset[0];
            }
            if (offset != null && offset.length >= 2) {
                yOff = offset[1];
            }
            if (watermark != null) {
                // 水印文件
                int left = 5 + xOff;
                // Bottom-left with a 5 px margin: e.g. src height 800, watermark height 40 and
                // yOff 10 give top 800 - 40 - 5 - 10 = 745, and left is 5 + xOff.
                int top = h - watermark.getHeight() - 5 - yOff;
                cv.drawBitmap(watermark, left, top, null);
            }
            if (!TextUtils.isEmpty(title)) {
                // The title is drawn white with a thin black shadow offset by half a pixel, so it
                // stands out on light and dark images alike.
                Paint paint = new TextPaint();
                paint.setColor(Color.WHITE);
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setAntiAlias(true);
                paint.setTypeface(Typeface.DEFAULT);
                paint.setShadowLayer(1,0.5f,0.5f,Color.BLACK);
                // Text size follows the watermark height, capped at 23 px: a 40 px watermark gives
                // 23, a 16 px one gives 16.
                int fontSize = watermark.getHeight();
                fontSize = fontSize > 23 ? 23 : fontSize;
                paint.setTextSize(fontSize);
                // x is the watermark's width plus 10 (the watermark's left offset is not added)
                // and the baseline sits near the bottom: e.g. h 800 and size 23 give 800 - 11 + 2
                // = 791, since 23 / 2 is 11 in int math.
                cv.drawText(title, watermark.getWidth() + 10, h
                        - (fontSize / 2) + 2, paint);
            }
            cv.save();
            cv.restore();
            // The watermark is recycled after drawing, so the caller must not draw that bitmap
            // again.
            if (watermark != null && !watermark.isRecycled()) {
                watermark.recycle();
            }
        } catch (Exception e) {
            // Failures while drawing are only logged; target is still returned in whatever state
            // drawing reached.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return target;
    }
    public static String getPackageName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10265, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Package name of the running application; getFileUri builds the FileProvider authority
        // from it and queryAppMarketChannel passes it as its selection argument.
        return WeApplicationContext.getInstance().getPackageName();
    }

    private static String formatDoubleNumber(double num) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Double(num)}, null, changeQuickRedirect, true, 10430, new Class[]{Double.TYPE}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Whole numbers print without a fraction, others as Double.toString: 5.0 gives "5", 5.5
        // gives "5.5".
        long longVal = (long) num;
        return num == longVal ? String.valueOf(longVal) : String.valueOf(num);
    }

    /**
     * 绘制水印图片
     */
    public static Bitmap drawWatermarkSimple(Bitmap src, Bitmap watermark,
                                             String title, boolean recycle) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{src, watermark, title, new Byte(recycle ? (byte) 1 : (byte) 0)},
                    null, changeQuickRedirect, true, 10361, new Class[]{Bitmap.class, Bitmap.class, String.class, Boolean.TYPE}, Bitmap.class);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        // Same drawing with no offset, so the watermark sits 5 px from the left and bottom edges.
        return drawWatermark(src, watermark, title, recycle, null);

    }

    public static void saveRequestSession() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10319, new Class[0], Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
        }

        // Stores today's date, formatted with DateTimeUtil.dayPattern(), under a key per uid;
        // getRequestSession reads the same key.
        String currentTime = DateTimeUtil.format(DateTimeUtil.dayPattern(), System.currentTimeMillis());
        SpUtil.putString("requestSession_" + UserSessionHelper.getUid(), currentTime);
    }

    public static String renderEmojiText(String source) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{source}, null, changeQuickRedirect, true, 10277, new Class[]{String.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Produces a plain-text form of a message in which each emoji code becomes "[description]"
        // or the placeholder string. Replacements are collected first and applied afterwards,
        // because editing the builder while the matcher scans it would shift the positions still
        // to be found.
        List<ReplaceTag> tags = new ArrayList<ReplaceTag>();
        // Local pattern that hides the class constant of the same name: a backslash, 'U' and eight
        // non-space characters, ten characters per code.
        final String EMOJI_CODE_PATTERN = "\\\\U(\\S+?){" + 8 + "}";
        source = NameFormatUtil.normalize(source);
        // The HTML is rendered first, so the offsets found below refer to the visible text, not
        // the markup.
        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(source));
        Pattern p = Pattern.compile(EMOJI_CODE_PATTERN);
        Matcher m = p.matcher(builder);
        while (m.find()) {
            String value = m.group(0);
            int startIndex = m.start();
            int endIndex = m.end();

            // Each lazy repetition takes one character, so a match is ten characters long; the
            // check confirms that length before the code is looked up.
            if ((endIndex - startIndex) == 10) {
                if (startIndex >= 0) {
                    // Face map key 3 is asked for the code's description; an unknown code gets the
                    // emojiPlaceholder string, a known one is wrapped in square brackets.
                    String emojiDesc = FaceMapNew.getDescriptionByFaceKey(3, value);
                    if (TextUtils.isEmpty(emojiDesc)) {
                        emojiDesc = WeApplicationContext.getInstance().getString(ResourceIds.Strings.emojiPlaceholder);
                    } else {
                        emojiDesc = "[" + emojiDesc + "]";
                    }
                    ReplaceTag replaceTag = new ReplaceTag();
                    replaceTag.setStart(startIndex);
                    replaceTag.setEnd(endIndex);
                    replaceTag.setReplace(emojiDesc);
                    tags.add(replaceTag);
                }
            }
        }

        if (!tags.isEmpty()) {
            // Applied from the last match to the first so each replacement leaves the offsets of
            // earlier ones valid, e.g. replacing ten characters at 20 with "[smile]" does not move
            // a match at 5.
            for (int i = tags.size() - 1; i >= 0; i--) {
                ReplaceTag tag = tags.get(i);
                // Skips a tag whose range no longer lies inside the builder.
                if (tag.getStart() <= builder.length() && tag.getEnd() <= builder.length()) {
                    builder.replace(tag.getStart(), tag.getEnd(), tag.getReplace());
                }
            }
        }
        tags.clear();
        // toString drops the spans, so colors and links from the HTML are lost and only the text
        // remains.
        return builder.toString();
    }

    private static String lastValue = "";

    private static String getSessionIdPrefix() {
        return "sessionid_";
    }

    public static long getGameConfigValue(){
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10377, new Class[0], Long.TYPE);
            if (patchProxyResult.isSupported) {
                return (Long) patchProxyResult.result;
            }
        }

        // Last-modified time, through PathUtil.lastModified, of game.json in the "ext" directory,
        // the same file readGameConfig reads and saveGameConfig writes.
        String path = ImageUtils.getFilePath("game.json",
                "ext");
        return PathUtil.lastModified(path);
    }

    /**
     * 转出逗号分隔
     */
    public static String joinWithComma(List<?> list) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 10287, new Class[]{List.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Items are joined with ',' and no trailing comma, using each item's toString, e.g. [1, 2,
        // 3] gives "1,2,3"; a null or empty list gives "".
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0, l = list.size(); i < l; i++) {
                Object item = list.get(i);

                if (i == (l - 1)) {
                    sb.append(item.toString());
                } else {
                    sb.append(item.toString());
                    sb.append(",");
                }
            }
        }

        return new String(sb);
    }

    public static String getImVersionTag() {
        return "we_android_im_1.0";
    }

    /**
     * MD5 through DigestUtil.md5; the output text format is whatever DigestUtil produces.
     */
    private static String digestString(String src) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{src}, null, changeQuickRedirect, true, 10382, new Class[]{String.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        return DigestUtil.md5(src);
    }

    public static String formatThousands(float count) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Float(count)}, null, changeQuickRedirect, true, 10400, new Class[]{Float.TYPE}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Groups thousands using the default locale's symbols and rounds any fraction half-even to
        // a whole number, e.g. 1234567 gives "1,234,567" in an English locale and 1234.5 gives
        // "1,234".
        return new DecimalFormat("#,###").format(count);
    }

    /**
     * 根据生日，计算年龄
     *
     * @param birthDay
     * @return
     */
    public static String calculateAge(String birthDay) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{birthDay}, null, changeQuickRedirect, true, 10261, new Class[]{String.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Age in whole years from a "yyyy-MM-dd" birthday, as text; empty input or an unparsable
        // string gives "".
        if (TextUtils.isEmpty(birthDay)) {
            return "";
        }
        // Parsed in the default locale and time zone, so the birthday is taken as local midnight.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;

        try {
            date = dateFormat.parse(birthDay);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar cal = Calendar.getInstance();
        if (cal.before(date))
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        // Today's year, month and day are read before setTime below overwrites the same Calendar
        // with the birthday.
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(date);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the year difference and subtracts one if this year's birthday has not come
        // yet: birth month 5 day 10 with today month 5 day 9 gives the difference minus one, today
        // month 5 day 10 keeps the full difference, and any earlier month today also subtracts
        // one.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }
        return String.valueOf(age);
    }

    public static String buildChatSettingsLink() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10354, new Class[0], String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        StringBuilder sb = new StringBuilder().append("<a href=\"wevenus:///").append("user/chatSet")
                .append("\">").append(WeApplicationContext.getInstance().getString(ResourceIds.Strings.chatSettings)).append("</a>");

        return sb.toString();
    }

    public static SpannableStringBuilder buildTextWithIcon(Context context, String title, int icon) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, title, new Integer(icon)}, null, changeQuickRedirect, true, 10279,
                    new Class[]{Context.class, String.class, Integer.TYPE}, SpannableStringBuilder.class);
            if (patchProxyResult.isSupported) {
                return (SpannableStringBuilder) patchProxyResult.result;
            }
        }

        // An empty title gives an empty builder. Otherwise newlines become <br/> so Html.fromHtml
        // keeps them, and one space is appended to carry the icon.
        if (TextUtils.isEmpty(title)) {
            return new SpannableStringBuilder("");
        }
        title = title.replace("\n", "<br/>");
        SpannableStringBuilder str = new SpannableStringBuilder(Html.fromHtml(title));
        str.append(" ");
        // idx is the appended space; the image span covers just that character, so the icon is
        // drawn in its place right after the text.
        int idx = str.length() - 1;

        ImageSpanAlignCenter span = new ImageSpanAlignCenter(context, icon);
        str.setSpan(span, idx, idx + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static List<? extends Object> removeDuplicates(List<? extends Object> list) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 10392, new Class[]{List.class}, List.class);
            if (patchProxyResult.isSupported) {
                return (List) patchProxyResult.result;
            }
        }

        // Removes later repeats in place through the iterator, keeping the first of each group
        // equal by equals and hashCode, and returns the same list, which must support
        // Iterator.remove; e.g. [a, b, a, c, b] becomes [a, b, c]. A null or empty list gives
        // null, not an empty list.
        if (list == null || list.isEmpty()) {
            return null;
        }

        Set set = new HashSet();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.contains(element))
                iter.remove();
            else {
                set.add(element);
            }
        }

        return list;
    }

    public static String urlDecode(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 10291, new Class[]{String.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Null or empty input gives "", as does any decoding failure such as a bad percent
        // sequence like "%zz".
        if (null == str || str.equals(""))
            return "";
        try {
            // The string is turned into bytes in the platform default charset and read back as
            // UTF-8; on Android the default is UTF-8, so the text is unchanged.
            String tn = new String(str.getBytes(), StandardCharsets.UTF_8);
            // URLDecoder also turns '+' into a space, e.g. "a+b%2Fc" gives "a b/c".
            return URLDecoder.decode(tn, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10262, new Class[]{Context.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // A missing ConnectivityManager counts as offline.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as offline; a network still connecting counts as connected.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return false;
        } else {
            return true;
        }
    }

    public static void setMaxLengthFilter(EditText editText, int max) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{editText, new Integer(max)}, null, changeQuickRedirect, true, 10421, new Class[]{EditText.class, Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // The filter drops a source that is the String "\n" (returning "" inserts nothing) and
        // returns null to accept any other source unchanged, so text with a newline among other
        // characters still gets through. setFilters below replaces any filters the EditText
        // already had, and the LengthFilter then caps the text at max chars.
        final InputFilter spaceFilter = new InputFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)}, this, changeQuickRedirect, false, 10434, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
                    if (result.isSupported) {
                        return (CharSequence) result.result;
                    }
                }

                if ("\n".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        //filters放入两个过滤器
        editText.setFilters(new InputFilter[]{spaceFilter, new InputFilter.LengthFilter(max)});
    }

    public static void saveInstallTimeSign() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10239, new Class[0], Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
        }

        // Keeps one install time per device: a value already in the sign file wins, and only when
        // it is missing or empty is it seeded from the package's firstInstallTime (or the current
        // time when package info is unavailable) and written. The chosen value is then copied to
        // "userInstallAppTime", which getUserInstallTime reads first. Any failure is logged and
        // leaves the preference as it was.
        try {
            String fileName = SIGN_FILE_NAME;
            String fullFileName = ImageUtils.getSignDir() + File.separator + fileName;
            String installTime = PathUtil.readFile(fullFileName);
            if (TextUtils.isEmpty(installTime)) {
                PackageInfo pi = getAppPackageInfo();
                if (pi != null) {
                    installTime = pi.firstInstallTime + "";
                } else {
                    installTime = System.currentTimeMillis() + "";
                }

                saveSignFile(fileName, installTime);
            }

            SpUtil.putString("userInstallAppTime", installTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether the user blocked this uid (the app's blacklist). */
    public static boolean isBlockedWord(String uid) {
        return uid != null && WeApplicationContext.getInstance().blacklist.contains(uid);
    }

    public static boolean isValidPhone(String phone) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{phone}, null, changeQuickRedirect, true, 10252, new Class[]{String.class}, Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return (Boolean) patchProxyResult.result;
            }
        }

        // Eleven digits starting with 1: "1", one digit, then nine more, so "12345678901" passes
        // while "22345678901" or a ten-digit string fails.
        String regexp = "^1[0-9][0-9]{9}$";
        Pattern p = Pattern.compile(regexp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static boolean isLocalUserExists(String friendId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{friendId}, null, changeQuickRedirect, true, 10333, new Class[]{String.class}, Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return (Boolean) patchProxyResult.result;
            }
        }

        // True when the application's user cache already holds friendId.
        return WeApplicationContext.getInstance().userCache.findUser(friendId) != null;
    }

    public static boolean isAndroid5() {
        // Only API level 21 itself; 22 and later give false.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isHttpUrl(String url) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null,
                    changeQuickRedirect, true, 10364, new Class[]{String.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }

        return false;
    }

    public static boolean isChinaRegion() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null,
                    changeQuickRedirect, true, 10412, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // getCountryCode returns lower case, so only "cn" matches; the code is cached, so calls
        // after the first are cheap.
        String code = getCountryCode(null);
        return "cn".equals(code);
    }

    /**
     * 开启或关闭键盘
     */
    public static void toggleSoftInput2(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10256, new Class[]{Context.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Toggles through the context's InputMethodManager: shows the keyboard if hidden and hides
        // it if shown, HIDE_NOT_ALWAYS hiding it only when it was not forced open.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static int getValidationError(Context context, String phone, String passWord) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, phone, passWord}, null, changeQuickRedirect, true, 10358, new Class[]{Context.class, String.class, String.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }

        // Returns the string resource id of the first problem, phone checked before password: an
        // empty phone gives phoneEmpty, a password that is empty or shorter than six chars gives
        // passwordTooShort, and 0 (MODE_NONE) means both pass. context is not used.
        if (TextUtils.isEmpty(phone)) {
            return ResourceIds.Strings.phoneEmpty;
        } else if (TextUtils.isEmpty(passWord) || passWord.length() < 6) {
            return ResourceIds.Strings.passwordTooShort;
        }

        return MODE_NONE;
    }

    public static String getLoginUid() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10242, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // A uid saved in the "login_info" preference file wins; when it is empty the current
        // session uid is used.
        String uid = SpUtil.getFileString("login_info", "user_uid", "");
        if (TextUtils.isEmpty(uid)) {
            uid = UserSessionHelper.getUid();
        }

        return uid;
    }

    /**
     * Maps the mobile country code of the CDMA home operator to a country code.
     */
    private static String getCountryByMcc() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10414, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Reads the hidden SystemProperties class by reflection; the first three digits of
        // ro.cdma.home.operator.numeric are the mobile country code, e.g. "46003" gives 460 and so
        // "CN".
        try {
            int mcc = 0;
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class<?>[]{String.class});
            String numeric = (String) method.invoke(clazz, new Object[]{"ro.cdma.home.operator.numeric"});
            // A value shorter than three chars leaves mcc at 0, which no case matches, so null is
            // returned; a non-numeric prefix throws in parseInt and also ends in null.
            if (!TextUtils.isEmpty(numeric) && numeric.length() >= 3) {
                mcc = Integer.parseInt(numeric.substring(0, 3));
            }
            switch (mcc) {
                case 204:
                    return "NL";
                case 232:
                    return "AT";
                case 247:
                    return "LV";
                case 255:
                    return "UA";
                case 262:
                    return "DE";
                case 283:
                    return "AM";
                case 310:
                case 311:
                case 312:
                case 316:
                    return "US";
                case 330:
                    return "PR";
                case 414:
                    return "MM";
                case 434:
                    return "UZ";
                case 450:
                    return "KR";
                case 455:
                    return "MO";
                case 619:
                    return "SL";
                case 634:
                    return "SD";
                case 460:
                    return "CN";
            }
            // Unlisted codes give null; the listed ones are upper case, and getCountryCode lowers
            // the case afterwards.
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    public static void showSoftInput2(Context context, View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, view}, null, changeQuickRedirect, true, 10254, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Uses the application context's InputMethodManager; flag 0 is a plain show request for
        // view.
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static Uri getFileUri(Context context, File file) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, file}, null, changeQuickRedirect, true, 10404, new Class[]{Context.class, File.class}, Uri.class);
            if (patchProxyResult.isSupported) {
                return (Uri) patchProxyResult.result;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //这里进行了7.0的适配
            return FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param dir 将要删除的文件目录
     */
    public static void deleteRecursively(File dir) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dir}, null, changeQuickRedirect, true, 10366, new Class[]{File.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
        }

        // A path that does not exist is a no-op. Results of delete() are ignored, so a file that
        // cannot be removed is skipped silently and its parent directory then stays.
        if (!dir.exists()) {
            return;
        }

        if (dir.isFile()) {
            dir.delete();
            return;
        }

        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the directory cannot be read; that case and an empty
            // directory both go straight to deleting the directory itself.
            if (files == null || files.length == 0) {
                dir.delete();
                return;
            }

            // Children go first because File.delete removes a directory only when it is empty.
            for (File file : files) {
                deleteRecursively(file);
            }
            dir.delete();
        }
    }

    public static String getZodiacByBirthday(String value) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 10260, new Class[]{String.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Zodiac sign of a "yyyy-MM-dd" birthday; an unparsable value gives "".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;

        try {
            date = dateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH counts from 0, so 1 is added to give the 1-to-12 month that getZodiacName
        // expects.
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);

        return getZodiacName(m, d);
    }

    public static void copyTextQuiet(final Context context, final String txt) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, txt}, null, changeQuickRedirect, true, 10384, new Class[]{Context.class, String.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
        }

        // Passes no toast text, so copyToClipboard still shows its default success toast.
        copyToClipboard(context, txt, null);
    }

    /**
     * 是否是超长图片
     *
     * @param width
     * @param height
     * @return
     */
    public static boolean isTallRatio(float width, float height) {
        // Float division of height by width, and only above 2.5 counts as tall: 1000 x 3000 gives
        // 3.0 (true), 1000 x 2500 gives exactly 2.5 (false). A zero width with a positive height
        // gives infinity, which counts as tall.
        float imageRatio = height / width;
        return imageRatio > 2.5F;
    }

    public static void setImageAspectSize(Context context, View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, view}, null, changeQuickRedirect, true, 10300, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Two columns with 15 px left over, height at 3:4 of the width: e.g. 1080 gives width
        // (1080 - 15) / 2 = 532 and height 532 * 3 / 4 = 399.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        viewLayoutParams.width = (phoneDisplayRealWidth - 15) / 2;
        viewLayoutParams.height = (int) (viewLayoutParams.width * 3.0F / 4.0F);//4,3比例
        view.requestLayout();
    }

    public static String fileToBase64(String path) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 10288, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Reads the file into one buffer sized from File.length and encodes it without line breaks
        // (NO_WRAP); any failure, such as a missing file, is logged and gives "".
        String base64 = "";
        InputStream in = null;
        try {
            File file = new File(path);
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            in.read(data);
            base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released also when reading or encoding throws.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /** A link to a user's page with their name as its text (the room screen's user tags). */
    public static String buildUserTag(String uid, String nickname) {
        return "<a href=\"wevenus://user/info?uid=" + uid + "\">" + TextUtils.htmlEncode(nickname == null ? "" : nickname) + "</a>";
    }

    public static String buildLink(String url, String text) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, text}, null, changeQuickRedirect, true, 10340, new Class[]{String.class, String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // url and text go in unescaped, so both must already be safe to place in markup.
        return "<a href=\"" + url + "\">" + text + "</a>";
    }

    public static String getCountryCode(TelephonyManager tm) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{tm}, null, changeQuickRedirect, true, 10413, new Class[]{TelephonyManager.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Looked up once: the static field, then the "countryCode" preference, then the device.
        // The device order is the SIM's country; then, for CDMA phones, the operator property
        // through getCountryByMcc, and for others the network's country; then the first locale of
        // the app's configuration; then the default locale. The result is lower-cased and saved,
        // an empty one too, so a later change of SIM or locale is not picked up.
        if (null != countryCode) {
            return countryCode;
        }

        countryCode = SpUtil.getString("countryCode", null);
        if (countryCode != null) {
            return countryCode;
        }

        Context context = WeApplicationContext.getInstance();
        // tm may be null, as when isChinaRegion calls; the service is fetched here then.
        if (tm == null) {
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        String countryCodeValue = "";
        if (tm != null) {
            countryCodeValue = tm.getSimCountryIso();
            if (TextUtils.isEmpty(countryCodeValue)) {
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    countryCodeValue = getCountryByMcc();
                } else {
                    countryCodeValue = tm.getNetworkCountryIso();
                }
            }
        }

        if (TextUtils.isEmpty(countryCodeValue)) {
            // Configuration.getLocales() exists from Android 7.0; older versions read the single
            // deprecated locale field.
            countryCodeValue = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    context.getResources().getConfiguration().getLocales().get(0).getCountry() : context.getResources().getConfiguration().locale.getCountry();
            if (TextUtils.isEmpty(countryCodeValue)) {
                countryCodeValue = Locale.getDefault().getCountry();
            }
        }

        // getCountryByMcc can return null, hence the null check; e.g. a locale country "CN" is
        // stored as "cn".
        countryCode = countryCodeValue != null ? countryCodeValue.toLowerCase() : "";
        SpUtil.putString("countryCode", countryCode);
        return countryCode;
    }

    public static String getRandomDefaultImageUrl() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10393, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // nextInt(length) picks each index from 0 to length - 1 with equal chance, using the
        // shared Random.
        return defaultImageUrls[random.nextInt(defaultImageUrls.length)];
    }

    /**
     * Shared by getRandomDefaultImageUrl so each call does not create a new generator.
     */
    private static Random random = new Random();
    private static String[] defaultImageUrls = new String[]{
            "http://p3.ifengimg.com/a/2016_27/ddc3db1ebf86178_size48_w630_h840.jpg",
            "http://www.sinaimg.cn/dy/slidenews/4_img/2015_29/704_1682472_212401.jpg",
            "http://img5.cache.netease.com/photo/0003/2014-01-10/9I927M3600AJ0003.jpg",
            "http://n.sinaimg.cn/ent/transform/20151203/A9NF-fxmifzc0762836.png",
            "http://img1.gtimg.com/1/172/17213/1721342_1200x1000_0.jpg",
            "http://www.sinaimg.cn/dy/slidenews/4_img/2014_02/704_1200549_976671.jpg",
            "http://vpic.video.qq.com/31142566/y0015i0weum_ori_1.jpg",
            "https://gss0.baidu.com/-vo3dSag_xI4khGko9WTAnF6hhy/zhidao/pic/item/377adab44aed2e733627e24d8501a18b86d6fa81.jpg",
            "http://n.sinaimg.cn/ent/transform/20170510/bzDe-fyeyqem2783360.jpg",
            "http://img2.c.yinyuetai.com/artist/fan/150812/0/-M-0e9a280baa1d87f73e7d91db57cffa22_0x0.jpg",
            "http://img.mshishang.com/pics/2017/0709/20170709042323876.jpeg"

    };

    public static String readGameConfig() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10376, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Reads the file saveGameConfig writes, in the same "ext" directory.
        String path = ImageUtils.getFilePath("game.json",
                "ext");
        return PathUtil.readFile(path);
    }

    // resets the red points at most once per day
    private static boolean checkDailyRedPoint() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10417, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        // Per-user day stamp: if it already falls on today, nothing changes and false is returned.
        // Otherwise today's time is stored and both the xingui and quest red-point flags are set
        // to true, so the first of hasXinguiRedPoint or hasQuestRedPoint called on a new day gets
        // true from here, and the other then reads the flag just set.
        long last = SpUtil.getLong("last_day_time_stamp" + UserSessionHelper.getUserId(), 0);
        final boolean isToday = DateTimeUtil.isToday(last);
        if (isToday) {
            return false;
        }
        SpUtil.putLong("last_day_time_stamp" + UserSessionHelper.getUserId(), System.currentTimeMillis());
        SpUtil.putBoolean("xingui_red_point" + UserSessionHelper.getUserId(), true);
        SpUtil.putBoolean("quest_red_point" + UserSessionHelper.getUserId(), true);
        return true;
    }


    public static String getSignVersionTag() {
        return "we_sign_2.0";
    }

    public static void setViewSizeSevenTenths(Context context, View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, view}, null, changeQuickRedirect, true, 10298, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Full screen width with a height of 7/10 of it, e.g. 1080 x 756; context is not used.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        viewLayoutParams.width = phoneDisplayRealWidth;
        viewLayoutParams.height = phoneDisplayRealWidth * 7 / 10;
        view.requestLayout();
    }

    public static String getLastPathSegment(String url) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 10363, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        String result = "";
        if (url.contains("/")) {
            String[] tempArray = url.split("/");
            if (tempArray != null && tempArray.length > 0) {
                result = tempArray[tempArray.length - 1];
            }
        }

        if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(url)) {
            result = url.hashCode() + "";//取不到末段时返回url的hashcode
        }

        return result;
    }

    public static boolean isTodayMarked() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10380, new Class[0], Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return (Boolean) patchProxyResult.result;
            }
        }

        // True when the stored install time from getUserInstallTime falls on today, comparing the
        // two as day strings in DateTimeUtil.dayPattern().
        String installTime = getUserInstallTime();
        long serverTime =  NumberFormatUtil.getInstance().parseLong(installTime);
        String markDay = DateTimeUtil.format(DateTimeUtil.dayPattern(), serverTime);
        String currentDay = DateTimeUtil.format(DateTimeUtil.dayPattern(), System.currentTimeMillis());
        return TextUtils.equals(markDay, currentDay);
    }

    public static String buildImageViewUrl(int mode, int width, int height) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(mode), new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 10248, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Image-processing query suffix, e.g. mode 1 with 200 x 100 gives
        // "?imageView2/1/w/200/h/100"; it starts with '?' for appending to a bare image url.
        return "?imageView2/" + mode + "/w/" + width + "/h/" + height;
    }

    public static String getStackTraceString(Throwable ex) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{ex}, null, changeQuickRedirect, true, 10369, new Class[]{Throwable.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Full stack trace, causes included, as printStackTrace writes it; null gives "".
        if (ex == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        return writer.getBuffer().toString();
    }

    public static boolean isCpCenterGuideShown() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10423, new Class[0], Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return (Boolean) patchProxyResult.result;
            }
        }

        // True only when both flags were saved as true; a missing flag counts as false.
        return SpUtil.getBoolean("KEY_TYPE_A_CP_CENTER_CLICK_MATCH", false) &&
                SpUtil.getBoolean("KEY_TYPE_A_BOTTOM_GUIDE", false);
    }

    public static String mapToJson(Map<String, Object> map) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 10407, new Class[]{Map.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Copies each entry into a fastjson JSONObject and returns its JSON text; null gives ""
        // while an empty map gives "{}".
        if (map == null)
            return "";
        JSONObject jsonObject = new JSONObject();

        for (String key : map.keySet()) {
            jsonObject.put(key, map.get(key));
        }

        return jsonObject.toString();
    }

    public static int[] setItemWidthByCount(Context context, View viewById, int count, boolean isFullWidth) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById, new Integer(count), new Byte(isFullWidth ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10302, new Class[]{Context.class, View.class, Integer.TYPE, Boolean.TYPE}, int[].class);
            if (proxyResult.isSupported) {
                return (int[]) proxyResult.result;
            }
        }

        //获取屏幕信息
        int deviceWidth = WeApplicationContext.getInstance().screenWidth;
        //修改imageView的宽高
        ViewGroup.LayoutParams lp = viewById.getLayoutParams();
        // Width splits the screen by count, but beyond four items it stays at a quarter unless
        // isFullWidth: e.g. 1080 with count 3 gives 360, count 6 gives 270 (or 180 when
        // isFullWidth), and a count of 0 or less gives the full 1080.
        if (count > 0) {
            if (count > 4 && !isFullWidth) {
                lp.width = deviceWidth / (4);
            } else {
                lp.width = deviceWidth / count;
            }
        } else {
            lp.width = deviceWidth;
        }

        // Height wraps content, so the returned pair is {width,
        // ViewGroup.LayoutParams.WRAP_CONTENT}, the latter being -2.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        viewById.setLayoutParams(lp);

        return new int[]{lp.width, lp.height};
    }

    public static long getAppInstallTime() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10241, new Class[0], Long.TYPE);
            if (patchProxyResult.isSupported) {
                return (Long) patchProxyResult.result;
            }
        }

        // firstInstallTime in milliseconds, or 0 when package info cannot be read.
        PackageInfo pi = getAppPackageInfo();
        if (pi != null) {
            return pi.firstInstallTime;
        }

        return 0;
    }

    public static void deleteLastEmoji(EditText editText) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{editText}, null, changeQuickRedirect, true, 10286, new Class[]{EditText.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Deletes the emoji code ending at the cursor as one unit, else sends one DEL key as the
        // keyboard would. Only a cursor at 10 or more can have a whole code before it; the ten
        // chars before it must match EMOJI_CODE_PATTERN, e.g. a cursor at 15 checks chars 5 to 14.
        // A cursor at 0 does nothing.
        int selectionEnd = editText.getSelectionEnd();
        if (selectionEnd > 0) {
            Editable edi = editText.getText();
            boolean isEmoji = false;
            int startIndex = 0;
            int endIndex = 0;
            if (selectionEnd > 9) {
                startIndex = selectionEnd - 10;
                endIndex = selectionEnd;
                String lastChar = edi.subSequence(startIndex, endIndex).toString();
                isEmoji = Pattern.matches(EMOJI_CODE_PATTERN, lastChar);
            }
            if (isEmoji) {
                edi.delete(startIndex, endIndex);
            } else {
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        }
    }

    public static String buildHobbyNames(List<Hobby> hobbies) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{hobbies}, null, changeQuickRedirect, true, 10373, new Class[]{List.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        StringBuilder sb = new StringBuilder();
        int count = 0;
        if (hobbies != null) {
            count = hobbies.size();
        }

        // Each name is preceded by three spaces and a newline goes before every fourth name,
        // giving rows of three: names a, b, c, d give "   a   b   c\n   d". A null list gives "".
        for (int i = 0; i < count; i++) {
            final Hobby hobby = hobbies.get(i);

            if (i == 0) {
                sb.append("   ");
                sb.append(hobby.getName());
            } else if (i % 3 == 0) {
                sb.append("\n");
                sb.append("   ");
                sb.append(hobby.getName());
            } else {
                sb.append("   ");
                sb.append(hobby.getName());
            }
        }
        return sb.toString();
    }

    public static String buildUserLink(String defaultName, MessageUserInfo userInfo, boolean bold) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{defaultName, userInfo, new Byte(bold ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10348, new Class[]{String.class, MessageUserInfo.class, Boolean.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Color for the user's level (userInfo.nl) from NobleColorUtil, where 0 means no color.
        // The resolved ARGB int is masked to its RGB part and printed as "#RRGGBB", e.g.
        // 0xFFFF8800 gives "#FF8800".
        int colorId = NobleColorUtil.getColorRes(userInfo.nl, 0);
        String hexString = null;
        if (colorId != 0) {
            hexString = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(WeApplicationContext.getInstance(), colorId)));
        }

        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        // The font-color wrapper is used only when bold is true and a color was found; bold adds
        // no bold markup of its own.
        boolean highlight = bold && hexString != null;
        StringBuilder sb = new StringBuilder();
        sb.append(highlight ? "<font color=\"" + hexString + "\">" : "");
        sb.append("<a href=\"").append("we_inner://liveClick")
                .append("?").append("user=")
                .append(urlEncode(JSON.toJSONString(userInfo)))
                .append("&").append("from=room&time=" + serverTime).append("\">")
                .append(TextUtils.htmlEncode(String.valueOf(defaultName == null ? userInfo.friendName : defaultName))).append("</a>")
                .append(highlight ? "</font>" : "");

        return sb.toString();
    }

    public static List<Hobby> bindHobbyText(TextView mTvSign, String signText) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mTvSign, signText}, null, changeQuickRedirect, true, 10372, new Class[]{TextView.class, String.class}, List.class);
            if (proxyResult.isSupported) {
                return (List<Hobby>) proxyResult.result;
            }
        }

        // signText holds "id:name" entries separated by commas, e.g. "12:music,7:film"; without a
        // comma the whole text is one entry, and an empty text clears the TextView and returns
        // null. signText must not be null, and every entry must contain ':' with a numeric id
        // before it.
        String[] signArray = null;
        if (signText.indexOf(",") >= 0) {
            signArray = signText.split(",");
        }

        if (signArray == null && !TextUtils.isEmpty(signText)) {
            signArray = new String[]{signText};
        }
        if (signArray == null) {
            mTvSign.setText("");
            return null;
        }

        StringBuilder sb = new StringBuilder();
        List<Hobby> arrayList = new ArrayList<>();
        for (int i = 0; i < signArray.length; i++) {
            String temp = signArray[i];
            String[] tArr = temp.split(":");
            // Same row layout as buildHobbyNames: three spaces before each name and a newline
            // before every fourth.
            if (i == 0) {
                sb.append("   ");
                sb.append(tArr[1]);
            } else if (i % 3 == 0) {
                sb.append("\n");
                sb.append("   ");
                sb.append(tArr[1]);
            } else {
                sb.append("   ");
                sb.append(tArr[1]);
            }

            // The parsed pairs are also returned as Hobby objects in the text's order, e.g.
            // "12:music,7:film" gives ids 12 and 7 named music and film.
            Hobby hobby = new Hobby();
            hobby.setHobby_id(Integer.valueOf(tArr[0]));
            hobby.setName(tArr[1]);
            arrayList.add(hobby);
        }
        mTvSign.setText(sb.toString());
        return arrayList;
    }

    private static boolean saveSignFile(String fileName, String txt) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fileName, txt}, null, changeQuickRedirect, true, 10379, new Class[]{String.class, String.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        // Creates the sign directory if needed, then writes txt through PathUtil.writeFile and
        // returns its result. An empty txt writes nothing yet returns true; a thrown exception
        // gives false.
        try {
            String dirPath = ImageUtils.getSignDir();
            String fullPath = dirPath + File.separator + fileName;
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            if (!TextUtils.isEmpty(txt)) {
                return PathUtil.writeFile(txt, fullPath, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public static String formatTimestamp(String timestamp) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{timestamp}, null, changeQuickRedirect, true, 10282, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Parses a "yyyy-MM-dd HH:mm:ss" string with timeFormat and formats the resulting time
        // through formatTimeStamp; empty or unparsable input gives "".
        String format = "";

        try {
            if (!TextUtils.isEmpty(timestamp)) {
                Date c = timeFormat.parse(timestamp);
                format = formatTimeStamp(c.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format;
    }

    /**
     * Parser shared by formatTimestamp, in the default locale and time zone.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static void showKeyboard(Activity activity) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 10253, new Class[]{Activity.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // No view is given, so the keyboard is requested for whatever view has focus in the
        // activity.
        showActivitySoftInput(activity, null);
    }

    /**
     * 是否禁用
     *
     * @return
     */
    public static boolean isDisabled() {
        return false;
    }

    public static PhoneBrand getRomType() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10323, new Class[0], PhoneBrand.class);
            if (proxyResult.isSupported) {
                return (PhoneBrand) proxyResult.result;
            }
        }

        // ROM family as RomUtil detects it; getRecordPermissionTip picks its settings path from
        // this.
        return RomUtil.getRomName();
    }

    /**
     * 保存第三方登录用户信息
     *
     * @param context
     * @param loginType
     * @param name
     * @param sex
     * @param province
     * @param city
     * @param imageurl
     */
    public static void saveThirdLoginInfo(Context context, String loginType, String name, String sex, String province, String city, String imageurl) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, loginType, name, sex, province, city, imageurl}, null, changeQuickRedirect, true, 10359, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Stores each field under its own key in the "login_third_userinfo" file;
        // getThirdLoginInfo reads them back. context is not used.
        SpUtil.putFileString("login_third_userinfo", "LOGIN_TYPE", loginType);
        SpUtil.putFileString("login_third_userinfo", "nickname", name);
        SpUtil.putFileString("login_third_userinfo", "sex", sex);
        SpUtil.putFileString("login_third_userinfo", "province", province);
        SpUtil.putFileString("login_third_userinfo", "city", city);
        SpUtil.putFileString("login_third_userinfo", "headimageurl", imageurl);
    }

    public static String getRefreshSweetsTimeKey() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10315, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Per-user preference key, e.g. uid 42 gives "REFRESH_SWEETS_TIME_42".
        return "REFRESH_SWEETS_TIME_" + UserSessionHelper.getUid();
    }

    /**
     * 异常转String
     *
     * @param e
     * @return
     */
    public static String throwableToString(Throwable e) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 10391, new Class[]{Throwable.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Prints the stack trace into a byte buffer and decodes it with the default charset.
        // Unlike getStackTraceString, a null throwable is not checked up front; the call fails
        // inside the try and the result is "".
        ByteArrayOutputStream buf = null;
        PrintStream ps = null;
        String ret = "";
        try {
            buf = new ByteArrayOutputStream();
            ps = new PrintStream(buf);
            e.printStackTrace(ps);
            byte[] data = buf.toByteArray();
            ret = new String(data);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            try {
                if (ps != null)
                    ps.close();
                if (buf != null)
                    buf.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * the width is 7/10 of the phone display width
     *
     * @param context
     * @param viewById
     */
    public static void setViewWidthSevenTenths(Context context, View viewById) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById}, null, changeQuickRedirect, true, 10309, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // E.g. 1080 * 7 / 10 = 756; the height is unchanged.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = viewById.getLayoutParams();
        viewLayoutParams.width = phoneDisplayRealWidth * 7 / 10;
        viewById.requestLayout();
    }

    public static String getRecordPermissionTip() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10324, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        String message;
        // PhoneBrand.miui, flyme and emui each get their own settings path text, and every other
        // ROM gets the generic one. The app name is read from resources so the path names the app
        // as the user sees it.
        PhoneBrand brand = getRomType();
        if (brand.equals(PhoneBrand.miui)){
            message = "检测到录音失败，请尝试按以下路径开启录音权限；\n\n"
                    + "桌面→安全中心→授权管理→应用权限管理→应用管理→"
                    + WeApplicationContext.getInstance().getResources()
                    .getString(ResourceIds.Strings.appName) + "→录音→允许";
        }else if (brand.equals(PhoneBrand.flyme)){
            message = "检测到录音失败，请尝试按以下路径开启录音权限；\n\n"
                    + "桌面→安全中心→权限管理→下方右侧按钮→"
                    + WeApplicationContext.getInstance().getResources()
                    .getString(ResourceIds.Strings.appName) + "→通话及本地录音→允许";
        }else if (brand.equals(PhoneBrand.emui)){
            message = "检测到录音失败，请尝试按以下路径开启录音权限；\n\n"
                    + "桌面→手机管家→权限管理→应用程序→"
                    + WeApplicationContext.getInstance().getResources()
                    .getString(ResourceIds.Strings.appName) + "→录音→允许";
        }else{
            message = "检测到录音失败，请尝试按以下路径开启录音权限；\n\n"
                    + "设置→安全→权限管理→"
                    + WeApplicationContext.getInstance().getResources().getString(ResourceIds.Strings.appName)
                    + "→录音→允许";
        }

        return message;
    }

    public static String getAppVersionName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10267, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // A fixed display prefix plus the build number; getInternalVersionName puts a different
        // prefix before the same number.
        int fileSuffix = CommonInitHelper.getBuildNumber();

        return "4.47.0." + fileSuffix;
    }

    public static String signRequest(String src) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{src}, null, changeQuickRedirect, true, 10408, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // MD5 of src followed by the sign version tag and a fixed suffix; the MD5 text's UTF-8
        // bytes then go through DigestUtil.encode, which decides the final form. Changing the tag
        // or suffix changes every result.
        return DigestUtil.encode(DigestUtil.md5(src + getSignVersionTag() + "SIGN_SALT_PLACEHOLDER").getBytes(StandardCharsets.UTF_8));
    }

    public static int pxToDp(Context context, float pxValue) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 10249, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }

        // Divides by display density and rounds to nearest: 300 px at density 3.0 gives 100, 301
        // px gives 100.33 + 0.5 truncated to 100, and 302 px gives 100.67 + 0.5, so 101.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * the width and height are 4/7 of the phone display width
     *
     * @param context
     * @param viewById
     */
    public static void setViewSizeFourSevenths(Context context, View viewById) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById}, null, changeQuickRedirect, true, 10297, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = viewById.getLayoutParams();
        // A square of 4/7 of the screen width, e.g. 1080 * 4 / 7 = 617 both ways.
        viewLayoutParams.width = phoneDisplayRealWidth * 4 / 7;
        viewLayoutParams.height = phoneDisplayRealWidth * 4 / 7;
        viewById.requestLayout();
    }

    public static String queryAppMarketChannel(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10409, new Class[]{Context.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Queries the app-market content provider at appMarketUri with this package as the only
        // selection argument and no selection, and reads a source id from the first row: column 4
        // when the row has more than four columns, column 0 when it has three or four, else null.
        // A null cursor gives null; exceptions from the query propagate, and the cursor is closed
        // in finally either way.
        Uri uri = Uri.parse(appMarketUri);
        ContentResolver contentResolver = context.getContentResolver();
        String selection = null;
        String[] selectionArgs = {getPackageName()};
        String sortOrder = null;
        Cursor cursor = null;
        String sourceid = null;
        try {
            cursor = contentResolver.query(uri, null, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.getColumnCount() > 4) {
                    sourceid = cursor.getString(4);
                } else if (cursor.getColumnCount() > 2) {
                    sourceid = cursor.getString(0);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sourceid;
    }

    /**
     * Content provider URI queried by queryAppMarketChannel.
     */
    private static String appMarketUri = "content://com.huawei.appmarket.commondata/item/5";

    public static String buildGiftLink() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10356, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        StringBuilder sb = new StringBuilder().append("<a href=\"").append("wevenus://").append("chat/giftDialog")
                .append("\">").append(WeApplicationContext.getInstance().getString(ResourceIds.Strings.sendGift)).append("</a>");

        return sb.toString();
    }

    public static String joinKeysExcludingValues(String value) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 10375, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Keeps the id part of each "id:name" entry, e.g. "12:music,7:film" gives "12,7"; an entry
        // without ':' is kept whole. Empty input gives "".
        if (TextUtils.isEmpty(value))
            return "";
        String[] signArray = null;
        if (value.indexOf(",") >= 0) {
            signArray = value.split(",");
        }
        if (signArray == null && !TextUtils.isEmpty(value)) {
            signArray = new String[]{value};
        }

        if (signArray == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < signArray.length; i++) {
            String temp = signArray[i];
            String[] tArr = temp.split(":");
            sb.append(tArr[0]);
            sb.append(",");
        }

        // Drops the comma appended after the last id.
        return sb.length() == 0 ? "" : sb.subSequence(0, sb.length() - 1).toString();
    }

    public static String truncateText(String text, int maxLen) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text, new Integer(maxLen)}, null, changeQuickRedirect, true, 10312, new Class[]{String.class, Integer.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Same rule as truncate: cut to maxLen chars when longer, null and empty returned
        // unchanged.
        if (!TextUtils.isEmpty(text) && text.length() > maxLen) {
            text = text.substring(0, maxLen);
        }

        return text;
    }

    public static String getRequestSession() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10320, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // The day saved by saveRequestSession for the current uid, or "" if none.
        return SpUtil.getString("requestSession_" + UserSessionHelper.getUid(), "");
    }

    public static void removeSkTopics(List<TopicInfo> mTopics) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{mTopics}, null, changeQuickRedirect, true, 10389, new Class[]{List.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
        }

        // Removes in place, through the iterator, each topic whose type is "sk"; the list must
        // support removal. Null is a no-op.
        if (mTopics == null) {
            return;
        }

        for (Iterator<TopicInfo> iter = mTopics.iterator(); iter.hasNext(); ) {
            TopicInfo info = iter.next();
            if (TextUtils.equals("sk", info.getType())) {
                iter.remove();
            }
        }
    }

    public static String buildColoredText(String text, String colorHex) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text, colorHex}, null, changeQuickRedirect, true, 10341, new Class[]{String.class, String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // colorHex goes in as given, e.g. "#FF0000"; neither value is escaped.
        return "<font color=\"" + colorHex + "\">" + text + "</font>";
    }

    public static String formatTwoDecimals(double value) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Double(value)}, null, changeQuickRedirect, true, 10398, new Class[]{Double.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Two decimals in the default locale, e.g. 3.14159 gives "3.14".
        return String.format("%.2f", value);
    }

    /**
     * the width is half of the phone display width
     *
     * @param context
     * @param viewById
     */
    public static void setPhotoSizeHalf(Context context, View viewById) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById}, null, changeQuickRedirect, true, 10307, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Width is set at once to half the screen; the height cap waits for measurement in a
        // one-shot pre-draw listener, as in limitHeightOnPreDraw but at three quarters of the
        // screen width, e.g. 1080 gives width 540 and at most 810 high.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        final ViewGroup.LayoutParams viewLayoutParams = viewById.getLayoutParams();
        viewLayoutParams.width = (phoneDisplayRealWidth / 2);
        viewById.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onPreDraw() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10431, new Class[0], Boolean.TYPE);
                    if (patchProxyResult.isSupported) {
                        return (Boolean) patchProxyResult.result;
                    }
                }

                // Removed before the check so the listener acts once.
                viewById.getViewTreeObserver().removeOnPreDrawListener(this);
                int realHeight = viewById.getMeasuredHeight();
                if (realHeight > phoneDisplayRealWidth * 3 / 4) {
                    viewLayoutParams.height = phoneDisplayRealWidth * 3 / 4;
                }
                return true;
            }
        });

        viewById.requestLayout();
    }

    public static String[] getThirdLoginInfo(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10360, new Class[]{Context.class}, String[].class);
            if (proxyResult.isSupported) {
                return (String[]) proxyResult.result;
            }
        }

        // Returns null when no login type was saved; otherwise six values in the order
        // saveThirdLoginInfo takes them: type, nickname, sex, province, city, head image url.
        // Fields never saved come back as "".
        String loginType = SpUtil.getFileString("login_third_userinfo", "LOGIN_TYPE", "");
        String name = SpUtil.getFileString("login_third_userinfo", "nickname", "");
        String sex = SpUtil.getFileString("login_third_userinfo", "sex", "");
        String province = SpUtil.getFileString("login_third_userinfo", "province", "");
        String city = SpUtil.getFileString("login_third_userinfo", "city", "");
        String imageurl = SpUtil.getFileString("login_third_userinfo", "headimageurl", "");
        String[] data = new String[6];
        if (TextUtils.isEmpty(loginType)) {
            return null;
        } else {
            data[0] = loginType;
            data[1] = name;
            data[2] = sex;
            data[3] = province;
            data[4] = city;
            data[5] = imageurl;
            return data;
        }
    }

    private static String getSessionExpireKey() {
        return "sessionid_expire";
    }

    public static String buildChatLink(String title, int peerId, int from) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title, new Integer(peerId), new Integer(from)}, null, changeQuickRedirect, true, 10351, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // peerId and from are numbers; title is inserted unescaped.
        return "<a href=\"wevenus://chat/c2c?uid=" + peerId + "&from=" + from + "\">" + title + "</a>";
    }

    public static SpannableStringBuilder buildTextWithEmojiAt(Context context, String def, String matched, int icon) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, def, matched, new Integer(icon)}, null, changeQuickRedirect, true, 10280, new Class[]{Context.class, String.class, String.class, Integer.TYPE}, SpannableStringBuilder.class);
            if (proxyResult.isSupported) {
                return (SpannableStringBuilder) proxyResult.result;
            }
        }

        // Puts the icon over the first occurrence of matched in def. If matched is not found, a
        // space is appended and the icon covers it, e.g. def "hi" with matched absent becomes "hi
        // " with the icon on index 2.
        if (TextUtils.isEmpty(def)) {
            return new SpannableStringBuilder("");
        }

        int start = def.indexOf(matched);

        if (start < 0) {
            matched = " ";
            def += matched;
            start = def.length() - 1;
        }

        int end = start + matched.length();
        SpannableStringBuilder str = new SpannableStringBuilder(def);
        ImageSpanAlignCenter span = new ImageSpanAlignCenter(context, icon);
        str.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static String buildYellowText(String title) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title}, null, changeQuickRedirect, true, 10339, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Fixed yellow #FCE034 font markup; title goes in unescaped.
        return "<font color=\"#FCE034\">" + title + "</font>";
    }

    /**
     * 复制文字至剪切板
     *
     * @param context
     * @param txt
     * @param toastTxt
     */
    public static void copyToClipboard(Context context, String txt, String toastTxt) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, txt, toastTxt}, null, changeQuickRedirect, true, 10385, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Puts txt on the clipboard as plain text with no label, then toasts toastTxt, or the
        // default success text when toastTxt is empty.
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText(null, txt));
        showToast(TextUtils.isEmpty(toastTxt) ? "复制成功" : toastTxt);
    }

    public static String buildColoredTextByRes(String txt, int colorRes) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{txt, new Integer(colorRes)}, null, changeQuickRedirect, true, 10349, new Class[]{String.class, Integer.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // colorRes is passed to NobleColorUtil.getColorRes as a level, the same way buildUserLink
        // passes userInfo.nl, and a resolved color becomes "#RRGGBB" font markup. When nothing
        // maps, txt comes back without a wrapper.
        String hexString = null;
        int colorId = NobleColorUtil.getColorRes(colorRes, 0);
        if (colorId != 0) {
            hexString = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(WeApplicationContext.getInstance(), colorId)));
        }
        boolean highlight = hexString != null;
        StringBuilder sb = new StringBuilder();
        sb.append(highlight ? "<font color=\"" + hexString + "\">" : "");
        sb.append(txt);
        sb.append(highlight ? "</font>" : "");
        return sb.toString();
    }

    public static boolean isKnownCode(int code, int value) {
        // && binds tighter than ||, so -1 counts only with a value of 0 or more, while 0, 1, 3,
        // 41, 43, 46, 48, 210 and 326 count whatever the value is.
        return code == -1 && value >= 0 || code == 0
                || code == 1 || code == 41
                || code == 43 || code == 46
                || code == 48 || code == 210
                || code == 3 || code == 326;
    }

    /** A voice clip's ext as the clip lists give it: its index, then its sub-index 0 ("index/0"). */
    public static String toExtString(String index) {
        return index + java.io.File.separator + 0;
    }

    public static String urlEncode(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 10290, new Class[]{String.class}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Mirrors urlDecode: null or empty gives "", the default-charset round trip leaves text
        // unchanged on Android, and URLEncoder turns spaces into '+' and other reserved chars into
        // %XX, e.g. "a b/c" gives "a+b%2Fc". Any failure gives "".
        if (null == str || str.equals(""))
            return "";
        try {
            String tn = new String(str.getBytes(), StandardCharsets.UTF_8);
            return URLEncoder.encode(tn, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidId() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10330, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Cached in the field, then the "androidId" preference, then read from Settings.Secure. A
        // failure leaves null, which is stored as "", and that empty value is returned on later
        // calls without another lookup.
        if (androidId != null) {
            return androidId;
        }

        androidId = SpUtil.getString("androidId", null);
        if (androidId != null) {
            return androidId;
        }

        try {
            ContentResolver cr = WeApplicationContext.getInstance().getContentResolver();
            androidId = Settings.Secure.getString(cr, Settings.Secure
                    .ANDROID_ID);
        } catch (Exception e) {

        }

        androidId = androidId == null ? "" : androidId;
        SpUtil.putString("androidId", androidId);
        return androidId;
    }

    /**
     * Android id cache for getAndroidId; null means not yet looked up.
     */
    private static String androidId = null;

    public static String toFullWidth(String input) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 10285, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // A space becomes the ideographic space U+3000 and any other char below 0x7F moves up by
        // 65248 (0xFEE0) into the full-width block, e.g. 'A' (0x41) becomes U+FF21 and '1' becomes
        // U+FF11; chars from 0x7F up stay as they are.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);
    }

    public static boolean isValidEmail(String email) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{email}, null, changeQuickRedirect, true, 10251, new Class[]{String.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        String checker = "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        Pattern regex = Pattern.compile(checker);
        Matcher matcher = regex.matcher(email);
        return matcher.matches();
    }

    public static String getAppSignatureHash() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10268, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // MD5 of the first signing certificate's bytes, read as a String in the default charset;
        // any failure, such as no signatures, gives "".
        try {

            @SuppressLint("PackageManagerGetSignatures")
            PackageInfo packageInfo = WeApplicationContext.getInstance().getPackageManager()
                    .getPackageInfo(WeApplicationContext.getInstance().getPackageName(),
                            PackageManager.GET_SIGNATURES);

            String sing = new String(packageInfo.signatures[0].toByteArray());
            sing = DigestUtil.md5(sing);
            return sing;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    public static int calculateTierValue(int dayNumber, int expTvalue) {
        // When dayNumber / 2 (int division) equals expTvalue the result is exactly expTvalue * 10,
        // e.g. day 7 with 3 gives 30. Otherwise it is dayNumber - 2 * expTvalue + 10 * expTvalue
        // raised to at least (expTvalue + 1) * 10: day 10 with 3 gives 34, raised to 40, and day
        // 30 with 3 gives 54.
        if ((dayNumber / 2) == expTvalue) {
            return expTvalue * 10;
        }
        int tvalue = (dayNumber - expTvalue * 2) + expTvalue * 10;
        tvalue = tvalue < (expTvalue + 1) * 10 ? (expTvalue + 1) * 10 : tvalue;
        return tvalue;
    }

    public static String formatKilo(int count) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 10428, new Class[]{Integer.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Truncates to one decimal of thousands and appends "k" to the double's text: 1234 gives
        // "1.2k", 500 gives "0.5k", and 2000 gives "2.0k" because Double.toString keeps the ".0".
        double value = Math.floor(count / 1000.0 * 10) / 10;
        return value + "k";
    }

    public static boolean isValidIdCard(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 10418, new Class[]{String.class}, Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return (Boolean) patchProxyResult.result;
            }
        }

        if (str != null) {
            return str.matches("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)");
        }

        return false;
    }

    public static String buildUserLinkStyled(String defaultName, MessageUserInfo userInfo, boolean bold) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{defaultName, userInfo, new Byte(bold ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10347, new Class[]{String.class, MessageUserInfo.class, Boolean.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        int colorId = NobleColorUtil.getColorRes(userInfo.nl, 0);
        String hexString = null;
        if (colorId != 0) {
            hexString = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(WeApplicationContext.getInstance(), colorId)));
        }

        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        boolean highlight = bold && hexString != null;
        StringBuilder sb = new StringBuilder();
        sb.append(highlight ? "<font color=\"" + hexString + "\">" : "");
        sb.append("<a href=\"").append("we_inner://liveClick")
                .append("?").append("user=")
                .append(urlEncode(JSON.toJSONString(userInfo)))
                .append("&").append("from=room&time=" + serverTime).append("\">")
                .append(TextUtils.htmlEncode(String.valueOf(defaultName == null ? userInfo.friendName : defaultName))).append("</a>")
                .append(highlight ? "</font>" : "");

        return sb.toString();
    }

    public static String formatDuration(long mDuration) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Long(mDuration)}, null, changeQuickRedirect, true, 10283, new Class[]{Long.TYPE}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        String result;
        // Seconds to clock text, with hours shown only when non-zero: 125 gives "02:05" and 3725
        // gives "01:02:05"; hours are not wrapped at 24.
        int second = (int) (mDuration % 60);
        int minute = (int) (mDuration / 60 % 60);
        int hour = (int) (mDuration / 3600);
        if (hour > 0) {
            result = String.format("%02d:%02d:%02d", new Object[]{hour, minute, second});
        } else {
            result = String.format("%02d:%02d", new Object[]{minute, second});
        }
        return result;
    }

    /**
     * the width is the phone display width, the height is a third of it minus 50px
     *
     * @param context
     * @param viewById
     */
    public static void setGridItemSize(Context context, View viewById) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById}, null, changeQuickRedirect, true, 10295, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Full width by (width - 50) / 3 high, e.g. 1080 gives 1080 x 343.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = viewById.getLayoutParams();
        viewLayoutParams.width = phoneDisplayRealWidth;
        viewLayoutParams.height = (phoneDisplayRealWidth - 50) / 3;
        viewById.requestLayout();
    }

    public static String takeFirstLines(String text, int maxLines) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{text, new Integer(maxLines)}, null, changeQuickRedirect, true, 10427, new Class[]{String.class, Integer.TYPE}, String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        if (text == null || text.isEmpty()) {
            return "";
        }

        // split drops trailing empty lines, so "a\nb\n" counts as two lines.
        String[] lines = text.split("\n");
        StringBuilder result = new StringBuilder();

        // 取前maxLines行
        int linesToTake = Math.min(maxLines, lines.length);
        // Joins the first min(maxLines, line count) lines with newlines and no trailing one, e.g.
        // "a\nb\nc" with 2 gives "a\nb"; a maxLines of 0 or less gives "".
        for (int i = 0; i < linesToTake; i++) {
            result.append(lines[i]);
            if (i < linesToTake - 1) {
                result.append("\n");
            }
        }

        return result.toString();
    }

    public static String mapToString(Map<String, Object> map) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 10420, new Class[]{Map.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Null gives null; entries print as key:value in the map's iteration order separated by ",
        // ", e.g. a LinkedHashMap of a=1, b=2 gives "a:1, b:2"; an empty map gives "".
        if (map == null) return null;
        StringBuilder sb = new StringBuilder();
        for (String name : map.keySet()) {
            sb.append(name)
                    .append(":")
                    .append(map.get(name))
                    .append(", ");
        }

        if (sb.length() > 0) {
            // Cuts the last ", " separator.
            return sb.substring(0, sb.length() - 2);
        }

        return sb.toString();
    }

    public static String buildRoomUrl(String mRoomId, String mRoomSource) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mRoomId, mRoomSource}, null, changeQuickRedirect, true, 10345, new Class[]{String.class, String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Room id and source are appended raw, not URL-encoded.
        StringBuilder sb = new StringBuilder().append("wevenus://").append("chat/room")
                .append("?roomId=").append(mRoomId)
                .append("&source=").append(mRoomSource);

        return sb.toString();
    }

    public static CharSequence getClipboardText(Context mContext) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mContext}, null, changeQuickRedirect, true, 10386, new Class[]{Context.class}, CharSequence.class);
            if (proxyResult.isSupported) {
                return (CharSequence) proxyResult.result;
            }
        }

        // Only the first clip item is read; its getText is null for a non-text item, and a missing
        // manager or an empty clip also give null.
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return null;
        }

        ClipData clipData = cm.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }

        return clipData.getItemAt(0).getText();
    }

    public static String getResourceUri(Context context, int drawableId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, new Integer(drawableId)}, null, changeQuickRedirect, true, 10399, new Class[]{Context.class, Integer.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        Resources r = context.getResources();
        StringBuilder uriPath = new StringBuilder();
        uriPath.append(ContentResolver.SCHEME_ANDROID_RESOURCE);
        uriPath.append("://");
        uriPath.append(r.getResourcePackageName(drawableId));
        uriPath.append("/");
        uriPath.append(r.getResourceTypeName(drawableId));
        uriPath.append("/");
        uriPath.append(r.getResourceEntryName(drawableId));
        return uriPath.toString();
    }

    public static boolean isWifiConnected(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10263, new Class[]{Context.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        if (context == null) {
            return true;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only the network type is checked, so a Wi-Fi network that is still connecting also gives
        // true; any other type or no active network gives false.
        if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * the width is the phone display width, the height 0.6 of it
     *
     * @param viewById
     */
    public static void setViewSizeSixTenths(View viewById) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewById}, null, changeQuickRedirect, true, 10306, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // E.g. 1080 wide and 648 high.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = viewById.getLayoutParams();
        viewLayoutParams.width = phoneDisplayRealWidth;
        viewLayoutParams.height = phoneDisplayRealWidth * 6 / 10;
        viewById.requestLayout();
    }

    public static void setGridSizeMinusPadding(Context context, View viewById) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById}, null, changeQuickRedirect, true, 10305, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = viewById.getLayoutParams();
        // Square quarter of the width after 25 px, e.g. (1080 - 25) / 4 = 263 both ways.
        viewLayoutParams.width = (phoneDisplayRealWidth - 25) / 4;
        viewLayoutParams.height = (phoneDisplayRealWidth - 25) / 4;
        viewById.requestLayout();
    }

    public static String buildPlayAgainLink() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10355, new Class[0], String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        StringBuilder sb = new StringBuilder().append("<a href=\"").append("event://")
                .append("chatExchangeAnswersPlayAgain").append("\">").append("再玩一次>>").append("</a>");

        return sb.toString();
    }

    public static String getSavedToAlbumText() {
        return "已保存到手机相册";
    }

    public static String buildUserCardLink(String uid, String nickname) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uid, nickname}, null, changeQuickRedirect, true, 10344, new Class[]{String.class, String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // The nickname goes through NameFormatUtil.formatName and is HTML-escaped; the uid is not.
        return "<a href=\"wevenus://room/userCard" +
                "?uid=" + uid + "\"" +
                ">" + TextUtils.htmlEncode(String.valueOf(NameFormatUtil.formatName(nickname))) + "</a>";
    }

    public static String getVideoSavedText() {
        return "视频已保存 (相册)";
    }

    public static String buildChatCfLink(String mid, String content, boolean selfCf) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mid, content, new Byte(selfCf ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10346, new Class[]{String.class, String.class, Boolean.TYPE}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // A prefix string from resources, then a link carrying content as id, mid, and type "1"
        // when selfCf else "0"; content and mid are not URL-encoded.
        StringBuilder sb = new StringBuilder().append(WeApplicationContext.getInstance().getString(ResourceIds.Strings.chatCfPrefix)).append("<a href=\"").append("we//chat_cf_show")
                .append("?id=").append(content).append("&mid=").append(mid)
                .append("&type=").append(selfCf ? "1" : "0").append("\">")
                .append(WeApplicationContext.getInstance().getString(ResourceIds.Strings.chatCfLinkText)).append("</a>");

        return sb.toString();
    }

    public static void saveBase64ToFile(String base64Code, String targetPath) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{base64Code, targetPath}, null, changeQuickRedirect, true, 10289, new Class[]{String.class, String.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Decodes with Base64.DEFAULT, creates the parent directory named by the part of
        // targetPath before its last separator, then writes the bytes; FileOutputStream truncates,
        // so earlier contents are replaced. Bad base64, a path without a separator or an I/O error
        // is only logged.
        try {
            byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
            File file = new File(targetPath);
            int index = targetPath.lastIndexOf(File.separator);
            String dir = targetPath.substring(0, index);
            File filedir = new File(dir);
            if (!filedir.exists()) {
                filedir.mkdirs();
            }

            if (!file.exists()) {
                file.delete();
            }

            file.createNewFile();

            try (FileOutputStream out = new FileOutputStream(targetPath)) {
                out.write(buffer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getChannelOrDefault(Context context, String parVersion) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, parVersion}, null, changeQuickRedirect, true, 10270, new Class[]{Context.class, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Unlike getChannel this ignores the saved "prefChannel" and stores nothing: the packaged
        // channel, else parVersion.
        String channel = ChannelReader.readChannel(context.getApplicationContext());
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        return parVersion;
    }

    public static String insertNewlineAtTwo(String text) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 10422, new Class[]{String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Inserts a newline after the first two chars when the text is longer than two, e.g.
        // "abcd" gives "ab\ncd"; "ab" stays as it is.
        if (!TextUtils.isEmpty(text) && text.length() > 2) {
            StringBuilder sb = new StringBuilder(text);
            sb.insert(2, "\n");
            text = sb.toString();
        }

        return text;
    }

    public static boolean hasQuestRedPoint() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10416, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        // checkDailyRedPoint runs first and may both answer true and set the flags; a flag never
        // stored reads as true.
        return checkDailyRedPoint() || SpUtil.getBoolean("quest_red_point" + UserSessionHelper.getUserId(), true);
    }

    public static String getMacAddress() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10331, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Cached in the field, then the "mac" preference, then read from the device. Whatever is
        // found, or "" when nothing, is saved and reused without another lookup.
        if (null != mac)
            return mac;

        mac = SpUtil.getString("mac", null);
        if (mac != null) {
            return mac;
        }

        // Starting value kept if a step below throws; recent Android versions report this fixed
        // address from their APIs in place of the hardware one.
        String address = "02:00:00:00:00:00";
        try {
            WifiManager wm = (WifiManager) WeApplicationContext.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wm.getConnectionInfo();
            String ma = "";
            if (TextUtils.isEmpty(ma)) {
                // Reads the first line of the wlan0 address file in sysfs, and the eth0 one if
                // that read fails.
                try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
                    ma = reader.readLine();
                } catch (Exception e) {
                    try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/eth0/address")))) {
                        ma = reader.readLine();
                    } catch (Exception e1) {
                        ma = "";
                    }
                }
            }

            // A non-empty sysfs value other than 02:00:00:00:00:00 wins; otherwise
            // readWlanMacAddress is asked.
            if (!"02:00:00:00:00:00".equals(ma) && !TextUtils.isEmpty(ma)) {
                address = ma;
            } else {
                address = readWlanMacAddress();
            }
        } catch (Exception e) {

        }
        mac = address == null ? "" : address;
        SpUtil.putString("mac", mac);
        return mac;
    }

    public static boolean removeAnonHandFriend(int friendId, boolean remove) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(friendId), new Byte(remove ? (byte) 1 : (byte) 0)}, null,
                    changeQuickRedirect, true, 10426, new Class[]{Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // The preference holds friend ids as comma-separated text. Returns whether friendId is in
        // it; when it is and remove is true, each copy is removed, the list is saved and 1 is
        // posted on the "notificationMsgList" bus channel.
        String str = SpUtil.getString("datingAnonHandSucFriendIdCache", "");
        String[] arr = str.split(",");
        int len = arr.length;
        boolean found = false;
        for (int i = 0; i < len; i++) {
            if (TextUtils.equals(arr[i], friendId + "")) {
                found = true;
                break;
            }
        }

        if (found) {
            if (remove) {
                StringBuilder sb = new StringBuilder();
                len = arr.length;
                for (int i = 0; i < len; i++) {
                    if (!TextUtils.equals(arr[i], friendId + "")) {
                        // Each kept id gets a leading comma and replaceFirst below removes the
                        // first one, e.g. "3,5,7" without 5 becomes ",3,7" and then "3,7".
                        sb.append(",").append(arr[i]);
                    }
                }

                SpUtil.putString("datingAnonHandSucFriendIdCache", sb.toString().replaceFirst(",", ""));
                LiveDataBus.getInstance().with("notificationMsgList").setValue(1);
            }
        }

        return found;
    }

    public static SpannableStringBuilder buildFaceText(Context context, String message, boolean filter, int color) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, message, new Byte(filter ? (byte) 1 : (byte) 0), new Integer(color)},
                    null, changeQuickRedirect, true, 10272, new Class[]{Context.class, String.class, Boolean.TYPE, Integer.TYPE},
                    SpannableStringBuilder.class);
            if (result.isSupported) {
                return (SpannableStringBuilder) result.result;
            }
        }

        // Clickable links with their underline removed (clickable true, underline false); color is
        // a color resource id.
        return buildFaceSpannable(context, message, filter, color, true, false);
    }

    public static SpannableStringBuilder buildLinkSpannable(String message, int color) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{message, new Integer(color)}, null, changeQuickRedirect,
                    true, 10276, new Class[]{String.class, Integer.TYPE}, SpannableStringBuilder.class);
            if (proxyResult.isSupported) {
                return (SpannableStringBuilder) proxyResult.result;
            }
        }

        // Unlike buildFaceSpannable, color here is a color int used as it is, and emoji codes stay
        // as text.
        if (TextUtils.isEmpty(message)) {
            return new SpannableStringBuilder("");
        }

        message = NameFormatUtil.normalize(message);
        message = message.replace("\n", "<br/>");
        // Newlines were turned into <br/> so Html.fromHtml keeps them as line breaks.
        SpannableStringBuilder spannable = new SpannableStringBuilder(Html.fromHtml(message));
        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        int spanLen = 0;
        if (null != urlSpans)
            spanLen = urlSpans.length;
        // Each URLSpan is swapped for a MyUrlSpan over the same range, then an underline remover
        // and the color are laid over it; a span whose start or end is -1 is left alone.
        for (int index = 0; index < spanLen; index++) {
            URLSpan currentUrlSpan = urlSpans[index];
            MyUrlSpan customSpan = new MyUrlSpan(currentUrlSpan.getURL());
            int urlStartIndex = spannable.getSpanStart(currentUrlSpan);
            int urlEndIndex = spannable.getSpanEnd(currentUrlSpan);
            if (urlStartIndex >= 0 && urlEndIndex >= 0) {
                spannable.removeSpan(urlSpans[index]);
                spannable.setSpan(customSpan, urlStartIndex, urlEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new NoUnderLineSpan(), urlStartIndex,
                        urlEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(color), urlStartIndex,
                        urlEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    public static void saveSessionId(String sessionid, long expire) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sessionid, new Long(expire)}, null, changeQuickRedirect, true, 10318, new Class[]{String.class, Long.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // An empty id or a non-positive expire clears the in-memory session, but both values are
        // still written below, so getSession later rebuilds a SessionInfo from those stored empty
        // or zero values.
        if (TextUtils.isEmpty(sessionid)
                || expire <= 0) {
            UserSessionHelper.session = null;
        } else {
            if (UserSessionHelper.session == null) {
                UserSessionHelper.session = new SessionInfo();
            }
            // The existing SessionInfo is updated in place, so anything holding that object sees
            // the new id and expire; the setters return the object, allowing the chain.
            UserSessionHelper.session.setId(sessionid).setExpire(expire);
        }
        SpUtil.putString(getSessionIdPrefix(), sessionid);
        SpUtil.putLong(getSessionExpireKey(), expire);
    }

    public static SpannableStringBuilder buildFaceTextDefault(Context context, String message, boolean filter) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, message, new Byte(filter ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                    true, 10278, new Class[]{Context.class, String.class, Boolean.TYPE}, SpannableStringBuilder.class);
            if (result.isSupported) {
                return (SpannableStringBuilder) result.result;
            }
        }

        // Uses the default link color resource.
        return buildFaceText(context, message, filter, ResourceIds.ColorIds.linkColor);
    }

    /** A nickname with its emoji codes shown as faces. */
    public static SpannableStringBuilder formatNickname(Context context, String nickname, boolean filter) {
        return buildFaceTextDefault(context, nickname, filter);
    }

    /** The message with its emoji codes shown as faces (buildFaceTextDefault, under the name pages call). */
    public static SpannableStringBuilder formatText(Context context, String message, boolean filter) {
        return buildFaceTextDefault(context, message, filter);
    }

    /** A title bar under a see-through status bar: its top is padded by the status bar's height. */
    public static void adjustTitleBar(View titleBar) {
        if (titleBar != null) {
            // Adds to the current top padding, so calling it twice on the same bar pads it twice.
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + DensityUtil.getStatusBarHeight(titleBar.getContext()),
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    public static String buildUserLinkWithName(String uid, String name, String jsInvokeType) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{uid, name, jsInvokeType}, null, changeQuickRedirect, true, 10343, new Class[]{String.class, String.class, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // The name is formatted once and used twice: URL-encoded inside the href after "|name:"
        // and HTML-escaped as the label; uid and jsInvokeType go in raw.
        name = NameFormatUtil.formatName(name);
        StringBuilder sb = new StringBuilder().append("<a href=\"").append("uid:").append(uid).append("|name:").append(urlEncode(name))
                .append("|").append(jsInvokeType).append("\">").append(TextUtils.htmlEncode(String.valueOf(name))).append("</a>");

        return sb.toString();
    }

    public static String getProcessNameCached() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10368, new Class[0], String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
        }

        // Application.getProcessName from Android 9, ProcessUtil before it; a null result is not
        // cached, so the lookup repeats on the next call.
        if (processName != null) {
            return processName;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            processName = ProcessUtil.getProcessName();
        }
        return processName;
    }

    public static SpannableStringBuilder buildFaceTextWithLink(Context context, String message, boolean filter, boolean isBold) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, message, new Byte(filter ? (byte) 1 : (byte) 0), new Byte(isBold ? (byte) 1 : (byte) 0)},
                    null, changeQuickRedirect, true, 10275, new Class[]{Context.class, String.class, Boolean.TYPE, Boolean.TYPE},
                    SpannableStringBuilder.class);
            if (result.isSupported) {
                return (SpannableStringBuilder) result.result;
            }
        }

        // Same link handling as buildFaceText, but isBold is passed as the underline flag, so
        // isBold true keeps the link underline.
        return buildFaceSpannable(context, message, filter, ResourceIds.ColorIds.linkColor, true, isBold);
    }

    public static void saveRoomMicState(boolean openMicro) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(openMicro ? (byte) 1 : (byte) 0)}, null,
                    changeQuickRedirect, true, 10403, new Class[]{Boolean.TYPE}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
        }

        // Saved under "roomMic"; isMicEnabled reads it with default false and isRoomMicOpen with
        // default true, so the two differ only while nothing has been saved.
        SpUtil.putBoolean("roomMic", openMicro);
    }

    /** A condition's progress as the apply pages show it: done at 100, else the percentage. */
    public static String formatProgress(android.content.Context context, int progress, boolean withDone) {
        // 100 or more shows as done, with "100%" added when withDone; a negative progress shows
        // "0%". context is not used.
        if (progress >= 100) {
            return withDone ? "已完成 100%" : "已完成";
        }
        return Math.max(progress, 0) + "%";
    }

    /** The room mic state saved by saveRoomMicState. */
    public static boolean isMicEnabled() {
        return SpUtil.getBoolean("roomMic", false);
    }

    public static String buildWelcomeText(String mBusinessName) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mBusinessName}, null, changeQuickRedirect, true, 10338, new Class[]{String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // The business name goes in unescaped, in the same yellow as buildYellowText.
        return "欢迎本厅 <font color=\"#FCE034\">" + mBusinessName + "</font>冠名";
    }

    public static int getViewBottom(View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect,
                    true, 10271, new Class[]{View.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // Bottom edge relative to the parent, in px, as of the last layout.
        return view.getBottom();
    }

    public static String buildColoredLink(String content, String textColor, String linkUrl) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{content, textColor, linkUrl}, null,
                    changeQuickRedirect, true, 10357, new Class[]{String.class, String.class, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // All three values go into the markup unescaped.
        return "<font color=\"" + textColor + "\"><a href=\"" + linkUrl + "\">"
                + content + "</a></font>";
    }

    public static Uri getImageUri(Context context, String imagePath) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, imagePath},
                    null, changeQuickRedirect, true, 10405, new Class[]{Context.class, String.class}, Uri.class);
            if (result.isSupported) {
                return (Uri) result.result;
            }
        }

        if (imagePath.startsWith("content")) {
            return Uri.parse(imagePath);
        }

        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                , new String[]{MediaStore.Images.ImageColumns._ID}
                , MediaStore.Images.ImageColumns.DATA + "=? "
                , new String[]{imagePath}, null);

        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            if (index < 0) {
                index = 0;
            }

            int id = cursor.getInt(index);
            Uri thisUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            uri = Uri.withAppendedPath(thisUri, id + "");
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (new File(imagePath).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, imagePath);
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }

        return uri;
    }

    public static void clearClipboard(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10387, new Class[]{Context.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }

        try {
            // Replaces the primary clip with an empty text clip; if that throws, it sets the
            // current clip again and clears the text through the deprecated setText, logging any
            // failure of that too.
            cm.setPrimaryClip(ClipData.newPlainText(null, ""));
        } catch (Exception e) {
            try {
                cm.setPrimaryClip(cm.getPrimaryClip());
                cm.setText(null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public static String formatTimeStamp(long timeStamp) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(timeStamp)}, null, changeQuickRedirect,
                    true, 10281, new Class[]{long.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Formatting is done by DateTimeUtil.formatTime.
        return DateTimeUtil.formatTime(timeStamp);
    }

    public static String formatDurationMillis(long mDuration) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(mDuration)}, null, changeQuickRedirect,
                    true, 10284, new Class[]{long.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Milliseconds to whole seconds, truncating, then formatDuration: 3725999 gives 3725 and
        // "01:02:05".
        return formatDuration((int) (mDuration / 1000L));
    }

    /**
     * Reads the device's ids once the start screen holds its permissions (phone state): IMEI and
     * MEID, the Android id, the MAC address and the country, kept for the requests that send them.
     */
    public static void init() {
        // One TelephonyManager is fetched and shared by the IMEI, MEID and country lookups; each
        // getter caches its result, so after init later callers read the stored values.
        TelephonyManager tm = (TelephonyManager) WeApplicationContext.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        getImei(tm);
        getMeid(tm);
        getAndroidId();
        getMacAddress();
        getCountryCode(tm);
    }

    public static String[] getDeviceInfo() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10326, new Class[0], String[].class);
            if (result.isSupported) {
                return (String[]) result.result;
            }
        }

        // Returns {lower-cased IMEI, MEID}. A TelephonyManager is fetched only when the IMEI is
        // not cached; if the IMEI was cached and the MEID is not, getMeid gets null and fetches
        // one itself.
        TelephonyManager tm = null;
        String[] ret = new String[2];
        if (imei != null) {
            ret[0] = imei.toLowerCase();
        } else {
            tm = (TelephonyManager) WeApplicationContext.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            ret[0] = getImei(tm).toLowerCase();
        }

        if (meid != null) {
            ret[1] = meid;
        } else {
            ret[1] = getMeid(tm);
        }

        return ret;
    }

    public static int getChatWidth(int type) {
        if (type == 1) {
            return 400;
        }
        return 160;
    }

    public static String getAndroidVersionTag() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10313, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        return "we_android_" + getInternalVersionName();
    }

    /**
     * IMEI cache; null means not yet looked up, and "" means looked up with nothing found, which
     * stays cached.
     */
    private static String imei = null;

    @SuppressLint("MissingPermission")
    private static String getImei(TelephonyManager tm) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{tm}, null, changeQuickRedirect, true, 10328, new Class[]{TelephonyManager.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Cached in the field, then the "imei" preference, then read from the device.
        if (imei != null) {
            return imei;
        }

        imei = SpUtil.getString("imei", null);
        if (imei != null) {
            return imei;
        }

        int sdkInt = Build.VERSION.SDK_INT;
        // From Android 10 nothing is read and the IMEI stays empty.
        if (sdkInt < Build.VERSION_CODES.Q) {
            String value = "";
            try {
                if (tm == null) {
                    tm = (TelephonyManager) WeApplicationContext.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                }
                // Android 8 and 9 ask getImei(0) for the first slot.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    value = tm.getImei(0);
                    LogUtil.debug(TAG, "26以上直接取到" + value);
                    imei = value == null ? "" : value;
                } else {
                    // Before Android 8 the ril.gsm.imei system property is tried first; it may
                    // list several IMEIs separated by commas, and the first is kept.
                    value = getSystemProperty("ril.gsm.imei");
                    if (!TextUtils.isEmpty(value)) {
                        value = value.split(",")[0];
                        LogUtil.debug(TAG, "21以上反射获取到" + value);
                        imei = value == null ? "" : value;
                    } else {
                        value = "";
                    }

                    // fall back to the device id when the system property gave nothing
                    if (imei == null) {
                        // getDeviceId is accepted only with exactly 15 chars; a second identical
                        // call repeats the same check once.
                        value = tm.getDeviceId();
                        LogUtil.debug(TAG, "21以上直接获取到" + value);
                        if (value != null && value.length() == 15) {
                            imei = value;
                        } else {
                            value = tm.getDeviceId();
                            if (value != null && value.length() == 15) {
                                imei = value;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures, such as SecurityException without the phone-state permission, land
                // here and leave the IMEI unset.
                LogUtil.debug(TAG, "无权限" + value);
            }
        }
        // The result is saved even when empty, so later calls return it without a new lookup, also
        // after permissions change.
        imei = imei == null ? "" : imei;
        SpUtil.putString("imei", imei);
        return imei;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    @SuppressLint("MissingPermission")
    public static String getMeid(TelephonyManager tm) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{tm}, null, changeQuickRedirect, true, 10325, new Class[]{TelephonyManager.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Cached in the field, then the "meid" preference, then read from the device; the result
        // is saved even when empty.
        if (meid != null) {
            return meid;
        }

        meid = SpUtil.getString("meid", null);
        if (meid != null) {
            return meid;
        }

        try {
            if (tm == null) {
                tm = (TelephonyManager) WeApplicationContext.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            }
            // TelephonyManager.getMeid exists from Android 8; older versions keep an empty MEID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                meid = tm.getMeid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        meid = meid == null ? "" : meid;
        SpUtil.putString("meid", meid);
        return meid;
    }

    /**
     * 自动保留2位小数点
     *
     * @param count
     * @return
     */
    public static String formatCountShort(int count) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(count)}, null,
                    changeQuickRedirect, true, 10395, new Class[]{Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // From one million: two decimals in the default locale and "M", without trimming, e.g.
        // 1234567 gives "1.23M".
        if (count >= 1000000) {
            float result = (float) count / 1000000;
            return String.format(Locale.getDefault(), "%.2f", result) + "M";
        } else if (count >= 1000) {
            // From one thousand: two decimals, then trailing zeros trimmed, e.g. 2000 gives "2.00"
            // then "2K", 1500 gives "1.50" then "1.5K", and 1234 gives "1.23K"; below a thousand
            // the plain number.
            float result = (float) count / 1000;
            String countStr = String.format(Locale.getDefault(), "%.2f", result);
            if (countStr.endsWith(".00")) {
                countStr = countStr.substring(0, countStr.length() - 3);
            } else if (countStr.endsWith("0")) {
                countStr = countStr.substring(0, countStr.length() - 1);
            }

            return countStr + "K";
        } else {
            return "" + count;
        }
    }

    /**
     * MAC address cache; null means not yet looked up.
     */
    private static String mac = null;

    /**
     * was limit to the wlan
     * 空则确认取不到
     *
     * @return
     */
    private static String readWlanMacAddress() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 10332, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        try {
            // Walks the network interfaces for the one named wlan0, ignoring case. Its hardware
            // address becomes upper-case hex pairs joined by ':', e.g. bytes 0x1A, 0x2B give
            // "1A:2B"; %02X prints a negative byte as its unsigned value, so -1 gives "FF". A
            // wlan0 without a hardware address gives "", and no wlan0 or an error gives
            // 02:00:00:00:00:00.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    // Drops the ':' after the last pair.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * 转换正整数，返回字符串
     *
     * @param count
     * @return
     */
    public static String formatTenThousand(int count) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(count)}, null,
                    changeQuickRedirect, true, 10396, new Class[]{Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Below 10000 the plain number; from 10000 one decimal in the default locale and 万, e.g.
        // 12345 gives "1.2万" and 15000 gives "1.5万".
        if (count < 10000) {
            return "" + count;
        }

        float result = (float) count / 10000;
        return String.format(Locale.getDefault(), "%.1f", result) + "万";
    }

    public static String buildRequestUrl(String type, String uid, String verType) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{type, uid, verType}, null, changeQuickRedirect,
                    true, 10383, new Class[]{String.class, String.class, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Verification url with type, uid and verType appended raw, plus t set to the current time
        // in ms, so each built url differs.
        StringBuilder sb = new StringBuilder().append(ApiConfig.Server.verifyUrl)
                .append("?type=").append(type).append("&uid=")
                .append(uid).append("&verType=").append(verType)
                .append("&t=").append(System.currentTimeMillis());

        return sb.toString();
    }

    public static int[] setItemWidthDefault(Context context, View viewById, int count) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, viewById, new Integer(count)}, null, changeQuickRedirect,
                    true, 10301, new Class[]{Context.class, View.class, Integer.TYPE}, int[].class);
            if (result.isSupported) {
                return (int[]) result.result;
            }
        }

        // Quarter-width cap for more than four items and a wrap-content height, as
        // setItemWidthByCount gives with isFullWidth false.
        return setItemWidthByCount(context, viewById, count, false);
    }

    /**
     * 数量不固定的，需要自我扩展宽度的view
     *
     * @param context
     * @param viewById
     * @param count
     */
    public static void setItemWidth(Context context, View viewById, int count) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById, new Integer(count)}, null, changeQuickRedirect, true, 10303, new Class[]{Context.class, View.class, Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Same width rule through setFixedHeightItemWidth, with the height fixed at 6 px.
        setFixedHeightItemWidth(context, viewById, count, false);
    }

    public static void showToast(final String text) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 10243, new Class[]{String.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Posted through the application with the DURATION_LONG value.
        showToastWithDuration(text, DURATION_LONG);
    }
    /**
     * 如果在前台显示提示
     *
     * @param text
     */
    public static void showToastIfForeground(final String text) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 10244, new Class[]{String.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Skips the toast entirely while the app is not in the foreground.
        if (!WeApplicationContext.getInstance().isForeground()) {
            return;
        }

        showToastWithDuration(text, DURATION_LONG);
    }

    public static int getFixedCodeValue() {
        return 381;
    }

    /**
     * 设置Duration，可以控制显示的时长
     *
     * @param text
     * @param duration
     */
    public static void showToastWithDuration(final String text, final int duration) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text, new Integer(duration)}, null, changeQuickRedirect, true, 10245, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // The toast is handed to the application's postToast with a 100 dp upward offset,
        // converted to px.
        WeApplicationContext.getInstance().postToast(WeToastBuilder.build().
                setMessage(text).
                setDuration(duration).
                setyOffset(DensityUtil.toPx(100.0F)));
    }

    public static void showToastRes(@StringRes int resId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 10247, new Class[]{int.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // A resource whose text is empty shows nothing.
        final String text = WeApplicationContext.getInstance().getString(resId);
        if (!TextUtils.isEmpty(text)) {
            showToast(text);
        }
    }

    /** A click that is not a repeat within the click interval (DensityUtil.isValidClick). */
    public static boolean isValidClick(View view) {
        return DensityUtil.isValidClick(view);
    }

    /** Shows the page's empty tip (its ViewStub, inflated on first use) with this text and icon. */
    public static void showEmptyView(android.view.ViewStub stub, @StringRes int tipRes, int iconRes) {
        if (stub == null) {
            return;
        }
        // The inflated tip is kept in the stub's tag, because after the first inflate the ViewStub
        // leaves its parent and cannot be inflated again.
        View tip = stub.getTag() instanceof View ? (View) stub.getTag() : null;
        if (tip == null) {
            // No stored view and no parent means the stub was inflated elsewhere without its view
            // being kept here, so there is nothing to show.
            if (stub.getParent() == null) {
                return;
            }
            tip = stub.inflate();
            stub.setTag(tip);
        }
        // A missing text or icon view is skipped, so a layout may leave either out.
        TextView text = tip.findViewById(me.venus.base.R.id.main_empty_text);
        if (text != null) {
            text.setText(tipRes);
        }
        android.widget.ImageView icon = tip.findViewById(me.venus.base.R.id.main_empty_icon);
        if (icon != null) {
            icon.setImageResource(iconRes);
        }
        tip.setVisibility(View.VISIBLE);
    }

    /** Hides the page's empty tip, if it was shown. */
    public static void hideEmptyView(android.view.ViewStub stub) {
        // Hides only a tip that showEmptyView stored in the tag; a stub never inflated is left as
        // it is.
        if (stub != null && stub.getTag() instanceof View) {
            ((View) stub.getTag()).setVisibility(View.GONE);
        }
    }

    /** The toast of a string resource (the name its callers use for showToastRes). */
    public static void showToast(@StringRes int resId) {
        showToastRes(resId);
    }

    /** The toast of a text (the name its callers use for showToast). */
    public static void showToastText(final String text) {
        showToast(text);
    }

    /** Whole years since a birthday "yyyy-MM-dd", as text; "" when there is none. */
    public static String getAge(String birthday) {
        try {
            // Parses in the default locale; a null, empty or malformed birthday, or any failure in
            // getAge, gives "".
            return String.valueOf(NumberFormatUtil.getInstance().getAge(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(birthday)));
        } catch (Exception e) {
            return "";
        }
    }

    /** Hides the keyboard shown for this view. */
    public static void hideSoftInput(Context context, View view) {
        if (view != null) {
            // context is not used; the keyboard is hidden through view's window token.
            hideKeyboardFromView(view);
        }
    }

    /** Hides the keyboard of the page (the context an activity), as hideKeyboard(Activity). */
    public static void hideSoftInput(Context context) {
        // Contexts other than an Activity are ignored.
        if (context instanceof Activity) {
            hideKeyboard((Activity) context);
        }
    }

    public static void showLongToast(final String text) {
        if (changeQuickRedirect != null) {

            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 10246, new Class[]{String.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Unlike showToast this shows the toast directly through the builder's showLongTime rather
        // than the application's postToast.
        WeToastBuilder.build()
                .setMessage(text)
                .setyOffset(DensityUtil.toPx(100.0F))
                .showLongTime();
    }

    /**
     * 隐藏键盘
     *
     * @param view
     */
    public static void hideKeyboardFromView(View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10257, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Hides by view's window token; a view not attached to a window has no token and nothing
        // is hidden.
        InputMethodManager imm = (InputMethodManager) WeApplicationContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard that this view's window shows. */
    public static void hideKeyboard(Activity activity, View view) {
        hideActivitySoftInput(activity, view);
    }

    /** Focuses the input and shows the keyboard for it. */
    public static void showKeyboard(Activity activity, View input) {
        showActivitySoftInput(activity, input);
    }

    /** Focuses the input and shows the keyboard for it (showKeyboard under the name dialogs call). */
    public static void showKeyboardFor(Activity activity, View input) {
        showActivitySoftInput(activity, input);
    }

    /** Focuses the input and shows the keyboard for it, from any context of the page. */
    public static void openKeyboard(Context context, View input) {
        showSoftInput2(context, input);
    }

    /** Draws the text in bold (fake bold, so it also works for fonts without a bold face). */
    public static void setBoldText(TextView textView) {
        if (textView != null) {
            textView.getPaint().setFakeBoldText(true);
            textView.invalidate();
        }
    }

    /** hideKeyboard(Activity), under the name some pages call. */
    public static void hideKeyboardForActivity(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideKeyboard(Activity activity) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 10258, new Class[]{Activity.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // With a null view, hideActivitySoftInput uses the decor view's token.
        hideActivitySoftInput(activity, null);
    }

    /**
     * @param activity
     * @param view     the view whose window token is used; the decor view when null
     */
    public static void hideActivitySoftInput(Activity activity, View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity, view}, null, changeQuickRedirect, true, 10259, new Class[]{Activity.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // A null activity is a no-op. With a view its window token is used, otherwise the decor
        // view's, which hides the keyboard for any focused view in the activity window.
        if (activity == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            if (activity.getWindow() != null && activity.getWindow().getDecorView() != null)
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                        .getWindowToken(), 0);
        }

    }

    public static void showActivitySoftInput(Activity activity, View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity, view}, null, changeQuickRedirect, true, 10255, new Class[]{Activity.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // With a view the keyboard is requested for it; without one the currently focused view
        // gets an implicit request, and with no focus nothing happens.
        if (activity == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            imm.showSoftInput(view, 0);
        } else if (activity.getCurrentFocus() != null) {
            imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 生成请求签名
     *
     * @param params
     * @param ignoreKeys 需要忽略的参数
     * @return
     */
    public static String signParams(Map<String, ?> params, List<String> ignoreKeys, String token) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{params, ignoreKeys, token}, null, changeQuickRedirect, true, 10311, new Class[]{Map.class, List.class, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Builds token + k1v1k2v2... + token over the keys sorted in String order with ignoreKeys
        // removed, then hashes it with DigestUtil.digest and prints hex. E.g. token "t" with {b=2,
        // a=1} gives "ta1b2t" before hashing. Null values appear as "null"; any exception, such as
        // a null params, gives "".
        try {
            StringBuilder sb = new StringBuilder();
            List<String> keys = new ArrayList<String>(params.size());
            keys.addAll(params.keySet());
            if (ignoreKeys != null && ignoreKeys.size() > 0) {
                for (String key : ignoreKeys) {
                    keys.remove(key);
                }
            }

            // Sorting fixes the order whatever the map's iteration order, so equal parameters give
            // the same signature.
            Collections.sort(keys);

            sb.append(token);
            // Index where the token ends; substring(0, xorPartIndex) repeats exactly the token at
            // the end.
            int xorPartIndex = sb.length();
            for (String key : keys) {
                sb.append(key).append(params.get(key));
            }
            sb.append(sb.substring(0, xorPartIndex));

            return DigestUtil.toHexString(DigestUtil.digest(sb.toString()), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getImeiLowerCase(TelephonyManager tm) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{tm}, null, changeQuickRedirect, true, 10327, new Class[]{TelephonyManager.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String value = getImei(tm);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value.toLowerCase();
    }

    public static String getInternalVersionName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10266, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        return "8.47.0." + CommonInitHelper.getBuildNumber();
    }

    public static PackageInfo getAppPackageInfo() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10264, new Class[0], PackageInfo.class);
            if (result.isSupported) {
                return (PackageInfo) result.result;
            }
        }

        // Package info for this app with no extra flags; null when the package manager cannot find
        // it.
        PackageInfo packageInfo;
        try {
            packageInfo = WeApplicationContext.getInstance().getPackageManager()
                    .getPackageInfo(WeApplicationContext.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo;
    }

    public static String getUserInstallTime() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10240, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // First non-empty of: the "userInstallAppTime" preference, the sign file, the package's
        // firstInstallTime, and the current time; the stored texts are trimmed. Each is a
        // millisecond timestamp as text.
        String installTime = SpUtil.getString("userInstallAppTime", "");
        if (!TextUtils.isEmpty(installTime)) {
            return installTime.trim();
        }
        String fileTime = PathUtil.readFile(ImageUtils.getSignDir() + File.separator + SIGN_FILE_NAME);
        if (!TextUtils.isEmpty(fileTime)) {
            return fileTime.trim();
        }
        PackageInfo pi = getAppPackageInfo();
        if (pi != null) {
            return "" + pi.firstInstallTime;
        }
        return "" + System.currentTimeMillis();
    }

    public static String formatCountWithUnit(int count) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(count)}, null, changeQuickRedirect, true, 10397, new Class[]{Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        float value;
        String unit;
        // Picks the largest unit the count reaches, G from 1e9, M from 1e6, W from 1e4 and K from
        // 1e3, each with two decimals in the default locale: 12345 gives "1.23W", 1500 gives
        // "1.50K", and 999 gives "999".
        if (count >= 1000000000) {
            value = (float) count / 1000000000;
            unit = "G";
        } else if (count >= 1000000) {
            value = (float) count / 1000000;
            unit = "M";
        } else if (count >= 10000) {
            value = (float) count / 10000;
            unit = "W";
        } else {
            if (count < 1000) {
                return "" + count;
            }
            value = (float) count / 1000;
            unit = "K";
        }
        return String.format(Locale.getDefault(), "%.2f", value) + unit;
    }

    public static String buildHobbyIds(List<Hobby> hobbies) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{hobbies}, null, changeQuickRedirect, true, 10374, new Class[]{List.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Ids joined by commas without a trailing one, e.g. ids 12 and 7 give "12,7"; null or
        // empty gives "".
        if (hobbies != null && hobbies.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (Hobby hobby : hobbies) {
                sb.append(hobby.getHobby_id());
                sb.append(",");
            }
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    public static int getNewUserCpCount() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10424, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // Per-user counter, 0 until increaseNewUserCpCount first runs.
        return SpUtil.getInt("newUserCp" + UserSessionHelper.getUid(), 0);
    }

    /**
     * 查询视频信息并提示文件大小
     */
    public static void showVideoFileSize(final BaseActivity activity, String url) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity, url}, null, changeQuickRedirect, true, 10410, new Class[]{BaseActivity.class, String.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Appends "?avinfo" to the video url and requests it asynchronously through the shared
        // OkHttp client, with the url as the request tag. The response is read as JSON whose
        // format.size holds the size in bytes, which is formatted and shown as a toast.
        String infoUrl = url + "?avinfo";
        Request request = new Request.Builder().url(infoUrl).tag(infoUrl).build();
        OkHttpWorker.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Network failures are ignored, so no toast appears.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 10433, new Class[]{Call.class, Response.class}, Void.TYPE);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }

                // Runs on OkHttp's callback thread; a finishing activity or an unsuccessful status
                // skips the toast, and parse errors are only logged.
                if (!activity.isFinishing() && response.isSuccessful()) {
                    try {
                        JSONObject format = JSON.parseObject(response.body().string()).getJSONObject("format");
                        long size = NumberFormatUtil.getInstance().parseLong(format.getString("size"));
                        AppCommonUtils.showToast(activity.getString(ResourceIds.Strings.fileSizeFormat,
                                NumberFormatUtil.getInstance().formatSize(size)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Closed after the checks on every path through this method, releasing the
                // connection.
                response.close();
            }
        });
    }

    public static void setFullWidthSevenTenths(Context context, View view) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, view}, null, changeQuickRedirect, true, 10299, new Class[]{Context.class, View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // E.g. 1080 x 756, the same sizing as setViewSizeSevenTenths.
        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        viewLayoutParams.width = phoneDisplayRealWidth;
        viewLayoutParams.height = phoneDisplayRealWidth * 7 / 10;
        view.requestLayout();
    }

    public static void setFixedHeightItemWidth(Context context, View viewById, int count, boolean isFullWidth) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, viewById, new Integer(count), new Byte(isFullWidth ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10304, new Class[]{Context.class, View.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        int deviceWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams lp = viewById.getLayoutParams();
        // Same width rule as setItemWidthByCount; the height is a fixed 6 px, not converted from
        // dp.
        if (count > 0) {
            if (count > 4 && !isFullWidth) {
                lp.width = deviceWidth / 4;
            } else {
                lp.width = deviceWidth / count;
            }
        } else {
            lp.width = deviceWidth;
        }
        lp.height = 6;
        viewById.setLayoutParams(lp);
    }

    public static int getFixedValue() {
        return 381;
    }

    public static SpannableStringBuilder buildFaceSpannable(Context context, String message, boolean filter, int color,
                                                            boolean clickable, boolean underline) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, message, new Byte(filter ? (byte) 1 : (byte) 0), new Integer(color),
                            new Byte(clickable ? (byte) 1 : (byte) 0), new Byte(underline ? (byte) 1 : (byte) 0)},
                    null, changeQuickRedirect, true, 10273, new Class[]{Context.class, String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE},
                    SpannableStringBuilder.class);
            if (result.isSupported) {
                return (SpannableStringBuilder) result.result;
            }
        }

        // Turns message markup into styled text: HTML tags are rendered, emoji codes become images
        // (filter false) or bracketed descriptions (filter true), and links take the color
        // resource color. clickable false leaves links as colored text only; the underline stays
        // only when clickable and underline are both true. Empty input gives an empty builder.
        if (TextUtils.isEmpty(message)) {
            return new SpannableStringBuilder("");
        }

        // Newlines become <br/> so Html.fromHtml keeps them as line breaks.
        String html = NameFormatUtil.normalize(message).replace("\n", "<br/>");
        List<ReplaceTag> tags = new ArrayList<ReplaceTag>();
        // E.g. "a < b" becomes "a &lt; b", while "<b>" and "</a>" are left as tags.
        if (html.contains("<")) {
            // escape a "<" that does not open a tag
            html = Pattern.compile("<(?![a-zA-Z0-9\\/\\?])", Pattern.CASE_INSENSITIVE).matcher(html).replaceAll("&lt;");
        }
        SpannableStringBuilder builder;
        // FROM_HTML_MODE_COMPACT exists from Android 7.0; older versions use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            builder = new SpannableStringBuilder(Html.fromHtml(html));
        }

        // The same ten-character code pattern as renderEmojiText: a backslash, 'U' and eight
        // non-space characters.
        Matcher m = Pattern.compile("\\\\U(\\S+?){" + 8 + "}").matcher(builder);
        while (m.find()) {
            String value = m.group(0);
            int startIndex = m.start();
            int endIndex = m.end();
            if ((endIndex - startIndex) == 10 && startIndex >= 0) {
                if (!filter) {
                    // With filter false a known code gets an image span in place: first from face
                    // map 3, decoding its file to a bitmap drawn at its own size, then from
                    // FaceMap's emoji table, whose entry holds a drawable resource id at index 1.
                    // A code in neither is queued for the placeholder text.
                    Map<String, FaceMapNew.FaceInfo> faceMap = FaceMapNew.getFaceMapByKey(3);
                    LinkedHashMap emoji = FaceMap.getEmoji();
                    if (faceMap.containsKey(value)) {
                        String filepath = faceMap.get(value).getFilepath();
                        Drawable drawable = new BitmapDrawable(PathUtil.decodeBitmap(context, filepath));
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        builder.setSpan(new ImageSpanAlignCenter(drawable), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        continue;
                    }
                    if (emoji.containsKey(value)) {
                        int resId = Integer.parseInt(((String[]) emoji.get(value))[1]);
                        builder.setSpan(new ImageSpanAlignCenter(context, resId), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        continue;
                    }
                    ReplaceTag replaceTag = new ReplaceTag();
                    replaceTag.setStart(startIndex);
                    replaceTag.setEnd(endIndex);
                    replaceTag.setReplace(context.getString(ResourceIds.Strings.emojiPlaceholder));
                    tags.add(replaceTag);
                    continue;
                }
                // With filter true each code is queued for "[description]" or the placeholder, and
                // no images are used.
                String emojiDesc = FaceMapNew.getDescriptionByFaceKey(3, value);
                String replace = TextUtils.isEmpty(emojiDesc)
                        ? context.getString(ResourceIds.Strings.emojiPlaceholder)
                        : "[" + emojiDesc + "]";
                ReplaceTag replaceTag = new ReplaceTag();
                replaceTag.setStart(startIndex);
                replaceTag.setEnd(endIndex);
                replaceTag.setReplace(replace);
                tags.add(replaceTag);
            }
        }

        if (!tags.isEmpty()) {
            // Replaced from last to first so earlier offsets stay valid; SpannableStringBuilder
            // shifts the image spans set above as the text around them changes length.
            for (int i = tags.size() - 1; i >= 0; i--) {
                ReplaceTag tag = tags.get(i);
                builder.replace(tag.getStart(), tag.getEnd(), tag.getReplace());
            }
        }
        tags.clear();

        // remember the colors of colored text so links keep them
        Map<String, Integer> colorMap = new ArrayMap<>();
        ForegroundColorSpan[] colorSpans = builder.getSpans(0, builder.length(), ForegroundColorSpan.class);
        if (colorSpans != null && colorSpans.length > 0) {
            for (int i = 0; i < colorSpans.length; i++) {
                int spanStart = builder.getSpanStart(colorSpans[i]);
                int spanEnd = builder.getSpanEnd(colorSpans[i]);
                String text = builder.subSequence(spanStart, spanEnd).toString();
                // Keyed by text plus start and end, e.g. "Tom_0_3", so a link over exactly the
                // same range can find the color the HTML gave it.
                colorMap.put(text + "_" + spanStart + "_" + spanEnd, colorSpans[i].getForegroundColor());
            }
        }

        URLSpan[] urlSpans = builder.getSpans(0, builder.length(), URLSpan.class);
        // color is a resource id here, resolved once for all links.
        int linkColor = ContextCompat.getColor(context, color);
        for (int i = 0; i < urlSpans.length; i++) {
            URLSpan currentUrlSpan = urlSpans[i];
            MyUrlSpan customSpan = new MyUrlSpan(currentUrlSpan.getURL());
            int urlStartIndex = builder.getSpanStart(currentUrlSpan);
            int urlEndIndex = builder.getSpanEnd(currentUrlSpan);
            String text = builder.subSequence(urlStartIndex, urlEndIndex).toString();
            // A font color covering exactly the link's range replaces the default link color; one
            // over a wider or narrower range is not used.
            Integer mappedColor = colorMap.get(text + "_" + urlStartIndex + "_" + urlEndIndex);
            int spanColor = linkColor;
            if (mappedColor != null) {
                spanColor = mappedColor;
            }
            if (urlStartIndex >= 0 && urlEndIndex >= 0) {
                builder.removeSpan(urlSpans[i]);
                // With clickable false no URL span is set again, leaving colored text without an
                // underline.
                if (clickable) {
                    builder.setSpan(customSpan, urlStartIndex, urlEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The underline is kept only when clickable and underline are both true.
                if (!clickable || !underline) {
                    builder.setSpan(new NoUnderLineSpan(), urlStartIndex, urlEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.setSpan(new ForegroundColorSpan(spanColor), urlStartIndex, urlEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static String getRelatedPackageName(Context context) {
        // A fixed package name; context is not used.
        return "me.gardavo.one";
    }

    public static boolean hasXinguiRedPoint() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10415, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        // Same rule as hasQuestRedPoint, for the xingui flag.
        return checkDailyRedPoint() || SpUtil.getBoolean("xingui_red_point" + UserSessionHelper.getUserId(), true);
    }

    public static void setIndicatorSize(Context context, View view, int count) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, view, new Integer(count)}, null, changeQuickRedirect, true, 10388, new Class[]{Context.class, View.class, Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        int phoneDisplayRealWidth = WeApplicationContext.getInstance().screenWidth;
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        // Each indicator is 1/(2 * count) of the screen width, or 1/(3 * count) beyond six items:
        // 1080 with 3 gives 180, with 8 gives 45. The height is 3 dp. count must be positive.
        viewLayoutParams.width = phoneDisplayRealWidth / (count > 6 ? count * 3 : count * 2);
        viewLayoutParams.height = dip2px(context, 3.0F);
        view.requestLayout();
    }

    public static void underlineText(TextView textView) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{textView}, null, changeQuickRedirect, true, 10293, new Class[]{TextView.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        if (textView == null) {
            return;
        }
        // The text is copied as a plain string, so earlier spans on it are dropped before the
        // underline is laid over all of it.
        SpannableString text = new SpannableString(textView.getText().toString());
        text.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    public static int dpToPx(Context context, int dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    @Deprecated
    /** The same, under the name the room search pop-up calls. */
    public static int dpToPx(Context context, float dpValue) {
        return DensityUtil.dpToPx(context, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dpToPx(context, dpValue);
    }

    public static String getRoomName(int index) {
        return roomNames[index];
    }

    public static Uri getVideoUri(Context context, String videoPath) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, videoPath},
                    null, changeQuickRedirect, true, 10406, new Class[]{Context.class, String.class}, Uri.class);
            if (result.isSupported) {
                return (Uri) result.result;
            }
        }

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                , new String[]{"_id"}
                , "_data=? "
                , new String[]{videoPath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow("_id");
                int id = cursor.getInt(index >= 0 ? index : 0);
                return Uri.withAppendedPath(Uri.parse("content://media/external/video/media"), "" + id);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (new File(videoPath).exists()) {
            ContentValues values = new ContentValues();
            values.put("_data", videoPath);
            return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        return null;
    }

    public static SessionInfo getSession() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10317, new Class[0], SessionInfo.class);
            if (result.isSupported) {
                return (SessionInfo) result.result;
            }
        }

        // Returns the in-memory session when set; otherwise builds one from the id and expire
        // saved by saveSessionId ("" and 0 when never saved) and keeps it in
        // UserSessionHelper.session.
        SessionInfo session = UserSessionHelper.session;
        if (session != null) {
            return session;
        }
        try {
            NumberFormatUtil.getInstance();
            String sessionId = SpUtil.getString(getSessionIdPrefix(), "");
            long expire = SpUtil.getLong(getSessionExpireKey(), 0L);
            if (UserSessionHelper.session == null) {
                UserSessionHelper.session = new SessionInfo().setId(sessionId).setExpire(expire);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UserSessionHelper.session;
    }

    public static void increaseNewUserCpCount() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10425, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Adds one to the per-user counter that getNewUserCpCount reads.
        int count = getNewUserCpCount();
        SpUtil.putInt("newUserCp" + UserSessionHelper.getUid(), count + 1);
    }

    public static String buildVipLink(String text, String pageSource) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text, pageSource}, null, changeQuickRedirect, true, 10352, new Class[]{String.class, String.class}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // text and pageSource go in raw.
        return "<a href=\"wevenus://payment/vip?pageSource=" + pageSource + "\">" + text + "</a>";
    }

    public static boolean containsDash(String text) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 10411, new Class[]{String.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        // Null gives false.
        return text != null && text.indexOf("-") != -1;
    }

    public static String randomUuid() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10381, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // A random version-4 UUID as 36-char text with hyphens.
        return UUID.randomUUID().toString();
    }

    /** The notice's HTML markup (colours, line breaks) as styled text. */
    public static CharSequence parseHtml(Context context, String html, boolean filter) {
        // context and filter are not used; FROM_HTML_MODE_LEGACY separates block elements with
        // blank lines, and null is treated as "".
        return android.text.Html.fromHtml(html == null ? "" : html, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    public static SpannableStringBuilder buildFaceTextOnly(Context context, String message, boolean filter) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, message, new Byte(filter ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                    true, 10274, new Class[]{Context.class, String.class, Boolean.TYPE}, SpannableStringBuilder.class);
            if (result.isSupported) {
                return (SpannableStringBuilder) result.result;
            }
        }

        return buildFaceSpannable(context, message, filter, ResourceIds.ColorIds.linkColor, true, false);
    }

    public static String getDeviceModelName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10322, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Brand and model joined by a space, the same pair that starts the request header.
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String readCityJson(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10370, new Class[]{Context.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Prefers city.json in the "ext" directory; when that is empty or missing, the bundled
        // asset of the same name is returned and CityFileHelper.update is given the file path.
        String path = ImageUtils.getFilePath("city.json", "ext");
        String json = PathUtil.readFile(path);
        if (TextUtils.isEmpty(json)) {
            json = PathUtil.readAsset(context, "city.json");
            CityFileHelper.update(path);
        }
        return json;
    }

    public static int countEmojiCodes(CharSequence text) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 10419, new Class[]{CharSequence.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // Counts non-overlapping matches of EMOJI_CODE_PATTERN in the text.
        int count = 0;
        Matcher matcher = Pattern.compile(EMOJI_CODE_PATTERN).matcher(text);
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public static List<PhotoImage> toPhotoImages(List<BbsNewImage> images) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{images}, null, changeQuickRedirect, true, 10371, new Class[]{List.class}, List.class);
            if (result.isSupported) {
                return (List) result.result;
            }
        }

        // Null gives null; each image is wrapped in a new PhotoImage, keeping the order.
        if (images == null) {
            return null;
        }
        List<PhotoImage> photos = new ArrayList<>();
        for (BbsNewImage image : images) {
            PhotoImage photo = new PhotoImage();
            photo.setImage(image);
            photos.add(photo);
        }
        return photos;
    }

    public static String buildApprenticeLink() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10336, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        StringBuilder sb = new StringBuilder()
                .append("\u804a\u7684\u8fd9\u4e48\u6109\u5feb\uff0c\u8bd5\u8bd5\u6536\u5bf9\u65b9\u4e3a\u5f92\uff0c")
                .append("<a href=\"").append("event://").append("acceptApprentices").append("\">")
                .append("\u6210\u4e3a\u5e08\u5f92\u770b\u770b").append("</a>");

        return sb.toString();
    }

    public static String buildCareLink() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10335, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        StringBuilder sb = new StringBuilder()
                .append("\u60f3\u53ca\u65f6\u6536\u5230\u5bf9\u65b9\u7684\u6d88\u606f\uff0c")
                .append("<a href=\"").append("event://").append("friendCareSpec").append("\">")
                .append("\u5bf9TA\u8bbe\u7f6e\u7279\u522b\u5173\u6ce8").append("</a>");

        return sb.toString();
    }

    public static boolean isRoomMicOpen() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10402, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // Reads "roomMic" with default true; saveRoomMicState writes it.
        return SpUtil.getBoolean("roomMic", true);
    }

    /**
     * 生成带内置密钥的请求签名
     *
     * @param params
     * @param ignoreKeys 需要忽略的参数
     * @return
     */
    public static String signParamsWithKey(Map<String, ?> params, List<String> ignoreKeys, String token) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{params, ignoreKeys, token}, null, changeQuickRedirect, true, 10310, new Class[]{Map.class, List.class, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Same layout as signParams, but a built-in key follows the token: token + key +
        // k1v1k2v2... + token + key, hashed and printed as hex. Any exception gives "".
        try {
            StringBuilder sb = new StringBuilder();
            List<String> keys = new ArrayList<String>(params.size());
            keys.addAll(params.keySet());
            if (ignoreKeys != null && ignoreKeys.size() > 0) {
                for (String key : ignoreKeys) {
                    keys.remove(key);
                }
            }

            Collections.sort(keys);

            sb.append(token);
            // the key is rebuilt from index tables, each index xor-ed with the current length
            for (int index : ApiConfig.Server.keyPartOne) {
                // The picked character depends on the builder's length at that moment, so the
                // key's characters also depend on the token's length; each is upper-cased and
                // lengthens the builder by one for the next index.
                sb.append(String.valueOf("hijk7lmna6bcdef8uvwxyz012go345pqrst9".charAt(index ^ sb.length())).toUpperCase());
            }
            for (int index : ApiConfig.Server.keyPartTwo) {
                sb.append(String.valueOf("hijk7lmna6bcdef8uvwxyz012go345pqrst9".charAt(index ^ sb.length())).toUpperCase());
            }
            for (int index : ApiConfig.keyPartThree) {
                sb.append(String.valueOf("hijk7lmna6bcdef8uvwxyz012go345pqrst9".charAt(index ^ sb.length())).toUpperCase());
            }
            for (int index : ApiConfig.Extra.keyPartFour) {
                sb.append(String.valueOf("hijk7lmna6bcdef8uvwxyz012go345pqrst9".charAt(index ^ sb.length())).toUpperCase());
            }
            // Index after token and key; that whole prefix is repeated at the end.
            int xorPartIndex = sb.length();
            for (String key : keys) {
                sb.append(key).append(params.get(key));
            }
            sb.append(sb.substring(0, xorPartIndex));

            return DigestUtil.toHexString(DigestUtil.digest(sb.toString()), true);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getRefreshCirclesTimeKey() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10316, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Per-user preference key, e.g. uid 42 gives "REFRESH_CIRCLES_TIME_42".
        return "REFRESH_CIRCLES_TIME_" + UserSessionHelper.getUid();
    }

    public static String buildNotifyLink() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10337, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        StringBuilder sb = new StringBuilder()
                .append("\u60f3\u53ca\u65f6\u6536\u5230\u5bf9\u65b9\u7684\u56de\u590d\uff0c")
                .append("<a href=\"").append("event://").append("notify").append("\">")
                .append("\u5feb\u53bb\u6253\u5f00\u6d88\u606f\u63a8\u9001\u8bbe\u7f6e\u5427~").append("</a>");

        return sb.toString();
    }

    public static String buildUserNameLink(String uid, String name) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{uid, name}, null, changeQuickRedirect, true, 10342, new Class[]{String.class, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Same markup as buildUserLinkWithName without the trailing jsInvokeType part.
        String formattedName = NameFormatUtil.formatName(name);
        return "<a href=\"uid:" + uid + "|name:" + urlEncode(formattedName) + "\">" + TextUtils.htmlEncode(String.valueOf(formattedName)) + "</a>";
    }

    public static void saveGameConfig(Map<Integer, String> config) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{config}, null, changeQuickRedirect, true, 10378, new Class[]{Map.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // A null or empty map leaves the previous game.json as it is. The map goes through a
        // fastjson round trip into a JSONObject, so the Integer keys are written as strings.
        if (config != null && config.size() != 0) {
            String path = ImageUtils.getFilePath("game.json", "ext");
            PathUtil.writeJson(JSON.parseObject(JSON.toJSONString(config)), path, true);
        }
    }

    public static boolean isSelf(String uid) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 10334, new Class[]{String.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        return UserSessionHelper.isCurrentUser(uid);
    }

    public static org.json.JSONObject readAssetJson(Context context, String fileName) throws Exception {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, fileName}, null, changeQuickRedirect, true, 10401, new Class[]{Context.class, String.class}, org.json.JSONObject.class);
            if (result.isSupported) {
                return (org.json.JSONObject) result.result;
            }
        }

        // Reads the asset into a buffer sized by available() and parses it as UTF-8 JSON with
        // org.json; I/O and JSON errors are thrown to the caller.
        InputStream in = context.getAssets().open(fileName);
        byte[] buffer = new byte[in.available()];
        in.read(buffer);
        in.close();
        String json = new String(buffer, StandardCharsets.UTF_8);
        return new org.json.JSONObject(json);
    }

    public static String buildUserGiftLink(int uid, String text, int index, int type) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(uid), text, new Integer(index), new Integer(type)}, null, changeQuickRedirect, true, 10353, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        return "<a href=\"wevenus://user/userGiftAll?uid=" + uid + "&index=" + index + "&type=" + type + "\">" + text + "</a>";
    }

    /**
     * 以tag中的SparseArray缓存子view
     */
    public static <T extends View> T findCachedView(View view, int id) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(id)}, null, changeQuickRedirect, true, 10294, new Class[]{View.class, Integer.TYPE}, View.class);
            if (result.isSupported) {
                return (T) result.result;
            }
        }

        // Caches children in a SparseArray kept as view's tag, so that tag must be unused or
        // already hold such an array, or the cast throws ClassCastException. A search that finds
        // nothing stores null, and a null entry makes the next call search again.
        SparseArray holder = (SparseArray) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = (View) holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }

    public static boolean containsPercentEncoding(String text) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 10292, new Class[]{String.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        if (text != null) {
            // find, not matches, so "a%2Fb" gives true and "100%" gives false.
            return Pattern.compile(PERCENT_ENCODING_PATTERN).matcher(text).find();
        }
        return false;
    }

    private static String getSystemProperty(String key) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 10329, new Class[]{String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // Calls SystemProperties.get(key, "") by reflection; a missing property gives "", as
            // does any reflection failure.
            return (String) clazz.getMethod("get", String.class, String.class).invoke(clazz, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String randomDigits(int length) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(length)}, null, changeQuickRedirect, true, 10394, new Class[]{Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Each character comes from "123456789" at an index from 0 to 8, so 0 never appears; e.g.
        // length 4 could give "7315".
        boolean retry = true;
        String value;
        do {
            value = "";
            int digitCount = 0;
            for (int i = 0; i < length; i++) {
                int index = (int) Math.floor(Math.random() * 9);
                char c = "123456789".charAt(index);
                if ('0' <= c && c <= '9') {
                    digitCount++;
                }
                value = value + "123456789".charAt(index);
            }
            if (digitCount >= 2) {
                retry = false;
            }
        } while (retry);
        return value;
    }

    /** Marks a text as a link the user can tap: bold and underlined. */
    public static void applyTextStyle(TextView view) {
        if (view != null) {
            view.getPaint().setFakeBoldText(true);
            view.getPaint().setUnderlineText(true);
            view.invalidate();
        }
    }

    /** A birthday as the server writes it (yyyy-MM-dd), or null when empty or not a date. */
    public static Date parseBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The chat with friendUid opens with its header panel expanded (the user left it so). */
    public static boolean shouldExpandPanel(String friendUid) {
        // Reads a boolean from the "c2c" preference file under a key per friend, default false.
        return SpUtil.getBoolean("c2c", "chatPanelExpanded_" + friendUid, false);
    }

    /** The html text (font colours, line breaks) as styled text; emoji codes are drawn when withFace. */
    public static CharSequence fromHtml(Context context, String html, boolean withFace) {
        // With faces, buildFaceSpannable runs with filter and clickable off, so codes become
        // images and links become plain colored text without underline.
        if (withFace) {
            return buildFaceSpannable(context, html, false, ResourceIds.ColorIds.linkColor, false, false);
        }
        // Without faces, plain compact HTML rendering; empty or null input gives "".
        return TextUtils.isEmpty(html) ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    /** The notice put in a chat when the user keeps system notifications off. */
    public static String getNotifyOffTips() {
        return "你已关闭系统消息推送，可能会错过TA的消息哦~";
    }

    /** Shows a text as a link (underlined), as the party award rows' 删除 is. */
    public static void styleTextView(TextView textView) {
        if (textView != null) {
            // ORs in the underline flag, keeping the other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /** Dims the view while it is pressed; the touch goes on to its click. */
    public static void applyPressEffect(View view) {
        if (view == null) {
            return;
        }
        // Alpha drops to 0.6 on press and returns to 1 on release or cancel; returning false
        // leaves the event unconsumed, so the view's own click handling still runs. It replaces
        // any touch listener set earlier.
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.6f);
            } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            return false;
        });
    }
}
