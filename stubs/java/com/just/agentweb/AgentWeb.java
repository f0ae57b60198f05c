// Stand-in for agentweb's AgentWeb (library not served by the registry).
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView placed in a parent view, with an optional thin progress bar on top, and the
 * settings, back-key and life-cycle handling handed on to android.webkit.WebView.
 *
 * AgentWeb.with(activity).setAgentWebParent(parent, params).useDefaultIndicator()
 *     .setAgentWebWebSettings(settings).createAgentWeb().ready().go(url)
 */
public class AgentWeb {

    private final Activity activity;
    private final WebView webView;
    private final ProgressBar indicator;
    private final WebLifeCycle lifeCycle;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Collects the parent, the indicator choice and the settings. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private IAgentWebSettings settings;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            this.indicator = true;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    private AgentWeb(Builder b) {
        this.activity = b.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int h = (int) (3 * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, h));
        } else {
            indicator = null;
        }
        if (b.parent != null) {
            if (b.params != null) {
                b.parent.addView(frame, b.params);
            } else {
                b.parent.addView(frame);
            }
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                showProgress(100);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress(newProgress);
            }
        });
        // With no settings the WebView keeps Android's defaults, with JavaScript off. AgentWeb
        // would apply its own default settings, which turn JavaScript on.
        if (b.settings != null) {
            b.settings.toSetting(webView);
            b.settings.bindAgentWeb(this);
        }
        lifeCycle = new WebLifeCycle(webView);
    }

    private void showProgress(int progress) {
        if (indicator == null) {
            return;
        }
        indicator.setProgress(progress);
        indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /** Nothing is loaded until go(url). */
    public AgentWeb ready() {
        // Returns the same object, while in AgentWeb ready() returns a PreAgentWeb whose go gives
        // the AgentWeb.
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    /** The back key goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only the page history is checked here, while AgentWeb's back handling first leaves a
        // full-screen video.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }
}
