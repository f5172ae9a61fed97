/*
 * Shows a web game in a WebView panel anchored to the bottom of the screen and passes messages
 * both ways between the page's JavaScript and the app. init reads the game URL from the launching
 * intent, sizes the panel and calls setupWebView. On its first run, setupWebView configures the
 * WebView, registers the bridge handlers the page calls, and loads the URL. When the page reports
 * it is ready, the app sends it user and room info, and an "ok" reply cancels the load timeout.
 * Missing network, an empty URL, page errors or failed replies lead to the fail view or a
 * reconnect dialog, and finish tears down the WebView, the timeout and the bridge.
 */
package one.fishpond

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

import webgame.WebGamePresenter
import webgame.WebGameView

import me.prilatec.lib.analyze.SlsLogger
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.WebUserInfo
import me.gardavo.venus.base.mvp.BaseMVPActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.LogUtil
import me.gardavo.venus.base.view.LollipopFixedBridgeWebView
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.web.WebJsBridge
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.common.helper.WebGameTimeoutHelper
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.presenter.MessageSettingPresenter

class WebGameActivity : BaseMVPActivity(), WebGameView {
    var titleView: TextView? = null
    var contentLayout: View? = null
    var webView: LollipopFixedBridgeWebView? = null
    var loadFailView: View? = null

    /**
     * Starts empty, but init always replaces it with the intent extra or with null.
     */
    var url: String? = ""
    var jsInterface: WebJsBridge? = null
    /**
     * Set by initAndLoad so that later calls to setupWebView do not register the handlers or load
     * the page again.
     */
    var initialized = false

    override fun getLayoutId(): Int {
        return R.layout.activity_web_game
    }

    override fun createPresenter(): MessageSettingPresenter {
        return MessageSettingPresenter()
    }

    override fun init() {
        titleView = findViewById(R.id.title_view)
        contentLayout = findViewById(R.id.content_layout)
        webView = findViewById(R.id.web_view)
        loadFailView = findViewById(R.id.load_fail_view)
        // A missing intent or extra leaves url null, which loadGameUrl treats as empty and answers
        // with the fail view.
        url = if (intent != null) intent.getStringExtra(GAME_URL_KEY) else null
        titleView?.setOnClickListener { view -> this.onReloadClick(view) }

        // The panel is 7/10 of the screen height, pinned to the bottom. On a 2000 px screen it is
        // 1400 px tall, so its top sits at 600 px.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            WeApplicationContext.getInstance().screenHeight * 7 / 10
        )
        params.gravity = Gravity.BOTTOM
        contentLayout?.layoutParams = params
        setupWebView()

