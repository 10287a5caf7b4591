// Stand-in for the X5 web core's history list: a copy of Android's WebView history.
package com.tencent.smtt.sdk;

import android.webkit.WebHistoryItem;

public class WebBackForwardList {

    private final android.webkit.WebBackForwardList list;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    public WebHistoryItem getCurrentItem() {
        return list == null ? null : list.getCurrentItem();
    }
}
