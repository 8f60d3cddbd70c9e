/*
 * Walks the shared play queue over four items a to d, covering list looping in both directions, a
 * seeded shuffle round, removal while playing, and the all-damaged check. setUp sets the current
 * item before it sets the list. walk commits every step with
 * setPlayMediaItem(next).selectedPlayMediaItem(), so each step starts from the item the previous
 * step chose.
 */
package com.transsion.dbdata.beans.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import app.analytics.RepeatMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayAudioListDataTest {
    /**
     * A singleton shared by every test; each setUp replaces its current item and list.
     */
    PlayAudioListData queue = PlayAudioListData.getInstance();
    ArrayList<AudioItem> items = new ArrayList<>();

    @Before
    public void setUp() {
        // Initialised before any AudioItem is built from a file.
        Utils.init(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"a.mp3", "b.mp3", "c.mp3", "d.mp3"}) {
            items.add(AudioItem.fromFile(new File("/music/" + name)));
        }
        queue.setPlayMediaItem(items.get(0));
        queue.setPlayList(items, null);
    }

    /**
     * Returns the display names in the order the queue chose them.
     */
    List<String> walk(int steps, boolean forward) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < steps; i++) {
            AudioItem next = forward ? queue.playNext() : queue.playPrevious();
            queue.setPlayMediaItem(next).selectedPlayMediaItem();
            names.add(next.displayName);
        }
        return names;
    }

    @Test
    public void loopListWrapsBothWays() {
        queue.setRepeatMode(RepeatMode.LOOP_LIST);
        // Going forward from a gives b, c and d, then wraps to a. Going back from a wraps to d,
        // then c, and c is at index 2.
        assertEquals(List.of("b.mp3", "c.mp3", "d.mp3", "a.mp3"), walk(4, true));
        assertEquals(List.of("d.mp3", "c.mp3"), walk(2, false));
        assertEquals(2, queue.playIndex());
    }

    @Test
    public void randomPlaysEveryItemOncePerRoundStartingFromTheCurrent() {
        // A fixed seed makes the shuffle repeatable. One round of four plays each item once and
        // ends on a, a second round repeats the same order, and the current item heads the shuffle
        // list.
        queue.random = new Random(7);
        queue.setRepeatMode(RepeatMode.RANDOM);
        List<String> round = walk(4, true);
        assertEquals(4, new HashSet<>(round).size());
        assertEquals("a round ends back on the item it started from", "a.mp3", round.get(3));
        assertEquals(round, walk(4, true));
        assertEquals(queue.getNewShuffleList().get(0), queue.playMediaItem());
    }

    @Test
    public void removingAnItemSkipsToTheOneAfterItAndDamageIsCountedOverTheWholeList() {
        queue.setRepeatMode(RepeatMode.LOOP_LIST);
        queue.setPlayMediaItem(items.get(3)).selectedPlayMediaItem();
        // Removing d, the last item, while it plays wraps to a under LOOP_LIST and leaves three
        // items.
        assertEquals("a.mp3", queue.removeAndPlayNext(items.get(3)).displayName);
        assertEquals(3, queue.getPlayList().size());
        for (AudioItem item : queue.getPlayList()) {
            item.setDamaged(true);
        }
        // The flag is true only while every remaining item is damaged; clearing one makes it
        // false.
        assertEquals(true, queue.isAllDemaged());
        queue.getPlayList().get(1).setDamaged(false);
        assertEquals(false, queue.isAllDemaged());
        // Deleting a and b by path leaves only c, so removing that last item yields null.
        queue.deleteItem("/music/a.mp3");
        queue.deleteItem("/music/b.mp3");
        queue.setPlayMediaItem(queue.getPlayList().get(0));
        assertNull(queue.removeAndPlayNext(queue.getPlayList().get(0)));
    }
}
