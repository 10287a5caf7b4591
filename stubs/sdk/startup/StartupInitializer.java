// Stand-in for the install-attribution SDK's init, which the app calls once privacy consent is
// given: the attribution service can't be reached here, so nothing is started.
package startup;

import android.content.Context;

public class StartupInitializer {

    public static void initialize(Context context) {
    }
}
