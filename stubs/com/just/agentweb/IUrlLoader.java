// Stand-in for AgentWeb's IUrlLoader (io.github.justson:agentweb-core): loads pages into the
// android.webkit.WebView that AgentWeb created.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
