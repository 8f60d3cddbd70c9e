package app.device;

import com.transsion.palmsdk.PalmID;

import app.palm.AdIdProvider;

/**
 * The advertising id of this device, empty when unknown.
 */
public class AdvertisingIdHelper {
    public static String getGaid() {
        return PalmID.getAppContext() == null ? "" : AdIdProvider.getInfo(PalmID.getAppContext()).id;
    }
}
