/*
 * Shows one server-side H5 page in a WebView, chosen by an integer type. newInstance stores the
 * type in the fragment arguments, onCreate reads it back, and onCreateView configures the WebView
 * and loads the URL built from Constants.WEB_URL plus the cached token and company id. A progress
 * bar follows page loading, and onDestroyView detaches and destroys the WebView so it does not
 * outlive the view.
 */
package com.obrinex.data.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obrinex.data.R;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.cache.CacheApi;

/**
 * 显示一个服务器 H5 页面的 Fragment，页面由 type 决定 (见 YKHtml5Activity)
 */
public class YKHtml5FragmentYK extends Fragment {

    private static final String ARG_TYPE = "type";

    private WebView webView;
    private ProgressBar progressBar;
    private int type;

    /**
     * The type goes into the arguments Bundle instead of a field, so it survives the fragment
     * being recreated by the system.
     */
    public static Fragment newInstance(int type) {
        YKHtml5FragmentYK fragment = new YKHtml5FragmentYK();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments Bundle gives type 0.
        type = getArguments() != null ? getArguments().getInt(ARG_TYPE) : 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yk_html5, container, false);
        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progressBar);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every visit fetch the page from the server again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link inside this WebView instead of handing it to another app;
                // returning true marks the URL as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs 0–100 and is shown on the bar, which is hidden again in
                // onPageFinished.
                progressBar.setProgress(newProgress);
            }
        });
        webView.loadUrl(pageUrl());
        return view;
    }

    private String pageUrl() {
        // Reads the token and company id at load time, so Constants.WEB_URL and the cache must
        // already be filled before the view is created.
        CacheApi cacheApi = ((YKApp) requireActivity().getApplication()).getCacheApi();
        // For type 3 this gives WEB_URL + "/app/h5.do?type=3&token=<token>&company=<company id>".
        return Constants.WEB_URL + "/app/h5.do?type=" + type + "&token=" + cacheApi.getToken() + "&company=" + cacheApi.getFcompanyId();
    }


    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy() so the destroyed view is not
            // left in the layout.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.destroy();
            // Nulling the field lets a later onCreateView build a fresh WebView and stops a second
            // onDestroyView from destroying it twice.
            webView = null;
        }
        super.onDestroyView();
    }
}
