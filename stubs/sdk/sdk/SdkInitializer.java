// Stand-in for the Meiqia chat SDK's initializer: the chat service can't be reached here, so init
// reports a failure to the callback.
package sdk;

import android.content.Context;

import callback.InitCallback;

public class SdkInitializer {

    public static void init(Context context, String appKey, InitCallback callback) {
        callback.onFailure(-1, "chat service not available");
    }
}