        // touching above the content area goes back
        getRootView()?.setOnTouchListener { view, event -> this.onRootTouch(view, event) }
    }

    /**
     * Compares the touch y with the panel's top. With the 600 px example, a touch at y=500 calls
     * onBack. Every event above that line triggers this, not only a down. Returning false leaves
     * the event unconsumed.
     */
    private fun onRootTouch(view: View, event: MotionEvent): Boolean {
        val y = event.y
        if (y < (contentLayout?.top ?: 0)) {
            onBack()
        }
        return false
    }

    /**
     * Tapping the title reloads. The network check repeats the one in loadGameUrl, so the same
     * toast appears whichever check fails.
     */
    private fun onReloadClick(v: View) {
        if (!AppCommonUtils.isNetworkConnected(getActivity())) {
            AppCommonUtils.showToastRes(R.string.network_unavailable)
            return
        }
        loadGameUrl()
    }

    /**
     * The flag is set before anything else, so setupWebView will not come back here.
     */
    fun initAndLoad() {
        initialized = true
        registerHandlers()
        loadGameUrl()
    }

    @SuppressLint("NewApi")
    fun setupWebView() {
        // Without a web view in the layout, nothing is configured and initialized stays false, so
        // no handlers are registered and no URL is loaded.
        if (webView == null) {
            return
        }
        webView?.setBackgroundColor(Color.TRANSPARENT)
        // Together with the transparent colour, this lets the activity behind show through
        // wherever the page draws nothing.
        webView?.background?.alpha = 0

        // The bridge is bound to this WebView before it is exposed to page scripts as "weBridge".
        jsInterface = WebJsBridge(this).bindWebView(webView)

        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true

        //database
        webView?.settings?.databaseEnabled = true
        // WebView databases go in a private app directory named "wv_db".
        val dir = applicationContext
            .getDir("wv_db", Context.MODE_PRIVATE).path
        webView?.settings?.databasePath = dir

        webView?.settings?.allowFileAccess = true

        webView?.addJavascriptInterface(jsInterface!!, "weBridge")
        // The client keeps the bridge's current URL up to date and routes load errors to the fail
        // view.
        webView?.webViewClient = GameWebViewClient(webView!!)

        webView?.resumeTimers()

        //remove saved password
        webView?.settings?.savePassword = false
        webView?.settings?.saveFormData = false

        // An https page may not load http subresources.
        webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)


        if (!initialized) {
            initAndLoad()
        }
    }

    fun onPostInit() {
    }

    fun loadGameUrl() {
        if (!AppCommonUtils.isNetworkConnected(getActivity())) {
            AppCommonUtils.showToastRes(R.string.network_unavailable)
            return
        }

        if (!TextUtils.isEmpty(url)) {
            loadFailView?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            // The 30000 ms timeout starts before the load. It is cancelled by an "ok" reply in
            // notifyJsUserInfo or in finish.
            WebGameTimeoutHelper.getInstance().start(30000)
            webView?.loadUrl(url!!)
        } else {
            showLoadFailView("url is empty")
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the WebView's layout space while the fail view is shown. The
     * WebView is made visible again by the next loadGameUrl.
     */
    override fun showLoadFailView(failType: String) {
        SlsLogger.getInstance().logError("game", "show fail view：" + failType)
        LogUtil.i(TAG, "游戏加载失败：failType:" + failType)
        webView?.visibility = View.INVISIBLE
        webView?.removeAllViews()
        loadFailView?.visibility = View.VISIBLE
    }

    fun registerHandlers() {
        registerJsInterfaceReadyHandler()
        registerSocketHandler()
        registerMatchUserHandler()
        registerExitHandler()
        registerOpenPageHandler()
    }

    /**
     * If the activity is finishing or the data is empty, this returns without calling back to the
     * page. The result is compared case-insensitively, so "OK" also sends the user info. Any other
     * value opens the disconnect dialog with type 4. The !! throws if the JSON has no "result"
     * field.
     */
    fun registerJsInterfaceReadyHandler() {
        LogUtil.d(TAG, "app_jsInterfaceReadyHandler")
        webView?.registerHandler("app_jsInterfaceReadyHandler"
        ) { data, function ->
            if (httpContextIsFinish() || TextUtils.isEmpty(data)) {
                return@registerHandler
            }
            val jsonObject = JSON.parseObject(data) ?: return@registerHandler
            val result = jsonObject.getString("result")
            LogUtil.d(TAG, "result = $result")
            LogUtil.i(TAG, "appJsInterfaceReadyHandler result:$result")
            SlsLogger.getInstance().logError("game", "appJsInterfaceReadyHandler result:$result")
            if (TextUtils.equals(result!!.lowercase(), "ok")) {
                notifyJsUserInfo()

            } else {
                showDisconnectedDialog(4)
            }

            function.onCallBack(data)
        }
    }

    /**
     * JSON that cannot be parsed maps to dialog type 3. Otherwise the page's own "type" value is
     * passed to the dialog as it is.
     */
    override fun registerSocketHandler() {
        webView?.registerHandler("app_jsSocketDisconnectHandler"
        ) { data, function ->
            if (httpContextIsFinish() || TextUtils.isEmpty(data)) {
                return@registerHandler
            }
            val jsonObject = JSON.parseObject(data)
            if (jsonObject == null) {
                showDisconnectedDialog(3)
                return@registerHandler
            }

            val disType = jsonObject.getInteger("type")

            LogUtil.d(TAG, "type = $disType")

            showDisconnectedDialog(disType)

            function.onCallBack(data)
        }
    }

    /**
     * The match is forwarded to the presenter only when the page's selfId equals the signed-in
     * account's id. The page gets its callback either way.
     */
    fun registerMatchUserHandler() {
        webView?.registerHandler("app_matchUserHandler"
        ) { data, function ->
            if (httpContextIsFinish()) {
                return@registerHandler
            }
            val jsonObject = JSON.parseObject(data) ?: return@registerHandler
            val selfId = jsonObject.getString("selfId")
            val userId = jsonObject.getString("userId")
            if (TextUtils.equals(selfId, AccountUtils.getSelfId())) {
                (mPresenter as WebGamePresenter?)?.matchUser(userId)
            }
            function.onCallBack(data)
        }
    }

    /**
     * Registered under the name "app_exitPage", despite the log text.
     */
    fun registerExitHandler() {
        LogUtil.d(TAG, "app_exitGameHandler")
        webView?.registerHandler("app_exitPage"
        ) { data, function ->
            if (httpContextIsFinish()) {
                return@registerHandler
            }
            onBack()
            function.onCallBack(data)
        }
    }

    fun registerOpenPageHandler() {
        LogUtil.d(TAG, "app_openPage")
        webView?.registerHandler("app_openPage"
        ) { data, function ->
            if (httpContextIsFinish()) {
                return@registerHandler
            }
            val jsonObject = JSON.parseObject(data) ?: return@registerHandler
            val url = jsonObject.getString("url")

            LogUtil.d(TAG, "url = $url")

            if (!TextUtils.isEmpty(url)) {
                if (url!!.startsWith("wevenus://")) {
                    MyUrlSpan.clickAction(context, url)
                }
            }

            function.onCallBack(data)
        }
    }

    /**
     * One dialog is created lazily and reused. Its content and buttons are set again on each call,
     * so disType only affects the logs. Cancel shows the fail view. Reconnect stays open while
     * offline and otherwise reloads the game URL.
     */
    override fun showDisconnectedDialog(disType: Int) {
        LogUtil.i(TAG, "showDisconnectedDialog disType：$disType")
        SlsLogger.getInstance().logError("game", "show disconnected dialog disType: $disType")

        if (alertDialog == null) {
            alertDialog = WeAlertDialog(getActivity(), false)
        }
        alertDialog?.setContent(R.string.game_disconnected_content)
        alertDialog?.setLeftButton(getString(R.string.cancel)) { view ->
            alertDialog?.dismiss()
            showLoadFailView("dis dialog cancel")
        }
        alertDialog?.setRightButton(getString(R.string.reconnect)) { view ->
            if (!AppCommonUtils.isNetworkConnected(getActivity())) {
                AppCommonUtils.showToastRes(R.string.network_unavailable)
                return@setRightButton
            }
            alertDialog?.dismiss()
            loadGameUrl()
        }
        alertDialog?.show()
    }
    var alertDialog: WeAlertDialog? = null

    /**
     * Returns "" when there is no signed-in user. The nickname is URL-encoded before
     * serialisation. Without a room, roomId becomes "" and ownerId becomes 0.
     */
    private fun buildUserInfoJson(): String {
        val userInfo = AccountUtils.getUserInfo() ?: return ""
        val webUserInfo = WebUserInfo().fromWeUserInfo(AccountUtils.getUserInfo())
        if (webUserInfo != null
            && !TextUtils.isEmpty(webUserInfo.nickname)
        ) {
            webUserInfo.nickname = AppCommonUtils.urlEncode(webUserInfo.nickname)
        }
        val roomHolder = WeApplicationContext.getInstance().roomDataHolder
        val roomInfo = if (roomHolder !=null) roomHolder.getRoomInfo() else null
        webUserInfo?.roomId = if (roomInfo == null || roomInfo.roomId == null) "" else roomInfo.roomId
        webUserInfo?.ownerId = roomInfo?.uid ?: 0
        return if (webUserInfo != null) JSON.toJSONString(webUserInfo) else ""
    }

    /**
     * Sends the JSON to the page's "js_fillSelfDataHandler", even when it is "". Only a
     * case-insensitive "ok" reply cancels the load timeout. Any other reply shows the fail view,
     * and an empty reply does nothing.
     */
    override fun notifyJsUserInfo() {
        val data = buildUserInfoJson()
        LogUtil.d(TAG, "jsAppUserInfo-->data:$data")
        LogUtil.i(TAG, "webgame:jsAppUserInfo-->$data")
        SlsLogger.getInstance().logError("game", "webgame:jsAppUserInfo userData:$data")
        webView?.callHandler("js_fillSelfDataHandler",
            data) { data ->
            if (httpContextIsFinish() || TextUtils.isEmpty(data)) {
                return@callHandler
            }
            val jsonObject = JSON.parseObject(data) ?: return@callHandler
            val result = jsonObject.getString("result")
            LogUtil.d(TAG, "jsAppUserInfo.result = $result")
            LogUtil.i(TAG, "webgame:jsAppUserInfo-->$result")
            SlsLogger.getInstance().logError("game", "webgame:jsAppUserInfo result:$result")
            if (TextUtils.equals(result.lowercase(), "ok")) {
                WebGameTimeoutHelper.getInstance().cancel()
            } else {
                showLoadFailView("jsAppUserInfo fail")
            }
        }
    }

    /**
     * super.finish runs first and the teardown follows. The history is cleared before destroy, and
     * the timeout and bridge are released last. overridePendingTransition sets the game's closing
     * animation.
     */
    override fun finish() {
        super.finish()
        webView?.clearHistory()
        webView?.destroy()
        WebGameTimeoutHelper.getInstance().cancel()
        if (jsInterface != null) {
            jsInterface?.onDestroy()
        }

        overridePendingTransition(R.anim.game_enter, R.anim.game_exit)
    }

    /**
     * Inner class, so it can reach the activity's bridge and fail view.
     */
    inner class GameWebViewClient(webView: BridgeWebView) : BridgeWebViewClient(webView) {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            super.onPageStarted(view, url, favicon)
            if (jsInterface != null) {
                jsInterface?.setCurrentUrl(url)
            }

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (jsInterface != null) {
                jsInterface?.setCurrentUrl(url)
            }
        }

        /**
         * Overrides the four-argument error callback and does not call super. Every error it
         * receives hides the WebView behind the fail view.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            showLoadFailView("onReceivedError:$errorCode|$description")
            LogUtil.i(TAG, "BridgeWebViewClient.onReceivedError-->$errorCode|$description")
        }
    }

    companion object {
        const val TAG = "WebGameActivity"

        /**
         * The intent extra key holding the game URL that init reads.
         */
        const val GAME_URL_KEY = "gameUrl"
    }
}
