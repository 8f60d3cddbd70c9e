/*
 * Tests the screen that posts an edited video, using CreationFixture for a local server that holds
 * two hashtags, plus a signed-in session when a test asks for one. setUp writes a small video file
 * and builds the activity with its path and a cover value. The tests fill in the description and
 * choose a hashtag by handing the screen a faked result from the hashtag picker, then press post.
 * The first test checks the server's upload record, fetches the feed through ApiClient and looks
 * for the media-scanner broadcast for the saved file. The second checks that posting while signed
 * out only opens the login screen.
 */
package com.transsion.magicmovie.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ApiResponse;
import com.transsion.magicmovie.CreationFixture;
import com.transsion.magicshow.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import shortvideo.CreateRoutes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationFixture.NoNativeLibraries.class, instrumentedPackages = "com.facebook.soloader")
public class TRUploadActivityTest {
    private final CreationFixture fixture = new CreationFixture();
    /**
     * The bytes written into the test video; the uploaded file must equal them exactly.
     */
    private final byte[] content = {9, 8, 7, 6, 5};
    private String video;
    private TRUploadActivity activity;

    @Before
    public void setUp() throws Exception {
        fixture.start();
        // pickTag below skips the real picker screen, so only the id and name it passes reach the
        // activity.
        fixture.server.create.addTag("dance");
        fixture.server.create.addTag("beach");
        video = CreationFixture.makeVideo("edited.mp4", content);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRUploadActivity.class)
                .putExtra("video_path", video).putExtra("video_cover", 3);
        // setup() takes the activity through create, start and resume, so its views are ready for
        // the tests.
        activity = Robolectric.buildActivity(TRUploadActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /** Picks the hashtag with the id on the hashtag screen the upload screen opens. */
    private void pickTag(int id, String names) throws Exception {
        CreationFixture.click(activity.findViewById(R.id.layoutTag));
        // Returns the intent the screen launched for TRHashTagActivity; receiveResult needs it to
        // route the result back to the upload screen.
        Intent picker = CreationFixture.started(activity, TRHashTagActivity.class);
        // Fakes the picker's answer: a one-id list under selectedTagIds and the display text under
        // selectedTagNames.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("selectedTagIds", new ArrayList<>(Arrays.asList(id)))
                .putExtra("selectedTagNames", names));
    }

    @Test
    public void thePostedVideoIsStoredListedInTheFeedAndKeptOnTheDevice() throws Exception {
        // Posting needs a session; without one, the post opens the login screen, as the second
        // test shows.
        fixture.signIn();
        ((EditText) activity.findViewById(R.id.etDesc)).setText("Beach day");
        // Beach day is nine characters, so the counter reads 9 of the 150 allowed.
        assertEquals("9/150", ((TextView) activity.findViewById(R.id.tv_input_count)).getText().toString());
        pickTag(2, "#beach");
        assertEquals("#beach", ((TextView) activity.findViewById(R.id.tvSelectedTags)).getText().toString());
        // Turns on saving to the device, which produces the media-scanner broadcast checked at the
        // end.
        activity.findViewById(R.id.saveLocal).performClick();

        CreationFixture.click(activity.findViewById(R.id.tvPost));
        CreationFixture.waitFor(() -> activity.isFinishing());
        // After a successful post the screen finishes with result code 2.
        assertEquals(2, shadowOf(activity).getResultCode());
        List<CreateRoutes.Upload> uploads = fixture.server.create.uploads();
        assertEquals(1, uploads.size());
        assertArrayEquals(content, uploads.get(0).file);
        // tagIds holds the picked ids as text, so the single id 2 gives "2".
        assertEquals("2", uploads.get(0).tagIds);
        assertEquals(3, uploads.get(0).coverSecond);

        final AtomicReference<JSONArray> feed = new AtomicReference<>();
        // Reads the feed through the app's own ApiClient. The reply arrives asynchronously, so the
        // JSON array is handed over through an AtomicReference and polled with waitFor.
        ApiClient.requestVideoList(activity, "", "", 1, 20, 0, 1, 0, 0, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                feed.set(response.getJson().optJSONArray("data"));
            }
        });
        CreationFixture.waitFor(feed::get);
        assertEquals("Beach day", feed.get().getJSONObject(0).getString("desc"));
        assertEquals("u1", feed.get().getJSONObject(0).getString("userSn"));

        // Searches the application's broadcasts for a media-scanner request; waitFor keeps polling
        // until the lambda returns a non-null intent.
        Intent scan = CreationFixture.waitFor(() -> {
            for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())) return i;
            }
            return null;
        });
        assertEquals(Uri.fromFile(new File(video)), scan.getData());
        // The video file stays on the device after posting.
        assertTrue("saved on the device", new File(video).isFile());
    }

    @Test
    public void signedOutThePostOpensTheLoginAndSendsNothing() throws Exception {
        CreationFixture.click(activity.findViewById(R.id.tvPost));
        Intent login = CreationFixture.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.transsion.magicmovie.activity.TRLoginActivity", login.getComponent().getClassName());
        // No upload reached the server and the screen did not finish.
        assertTrue(fixture.server.create.uploads().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
