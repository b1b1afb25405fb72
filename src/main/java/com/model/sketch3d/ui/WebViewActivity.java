/*
 * Shows either a web page or an HTML fragment, with the url and title given as intent extras.
 * onCreate builds the binding by hand from two required views, sets the title text, then creates
 * an AgentWeb instance inside the frame layout. When the url extra starts with "http" it is loaded
 * as a page; any other text is wrapped in a small HTML document and loaded as markup. The binding,
 * mAgentWeb and url fields are filled in that order within onCreate and read back with null checks
 * that throw.
 */
package com.model.sketch3d.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.model.sketch3d.databinding.ActivityWebViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IUrlLoader;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.widgets.TitleLayout;

import launcher.WebViewLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewActivity extends AppCompatActivity {
    public ActivityWebViewBinding binding;
    public AgentWeb mAgentWeb;
    public String url;
    public static final WebViewLauncher companion = new WebViewLauncher(15, 0);

    /**
     * These extra keys must match the ones onCreate reads. A null url or title comes back as null
     * and is replaced by an empty string.
     */
    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R$layout.activity_web_view, null, false);
        // viewId always holds the id being looked up, so the failure path at the end names the
        // view that was missing.
        int viewId = R$id.fl_web;
        FrameLayout webFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (webFrame != null) {
            viewId = R$id.titleBar;
            TitleLayout titleBar = (TitleLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (titleBar != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                this.binding = new ActivityWebViewBinding(root, webFrame, titleBar);

                setContentView(root);

                ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar().statusBarDarkFont(true).init();
                Intent intent = this.getIntent();

                String textF = intent.getStringExtra("url");
                // A missing url becomes "", which does not start with "http", so an empty HTML
                // body is loaded.
                if (textF == null) {
                    textF = "";
                }

                this.url = textF;
                // textF is reused here to hold the title.
                textF = intent.getStringExtra("title");
                if (textF == null) {
                    textF = "";
                }

                ActivityWebViewBinding holder = this.binding;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TitleLayout titleView = holder.titleBar;

                titleView.setTitleText(textF);
                AgentWeb.AgentBuilder webBuilder = AgentWeb.with(this);
                ActivityWebViewBinding holderForWeb = this.binding;
                if (holderForWeb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout flWebview = holderForWeb.flWeb;
                // Both -1 values are MATCH_PARENT, so the web view fills the frame. The default
                // progress indicator is shown, and titles go through a type 0 chrome client.
                AgentWeb agentBuilder = webBuilder.setAgentWebParent(flWebview, new FrameLayout.LayoutParams(-1, -1)).useDefaultIndicator().setWebChromeClient(new TitleChromeClient(0)).createAgentWeb().ready().get();
                Intrinsics.checkNotNullExpressionValue(agentBuilder, "get(...)");
                this.mAgentWeb = agentBuilder;
                WebSettings webSettings = agentBuilder.getAgentWebSettings().getWebSettings();

                // Together these lay a page out at its own declared width and zoom it out to fit
                // the screen.
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                final String textFx = this.url;
                String it;
                if (textFx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }

                // The prefix test is case-sensitive (ignoreCase is false). Text beginning "https:"
                // or "http:" loads as a page, while "HTTP:" or plain text falls through to the
                // HTML branch.
                if (StringsKt.startsWith(textFx, "http", false)) {
                    AgentWeb agentWeb = this.mAgentWeb;
                    if (agentWeb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                        throw null;
                    }
                    IUrlLoader urlLoader = agentWeb.getUrlLoader();
                    it = this.url;
                    if (it == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }

                    urlLoader.loadUrl(it);
                    return;
                }

                // 设置HTML内容
                int newFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0F, getResources().getDisplayMetrics());
                // Images and videos are capped at the page width so that wide media does not force
                // horizontal scrolling.
                StringBuilder htmlBuilder = new StringBuilder("<html><head><title></title><style>img {max-width:100%;} video {max-width:100%;} body {font-size:").append(newFontSize).append("px;}</style></head><body> ");
                it = this.url;
                if (it == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                // The url text is placed unescaped between the body tags, so any markup in it is
                // rendered.
                String textOneText = htmlBuilder.append(it).append(" </body></html>").toString();
                AgentWeb agentWeb = this.mAgentWeb;
                if (agentWeb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                    throw null;
                }
                IUrlLoader webLoader = agentWeb.getUrlLoader();
                // With a null base URL, relative references inside the markup have nothing to
                // resolve against.
                webLoader.loadDataWithBaseURL(null, textOneText, "text/html", "utf-8", null);
                return;
            }
        }
        // Reached only when the frame or the title bar is absent; viewId is the id of the one not
        // found.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
