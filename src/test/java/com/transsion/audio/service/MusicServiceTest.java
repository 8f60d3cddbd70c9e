/*
 * Plays a generated file through MusicPlayManager with MusicService bound, then checks the
 * notification the service posts and keeps in the foreground: its title, channel and four action
 * buttons in order. It then fires the play_pause action to pause and broadcasts ACTION_CLOSE to
 * remove the notification.
 */
package com.transsion.audio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.transsion.audio.testing.AudioFiles;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.music2.MusicPlayManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class MusicServiceTest {
    /**
     * The id the service is expected to post its player notification under.
     */
    static final int NOTIFY_ID = 0x123;

    @Test
    public void aPlayingSongShowsTheNotificationBuiltByNotifyBuilderManagerAndItsButtonsWork() throws Exception {
        AudioFiles.resetMusicPlayer();
        Application app = RuntimeEnvironment.getApplication();
        File a = AudioFiles.wav(app, "a.wav", 65_000);
        MusicService service = AudioFiles.bindMusicService(app);
        MusicPlayManager manager = MusicPlayManager.getInstance();
        PlayAudioData data = new PlayAudioData();
        data.data = a.getAbsolutePath();
        data.setData(Uri.fromFile(a));
        manager.playAudio(data);
        AudioFiles.await(manager::isPlayingState);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read through the notification manager shadow, which returns null once the id is
        // cancelled; the last wait relies on that.
        Notification shown = shadowOf(nm).getNotification(NOTIFY_ID);
        // The notification title keeps the .wav extension, unlike the player screen's title.
        assertEquals("a.wav", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("visha_notification_channel", shown.getChannelId());
        assertEquals(shown, shadowOf(service).getLastForegroundNotification());
        String[] titles = {"prev", "play_pause", "next", "close"};
        assertEquals(titles.length, shown.actions.length);
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], shown.actions[i].title);
        }

        // Sending the PendingIntent of the second action must turn playback off.
        shown.actions[1].actionIntent.send();
        AudioFiles.await(() -> !manager.isPlayingState());
        assertFalse("play_pause pauses", manager.isPlayingState());

        // setPackage restricts the broadcast to receivers in this app.
        app.sendBroadcast(new Intent(MusicService.ACTION_CLOSE).setPackage(app.getPackageName()));
        AudioFiles.await(() -> shadowOf(nm).getNotification(NOTIFY_ID) == null);
        assertNull("close removes the notification", shadowOf(nm).getNotification(NOTIFY_ID));
    }
}
