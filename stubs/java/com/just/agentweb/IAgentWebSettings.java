// Stand-in for agentweb's IAgentWebSettings (library not served by the registry).
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings that AgentWeb applies to its WebView once it is made.
 */
public interface IAgentWebSettings {

    /** Sets up the given view; returns this. */
    IAgentWebSettings toSetting(WebView webView);

    /** The settings of the view last set up, or null before toSetting. */
    WebSettings getWebSettings();

    /** Called once the AgentWeb that uses these settings is made. */
    void bindAgentWeb(AgentWeb agentWeb);
}
