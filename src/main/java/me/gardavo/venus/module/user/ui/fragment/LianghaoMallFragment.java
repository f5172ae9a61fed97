/*
 * Shows a web page in a WebView built in code, loading the URL from the "url" argument. With no
 * arguments or no URL the view stays blank.
 */
package me.gardavo.venus.module.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** The tools store's pretty-number mall: the web page the master config names (argument "url"). */
public class LianghaoMallFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The WebView is the fragment's whole view, so no layout is inflated.
        WebView webView = new WebView(inflater.getContext());
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
