package network;

import netstate.NetworkListener;

/** A network listener told by kind: Wi-Fi, mobile, another network, or none. */
public abstract class NetworkCallback implements NetworkListener {
    @Override
    public void onConnect(int type) {
        if (type == TYPE_WIFI) {
            onWifi();
        } else if (type == TYPE_MOBILE) {
            onMobile();
        } else {
            onUnknown();
        }
    }

    public abstract void onWifi();

    public abstract void onMobile();

    public abstract void onUnknown();
}
