// Stand-in for the install-attribution SDK's wake-up data: the channel and the data a link carried.
package entity;

public class WakeUpData {

    private String channel;

    private String data;

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
