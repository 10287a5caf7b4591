// Stand-in for Umeng push's message: the key/value extras a pushed notification carries.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {

    public Map<String, String> extra;
}
