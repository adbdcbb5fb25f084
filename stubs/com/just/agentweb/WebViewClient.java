/*
 * Stand-in for the unserved AgentWeb library (com.just.agentweb): the web view client type the
 * screens subclass; it is the platform WebViewClient.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
