/*
 * Exercises BreakPointDao's store of playback positions keyed by uid. save returns an increasing
 * vid, update rewrites a point, findByUid reads every field back, and remove deletes by vid.
 */
package com.cyvenor.thirdsdk.playcore.breakpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.context.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BreakPointDaoTest {

    /**
     * Builds a point with a url derived from the uid and a fixed date and duration, so reads can
     * be checked field by field.
     */
    static BreakPoint point(String uid, int position) {
        BreakPoint point = new BreakPoint();
        point.setUid(uid);
        point.setUrl("file:///v/" + uid);
        point.setPosition(position);
        point.setDate(1700000000000L);
        point.setDuration(90000);
        return point;
    }

    @Test
    public void positionsAreSavedNumberedUpdatedAndRemoved() {
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
        BreakPointDao dao = new BreakPointDao(RuntimeEnvironment.getApplication());

        // On an empty store the first save returns vid 1, and the next save returns 2.
        assertEquals(1, dao.save(point("u1", 1000)));
        BreakPoint second = point("u2", 2000);
        assertEquals(2, dao.save(second));

        second.setPosition(2500);
        dao.update(second);
        BreakPoint found = dao.findByUid("u2");
        assertEquals(2, found.getVid());
        assertEquals(2500, found.getPosition());
        assertEquals("file:///v/u2", found.getUrl());
        assertEquals(1700000000000L, found.getDate());
        assertEquals(90000, found.getDuration());

        // remove takes the vid rather than the uid, and the other point is left untouched.
        dao.remove(2);
        assertNull(dao.findByUid("u2"));
        assertEquals(1000, dao.findByUid("u1").getPosition());
    }
}
