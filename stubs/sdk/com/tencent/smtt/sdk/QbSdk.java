// Stand-in for the X5 web core's QbSdk: there is no X5 core to load or download, so init reports
// that Android's own WebView is used, and clearing the cache clears Android's WebView cache.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean allow) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    public static void clearAllWebViewCache(Context context, boolean includeDiskFiles) {
        new android.webkit.WebView(context).clearCache(includeDiskFiles);
    }
}
