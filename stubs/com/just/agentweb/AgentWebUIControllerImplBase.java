/*
 * Stand-in for the unserved AgentWeb library (com.just.agentweb): the UI controller of an
 * AgentWeb page; onShowMainFrame brings the page's web view (back) into view.
 */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {

    WebView webView;

    public void onShowMainFrame() {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }
}
