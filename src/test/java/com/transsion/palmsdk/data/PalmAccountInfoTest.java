/*
 * Round-trips a PalmAccountInfo through a Parcel, checking that writeToParcel and CREATOR agree on
 * each field the test sets, openId included.
 */
package com.transsion.palmsdk.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PalmAccountInfoTest {

    @Test
    public void theOpenIdSurvivesAParcel() {
        PalmAccountInfo info = new PalmAccountInfo();
        info.userName = "ann";
        info.xuanniaoId = "x-7";
        info.haveAddress = true;
        info.openId = "open-42";
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so it is reset to zero before reading.
            parcel.setDataPosition(0);
            PalmAccountInfo read = PalmAccountInfo.CREATOR.createFromParcel(parcel);
            assertEquals("ann", read.userName);
            assertEquals("x-7", read.xuanniaoId);
            assertEquals(true, read.haveAddress);
            assertEquals("open-42", read.openId);
        } finally {
            // Returns the parcel to the pool even when an assertion fails.
            parcel.recycle();
        }
    }
}
