// Stand-in for Umeng push's notification click handler: the app overrides launchApp to open the
// pushed target; the base does nothing more (no push service starts the app here).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void launchApp(Context context, UMessage msg) {
    }
}
