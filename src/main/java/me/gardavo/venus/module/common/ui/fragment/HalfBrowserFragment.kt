/*
 * Hosts a WebView with JavaScript on that opens the "url" argument and keeps clicked links inside
 * itself; the view is destroyed and its field cleared when the fragment's view goes away.
 */
package me.gardavo.venus.module.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import me.gardavo.venus.base.R
import me.gardavo.venus.base.databinding.FragmentHalfBrowserBinding

/** The web page of the browser screens: loads the "url" of its arguments and follows its links in itself. */
class HalfBrowserFragment : Fragment() {
    /**
     * Null before onCreateView and after onDestroyView.
     */
    var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentHalfBrowserBinding.inflate(inflater, container, false)
        val web: WebView = binding.root.findViewById(R.id.half_browser_web)!!
        webView = web
        web.settings.javaScriptEnabled = true
        // A plain WebViewClient makes link navigation load in this WebView instead of handing it
        // to another app.
        web.webViewClient = WebViewClient()
        val url = arguments?.getString("url")
        // A missing or empty "url" argument leaves the page blank.
        if (!url.isNullOrEmpty()) {
            web.loadUrl(url)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the field afterwards keeps the public `webView` from handing out a destroyed
        // view.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
