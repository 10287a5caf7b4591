// Stand-in for the Meiqia chat SDK's client (kept under the name the app imports; the chat service
// can't be had here): one client per app, and closing it has no connection to end.
package com.meiqia.core;

import android.content.Context;

public class a_2 {

    private static a_2 instance;

    public static synchronized a_2 H(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void u() {
    }
}
