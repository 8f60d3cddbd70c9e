/*
 * Checks under Robolectric how NetWorkStatusRegister turns network callbacks into listener events.
 * A recording listener appends "wifi", "mobile" or "none" to a list. The test feeds three
 * capability changes and one loss for a single network, then compares the whole sequence. The
 * helper caps builds shadow capabilities with one chosen transport and, optionally, the validated
 * capability.
 */
package com.transsion.tools.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Network;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetWorkStatusRegisterTest {

    /**
     * Builds capabilities with exactly one transport and adds the validated capability only when
     * asked. The unvalidated case therefore differs from the others by that flag alone.
     */
    private static NetworkCapabilities caps(int transport, boolean validated) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        if (validated) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        return caps;
    }

    @Test
    public void aValidatedNetworkIsReportedByKindAndAnyOtherAsDisconnected() {
        List<String> events = new ArrayList<>();
        NetWorkStatusRegister register = new NetWorkStatusRegister(RuntimeEnvironment.getApplication(),
                new NetWorkStatusRegister.NetworkStateListener() {
                    @Override
                    public void onWifiConnected() {
                        events.add("wifi");
                    }

                    @Override
                    public void onMobileConnected() {
                        events.add("mobile");
                    }

                    @Override
                    public void onDisconnected() {
                        events.add("none");
                    }
                });
        // The same network handle serves every call, so each event follows from the capabilities
        // passed and not from a change of network.
        Network network = ShadowNetwork.newInstance(1);
        register.onCapabilitiesChanged(network, caps(NetworkCapabilities.TRANSPORT_WIFI, true));
        register.onCapabilitiesChanged(network, caps(NetworkCapabilities.TRANSPORT_CELLULAR, true));
        // Wi-Fi without the validated capability is expected to yield "none", the third entry,
        // just as the loss that follows does.
        register.onCapabilitiesChanged(network, caps(NetworkCapabilities.TRANSPORT_WIFI, false));
        register.onLost(network);
        assertEquals(List.of("wifi", "mobile", "none", "none"), events);
    }
}
