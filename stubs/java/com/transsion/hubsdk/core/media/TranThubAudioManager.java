package com.transsion.hubsdk.core.media;

import com.transsion.hubsdk.aosp.media.TranAospAudioManager;

/**
 * Stand-in for the Thub core backend of TranAudioManager, a service of the vendor's ROM that this
 * machine lacks. TranVersion routes to it only on a ROM that integrates the Thub core; here it
 * hands every call on to the AOSP backend.
 */
public class TranThubAudioManager extends TranAospAudioManager {
}
