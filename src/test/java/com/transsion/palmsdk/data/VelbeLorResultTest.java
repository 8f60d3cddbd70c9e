/*
 * Checks that a VelbeLorResult, built from an access token and a JSON user-info string, keeps both
 * through Java serialization. The result is written to a byte array with ObjectOutputStream and
 * read back with ObjectInputStream.
 */
package com.transsion.palmsdk.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VelbeLorResultTest {

    @Test
    public void aResultWithUserInfoSerializesAndReadsBack() throws Exception {
        // The JSON keys nickname, username and openId feed getNickName, getUserName and getOpenid.
        VelbeLorResult result = new VelbeLorResult("token-1", "{\"nickname\":\"Ann\",\"username\":\"ann\",\"phone\":\"123\",\"openId\":\"open-42\"}");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(result);
        }
        VelbeLorResult read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // writeObject above succeeds only if VelbeLorResult is Serializable, and readObject
            // rebuilds it from those bytes.
            read = (VelbeLorResult) in.readObject();
        }
        assertEquals("Ann", read.getNickName());
        assertEquals("ann", read.getUserName());
        assertEquals("token-1", read.getAccessToken());
        assertEquals("open-42", read.getOpenid());
    }
}
