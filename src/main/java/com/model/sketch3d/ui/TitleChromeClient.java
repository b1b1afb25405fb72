/*
 * Passes every received page title straight to the library's default handling. The type chosen at
 * construction selects a switch branch, but all branches, including unknown types, behave the same
 * way.
 */
package com.model.sketch3d.ui;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

// 自定义WebChromeClient
 public final class TitleChromeClient extends WebChromeClient {
     /**
      * Fixed per instance; the web view screen constructs it with 0.
      */
     public final int type;

     public TitleChromeClient(int type) {
         super();
         this.type = type;
     }

     @Override
     public final void onReceivedTitle(WebView view, String title) {
         switch (type) {
             case 0:
                 super.onReceivedTitle(view, title);
                 return;
             case 1:
                 super.onReceivedTitle(view, title);
                 return;
             case 2:
                 super.onReceivedTitle(view, title);
                 return;
             default:
                 super.onReceivedTitle(view, title);
                 return;
         }
     }
}
