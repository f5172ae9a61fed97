/*
 * Runs one streaming speech-recognition session at a time on an SDK client and turns its responses
 * into AsrResult objects for the caller. startSession creates the client on first use from the
 * credential fields, stores the keyword list and callback, and starts a session that reports to
 * the shared listener. The listener reads the number list, hit words and text from each response
 * and hands the result to the callback, which it casts to KeywordHandler.KeywordCallback. After
 * the first hit it stops or destroys the manager registered on that callback's handler. The
 * listener and the start, stop and reset methods share sessionActive, hitNotified and callback;
 * stopSession keeps the client, while destroy releases it.
 */
package app.asr;

import android.content.Context;

import com.ishumei.smrtasr.SessionConfig;
import com.ishumei.smrtasr.SmAsrResponse;
import com.ishumei.smrtasr.SmAsrSessionListener;
import com.ishumei.smrtasr.SmRtAsrClient;

import me.venus.base.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import keyword.KeywordHandler;

import asrapi.AsrCallback;
import asrapi.AsrListener;
import asrapi.AsrRequest;
import asrapi.AsrResult;

import util.ThreadUtil;

public class AsrSessionManager implements AsrListener {
    public static final String TAG = "SudMGP " + AsrSessionManager.class.getSimpleName();
    
    public String appId;
    public Context context;
    public String wsUrl;
    public String organization;
    public String httpUrl;
    public String accessKey;

    /**
     * Copied from the request on each successful start; reset leaves it unchanged. While it is
     * still empty, no numbers are parsed and no non-hit result is reported.
     */
    public String matchMode = "";

    public boolean sessionActive = false; // 会话是否正在进行
    public boolean hitNotified = false;   // 是否已经成功命中
    public SmRtAsrClient client = null;   // SDK客户端
    public AsrCallback callback = null;   // 结果回调
    public byte[] audioBuffer = new byte[6400*2]; // 音频缓冲区
    public int bufferOffset = 0; // 音频缓冲区当前偏移量
    /**
     * Copy of the current session's keywords, used by startSession to detect a repeated request
     * and by the listener as hit words for non-hit responses.
     */
    public List<String> keywords = new ArrayList<String>();

