package netstate;

/** Told when the device gains a network (type: 1 Wi-Fi, 2 mobile, 3 other) or loses it. */
public interface NetworkListener {
    int TYPE_WIFI = 1;
    int TYPE_MOBILE = 2;
    int TYPE_OTHER = 3;

    void onConnect(int type);

    void onDisconnect();
}
