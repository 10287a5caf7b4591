// Stand-in for the install-attribution SDK's wake-up listener: the app overrides onWakeUp.
package listener;

import entity.WakeUpData;

public abstract class WakeUpAdapter {

    public void onWakeUp(WakeUpData wakeupData) {
    }
}
