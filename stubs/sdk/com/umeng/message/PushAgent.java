// Stand-in for Umeng push's PushAgent (the push service can't be had here): keeps the click handler
// and the aliases set for this device; no message ever arrives.
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {

    private static PushAgent instance;

    private UmengNotificationClickHandler notificationClickHandler;

    private final Map<String, String> aliases = new HashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public synchronized void setAlias(String alias, String type) {
        aliases.put(type, alias);
    }

    public synchronized void deleteAlias(String alias, String type) {
        if (alias != null && alias.equals(aliases.get(type))) {
            aliases.remove(type);
        }
    }

    public synchronized String getAlias(String type) {
        return aliases.get(type);
    }
}
