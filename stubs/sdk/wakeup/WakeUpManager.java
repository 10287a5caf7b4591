// Stand-in for the install-attribution SDK's wake-up call: the attribution service can't be reached
// here, so no wake-up data is ever reported to the listener.
package wakeup;

import android.content.Intent;

import listener.WakeUpAdapter;

public class WakeUpManager {

    public static void getWakeUp(Intent intent, WakeUpAdapter listener) {
    }
}
