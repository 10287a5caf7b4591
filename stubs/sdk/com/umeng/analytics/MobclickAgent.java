// Stand-in for Umeng analytics' MobclickAgent (the analytics service can't be had here):
// page start/end calls are taken and nothing is reported.
package com.umeng.analytics;

public class MobclickAgent {

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
