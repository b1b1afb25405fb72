// Stand-in for AgentWeb's IAgentWebSettings (io.github.justson:agentweb-core): gives the
// android.webkit.WebSettings of the WebView that AgentWeb created.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
