/*
 * Checks the version-check call of AppControlManager's API client against a local
 * AppControlServer. The server answers with a version code, a version name and a force flag, and
 * records each query string. The app_control.host system property points the client at that server
 * and is cleared in finally so other tests don't see it.
 */
package com.transsion.playercommon.vishaapis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.transsion.magicvideo.core.MainApp;
import com.transsion.playercommon.data.CloudVersionControl;
import com.transsion.retrofit.reponse.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import appcontrol.AppControlServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class AppControlManagerTest {

    @Test
    public void theVersionCheckAsksTheServerWithTheInstalledVersionAndReadsTheNewest() throws Exception {
        try (AppControlServer server = new AppControlServer(120, "1.2.0", true)) {
            System.setProperty("app_control.host", server.host());
            // The client is made after the property is set, so it targets the local host.
            AppControlService service = AppControlManager.getInstance().apiFactory.makeApiClient(AppControlService.class);
            // execute runs the call synchronously, and body holds the parsed response.
            BaseResponse<CloudVersionControl> answer = service.checkNewVersions("100").execute().body();
            assertEquals(0, answer.code);
            assertEquals(120, answer.data.versionCode);
            assertEquals("1.2.0", answer.data.versionName);
            assertTrue(answer.data.forceUpdate);
            // The client sends the installed version code it was given together with the package
            // name.
            assertEquals("versionCode=100&packageName=com.transsion.magicshow", server.queries.get(0));
        } finally {
            System.clearProperty("app_control.host");
        }
    }
}
