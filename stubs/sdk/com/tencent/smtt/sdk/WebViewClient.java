// Stand-in for the X5 web core's WebViewClient: the X5 WebView stand-in calls it from Android's own
// WebViewClient callbacks.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
