// Stand-in for the X5 web core's resource request: the URL a page asks to load, taken from
// Android's own request by the X5 WebView stand-in.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    Uri getUrl();
}