    /**
     * One listener serves every session this manager starts. Each callback checks sessionActive
     * first, so responses that arrive after stopSession or destroy are dropped.
     */
    public final SmAsrSessionListener listener = new SmAsrSessionListener() {
        @Override
        public void onError(String option, String requestId, int i, String errorMsg) {
            LogUtil.info(TAG, "onError errCode = " + i + " message = " + errorMsg);
            // 如果会话已经结束，则不回调
            if (!sessionActive) {
                return;
            }
            if (callback != null) {
                // The keyword callback takes no action on errors
                KeywordHandler.KeywordCallback keywordCallback = (KeywordHandler.KeywordCallback) callback;
            }
        }

        @Override
        public void onReceived(String option, String requestId, SmAsrResponse response) {
            // 如果会话已经结束，则不回调
            if (!sessionActive) {
                return;
            }
            AsrResult result = new AsrResult();
            // Each entry whose "number" field is not null is added. A JSONException ends the loop
            // at the failing entry but keeps the numbers already added.
            if (matchMode.equals("number")) {
                JSONArray numbers = response.getNumbers();
                if (numbers != null) {
                    try {
                        for (int i = 0; i < numbers.length(); i++) {
                            JSONObject number = numbers.getJSONObject(i);
                            if (!number.isNull("number")) {
                                int intValue = number.getInt("number");
                                result.numbers.add(intValue);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // On a hit, the hit words are the non-empty hitItemContent values. Otherwise the whole
            // session keyword list is copied in. For example, with keywords ["apple","pear"] and
            // no hit, keyword becomes "apple".
            if (response.isHit()) {
                JSONArray matchResults = response.getMatchResults();
                if (matchResults != null) {
                    try {
                        for (int i = 0; i < matchResults.length(); i++) {
                            JSONObject matchResult = matchResults.getJSONObject(i);
                            if (!matchResult.isNull("hitItemContent")) {
                                String hitItemContent = matchResult.getString("hitItemContent");
                                if (!hitItemContent.isEmpty()) {
                                    result.hitWords.add(hitItemContent);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                result.hitWords.addAll(keywords);
            }
            result.hit = response.isHit();
            if (result.hitWords.size() > 0) {
                result.keyword = result.hitWords.get(0);
            } else {
                result.keyword = "";
            }
            result.text = response.getText();
            if (result.text == null) {
                result.text = "";
            }
            result.matchMode = matchMode;

            // The result is built before this check, but once reset has cleared the callback it is
            // discarded.
            if (callback == null) {
                return;
            }
            if (response.isHit()) {
                LogUtil.info(TAG, "命中： keyWord = " + result.keyword + " text = " + result.text);
                AsrCallback asrCallback = callback;
                // Only the first hit of a session is delivered; later hits in the same session
                // just set the flag again.
                boolean alreadyNotified = hitNotified;
                KeywordHandler.KeywordCallback keywordCallback = (KeywordHandler.KeywordCallback) asrCallback;
                if (!alreadyNotified) {
                    // After the result is delivered, the handler's manager is destroyed when
                    // shouldDestroy is set and stopped otherwise. If that manager is this one,
                    // reset clears the callback and sessionActive, so later responses return
                    // early.
                    keywordCallback.onResult(result);
                    KeywordHandler handler = keywordCallback.handler;
                    AsrListener asrListener = handler.listener;
                    if (asrListener != null) {
                        if (handler.shouldDestroy) {
                            ((AsrSessionManager) asrListener).destroy();
                        } else {
                            ((AsrSessionManager) asrListener).stopSession();
                        }
                    }
                }
                // This runs after any stop or destroy above, so hitNotified ends up true even
                // though reset had just cleared it.
                AsrSessionManager.setHitNotified(AsrSessionManager.this, true);
            } else if ((matchMode.equals("number") && result.numbers.size() > 0)
                    || (matchMode.equals("text") && !result.text.isEmpty())) {
                LogUtil.info(TAG, "没有命中： keyWord = " + result.keyword + " text = " + result.text);
                ((KeywordHandler.KeywordCallback) callback).onResult(result);
            }
        }
    };

    /**
     * Writes the flag on the given manager and returns the value written.
     */
    public static boolean setHitNotified(AsrSessionManager manager, boolean hitNotified) {
        manager.hitNotified = hitNotified;
        return hitNotified;
    }

    /**
     * Returns true only when a new session is started. It returns false when matching is enabled
     * with no keywords, when the client could not be created, or when a session is already running
     * with an equal keyword list.
     */
    public boolean startSession(AsrRequest request) {
        // The thread check only logs and does not stop the call.
        if (!ThreadUtil.isMainThread()) {
            LogUtil.error(TAG, "Please call on UI or Main thread");
        }
        if (request.keywords.size() <= 0 && request.enableMatch) {
            return false;
        }

        // The client is built once and reused until destroy, so credential fields changed later
        // take effect only after destroy. If construction throws IllegalArgumentException, client
        // stays null and the next call tries again.
        if (client == null) {
            try {
                SmRtAsrClient.AsrOption option = new SmRtAsrClient.AsrOption();
                option.setOrganization(this.organization);
                option.setAccessKey(this.accessKey);
                option.setAppId(this.appId);
                option.setWsUrl(this.wsUrl);
                option.setHttpUrl(this.httpUrl);
                this.client = SmRtAsrClient.create(this.context, option);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        if (this.client == null) {
            return false;
        }
        // List.equals depends on order, so ["b","a"] after ["a","b"] restarts the session. An
        // identical list returns false and keeps the old callback, even if the request carries a
        // different one.
        boolean sameKeywordList = sessionActive && ((keywords.size() == request.keywords.size()) && (keywords.equals(request.keywords)));
        if (sameKeywordList) {
            return false;
        }
        // Stopping runs reset, which clears the old keywords and callback before the new ones are
        // stored.
        if (this.sessionActive) {
            stopSession();
        }
        keywords.clear();
        keywords.addAll(request.keywords);
        this.callback = request.callback;
        LogUtil.info(TAG, "startSession ：" + request.keywords);
        SessionConfig config = new SessionConfig();
        config.setLanguage(request.language); // 语种
        config.setEnableMatch(request.enableMatch); // 开启关键词匹配
        config.setMatchMode(request.matchMode); //设置匹配模式
        config.setKeywords(request.keywords);
        config.setReturnText(request.returnText); // 返回识别文本
        // Number mode needs returned numbers, because the listener fills result.numbers from them.
        if (request.matchMode.compareTo("number") == 0) {
            // 数字匹配模式返回匹配到的数字
            config.setReturnNumbers(true);
        }
        else {
            config.setReturnNumbers(false);
        }

        config.setExtra(request.extra);
        config.setListener(listener);
        // sessionActive becomes true only after client.startSession returns; the listener drops
        // any response delivered before that point.
        client.startSession(config);

        matchMode = request.matchMode;
        sessionActive = true;
        hitNotified = false;
        bufferOffset = 0;

        return true;
    }

    /**
     * Does nothing when no session is active. Otherwise it keeps the client for reuse and resets
     * per-session state, so the listener drops any later response.
     */
    public void stopSession() {
        if (!ThreadUtil.isMainThread()) {
            LogUtil.error(TAG, "Please call on UI or Main thread");
        }
        if (!sessionActive) {
            return;
        }
        if (client != null) {
            client.stopSession();
            LogUtil.info(TAG, "stopSession");
        }
        reset();
    }

    /**
     * Releases the client whether or not a session is active, then resets session state; the next
     * startSession builds a new client. If there is no client, it returns without calling reset.
     */
    public void destroy() {
        if (!ThreadUtil.isMainThread()) {
            LogUtil.error(TAG, "Please call on UI or Main thread");
        }
        if (client == null)
            return;

        client.destroy();
        client = null;
        LogUtil.info(TAG, "client.destroy()");
        reset();
    }

    /**
     * Clears per-session state only; client and matchMode are left unchanged.
     */
    public final void reset() {
        callback = null;
        sessionActive = false;
        hitNotified = false;
        bufferOffset = 0;
        keywords.clear();
    }
}
