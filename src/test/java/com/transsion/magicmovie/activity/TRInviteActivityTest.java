/*
 * Runs the friends screens under Robolectric against a local ShortVideoServer in which b, Bo, has
 * a phone number and me already follows a. TRInviteActivity suggests users to follow and opens
 * TRImportFriendActivity. That screen reads the phone contacts from the Contacts provider
 * registered under the contacts authority, then shows matched users with a follow button and
 * others with an invite that opens SMS. TRSendSMSActivity is checked without a SIM. Setup, start
 * and tearDown follow the same order as the fans tests: each started controller is recorded and
 * destroyed before the server stops and the base URL property is cleared.
 */
package com.transsion.magicmovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** Friends: suggested users to follow, contacts matched on the backend (follow or invite by SMS), the SMS screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRInviteActivityTest {
    /** The phone's contacts: Bo (a user, by phone) and Cy (none). */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Returns the same two rows for every query, ignoring the uri, projection, selection
            // and sort, with only the name and number columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The space in 555 01 differs from the 55501 stored for b in setUp, yet the import
            // test expects Bo to be matched to b.
            cursor.addRow(new Object[]{"Bo", "555 01"});
            // 777 belongs to no user, so Cy becomes an invite row and the SMS target.
            cursor.addRow(new Object[]{"Cy", "777"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started, which registration through
            // setupContentProvider goes through.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ShortVideoServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        PrefUtils.setPrivacyState(3);
        server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        server.addUser("a", "Ada");
        // b's phone, set on the record addUser returns, is the number the Bo contact is expected
        // to match.
        server.addUser("b", "Bo").phone = "55501";
        server.addUser("me", "Mo");
        // me already follows a, and the suggestion test expects only Bo to be offered.
        server.follow("me", "a");
        UserManager.saveUser(UserManager.LOGIN_PHONE, server.signIn("me"));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(controller);
        TRPlayerActivityTest.settle();
        return controller.get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void suggestsUsersToFollowAndOpensTheContactsImport() throws Exception {
        // One suggestion, Bo, and following from its button turns the row to following after
        // settle.
        TRInviteActivity invite = start(TRInviteActivity.class, new Intent());
        RecyclerView rows = TRPlayerActivityTest.list(invite.getWindow().getDecorView(), R.id.recycleView);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("Bo", text(row, R.id.tv_name));
        row.findViewById(R.id.tvFollow).performClick();
        TRPlayerActivityTest.settle();
        assertEquals(invite.getString(R.string.following), text(rows.getLayoutManager().findViewByPosition(0), R.id.tvFollow));

        // Granted before the tap, after which the contacts entry is expected to start the import
        // screen with importType 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        invite.findViewById(R.id.layoutContact).performClick();
        Intent contacts = shadowOf(invite).getNextStartedActivity();
        assertEquals(TRImportFriendActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals(1, contacts.getIntExtra("importType", 0));
    }

    @Test
    public void matchesTheContactsFollowsUsersAndInvitesTheOthers() throws Exception {
        // Registers Contacts under ContactsContract.AUTHORITY, so the import screen's contact
        // query reaches the two fixed rows.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        TRImportFriendActivity friends = start(TRImportFriendActivity.class, new Intent().putExtra("importType", 1));
        RecyclerView rows = TRPlayerActivityTest.list(friends.getWindow().getDecorView(), R.id.recyclerView);
        // Three rows come from the two contacts: Bo at position 0 with follow and Cy at position 2
        // with Invite, while position 1 is not checked.
        assertEquals(3, rows.getAdapter().getItemCount());
        View bo = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("Bo", text(bo, R.id.tv_name));
        assertEquals(friends.getString(R.string.follow), text(bo, R.id.tvFollow));
        assertEquals("Invite", text(rows.getLayoutManager().findViewByPosition(2), R.id.tvFollow));

        bo.findViewById(R.id.tvFollow).performClick();
        TRPlayerActivityTest.settle();
        assertEquals(friends.getString(R.string.following), text(rows.getLayoutManager().findViewByPosition(0), R.id.tvFollow));

        // The invite starts an ACTION_SENDTO intent to smsto: followed by Cy's number as the
        // provider gives it.
        rows.getLayoutManager().findViewByPosition(2).findViewById(R.id.tvFollow).performClick();
        Intent sms = shadowOf(friends).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:777", sms.getDataString());
    }

    @Test
    public void aFailedLoadIsRetriedFromTheErrorAndAFailedFollowIsUndone() throws Exception {
        // Stopping the server before start makes the first load fail, so the error text reads
        // net_failed.
        server.stop();
        TRInviteActivity invite = start(TRInviteActivity.class, new Intent());
        TextView error = invite.findViewById(R.id.tvError);
        assertEquals(invite.getString(R.string.net_failed), error.getText().toString());

        // The property is set again from the restarted server before the error is tapped, so the
        // retry's requests go to it.
        server.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        // Tapping the error text retries the load, which now yields Bo's row.
        error.performClick();
        TRPlayerActivityTest.settle();
        RecyclerView rows = TRPlayerActivityTest.list(invite.getWindow().getDecorView(), R.id.recycleView);
        assertEquals(1, rows.getAdapter().getItemCount());

        // With the server down again, the follow on Bo fails and the row must go back to follow
        // and stay enabled.
        server.stop();
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvFollow).performClick();
        TRPlayerActivityTest.settle();
        TextView follow = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvFollow);
        assertEquals(invite.getString(R.string.follow), follow.getText().toString());
        assertTrue(follow.isEnabled());
    }

    @Test
    public void theImportedRowsLabelTheRequestSentAndComeBackWhenItIsRefused() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        TRImportFriendActivity friends = start(TRImportFriendActivity.class, new Intent().putExtra("importType", 1));
        RecyclerView rows = TRPlayerActivityTest.list(friends.getWindow().getDecorView(), R.id.recyclerView);
        TextView bo = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvFollow);
        // Right after the click, before settle, the label already reads following, so the row
        // changes ahead of the server's answer.
        bo.performClick();
        assertEquals(friends.getString(R.string.following), bo.getText().toString());
        TRPlayerActivityTest.settle();

        // Signing me in again on the server replaces the session the screen uses, so the next
        // request is expected to be refused.
        server.signIn("me");
        bo = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvFollow);
        // A click on a following row shows unfollowing at once; once the refused answer settles,
        // the row is back to following and enabled.
        bo.performClick();
        assertEquals(friends.getString(R.string.unfollowing), bo.getText().toString());
        TRPlayerActivityTest.settle();
        bo = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvFollow);
        assertEquals(friends.getString(R.string.following), bo.getText().toString());
        assertTrue(bo.isEnabled());
        UserManager.saveUser(UserManager.LOGIN_PHONE, server.signIn("me")); // signed in again for the screen's close
    }

    @Test
    public void theSmsScreenNeedsASimCard() throws Exception {
        // The shadowed TelephonyManager reports no SIM, so tapping send must toast no_sim.
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        // toUserName fills the recipient line as TO: followed by the name, and the title reads
        // Invite.
        TRSendSMSActivity sms = start(TRSendSMSActivity.class, new Intent().putExtra("toUserName", "Cy").putExtra("toPhone", "777"));
        assertEquals("TO: Cy", text(sms.getWindow().getDecorView(), R.id.tvSmsTo));
        assertEquals("Invite", text(sms.getWindow().getDecorView(), R.id.tv_title));
        sms.findViewById(R.id.tvSend).performClick();
        assertEquals(sms.getString(R.string.no_sim), ShadowToast.getTextOfLatestToast());
    }
}
