/*
 * Reads and writes secure, system and global settings for a given user through an adapter,
 * TranThubSettings or TranAospSettings, chosen by TranVersion.isIntegratedThubCore on a version
 * constant that each method fixes. The adapters live in static fields created on first use, so
 * static methods, instance methods and every TranSettings object share the same two adapters.
 * Overloads without a ContentResolver route with VERSION_33141 or VERSION_33151, those taking a
 * ContentResolver or a Context route with VERSION_33181, and getSystemLongForUser routes with
 * VERSION_33311. The nested System, Global and Secure classes only hold setting-name constants.
 */
package com.transsion.hubsdk.api.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.transsion.hubsdk.aosp.provider.TranAospSettings;
import com.transsion.hubsdk.common.annotation.TranLevel;
import com.transsion.hubsdk.common.util.TranSdkLog;
import com.transsion.hubsdk.common.version.TranVersion;
import com.transsion.hubsdk.core.provider.TranThubSettings;
import com.transsion.hubsdk.interfaces.provider.ITranSettingsAdapter;

public class TranSettings {
   private static final String TAG = TranSettings.class.getSimpleName();
   public static final String SHOW_TOUCHES = "show_touches";

    /**
     * Same string as Secure.CROSS_PROFILE_CALENDAR_ENABLED. The outer USER_SETUP_COMPLETE and
     * MANAGED_PROFILE_CONTACT_REMOTE_SEARCH constants likewise equal their Secure counterparts, so
     * either constant names the same key.
     */
    public static final String CROSS_PROFILE_CALENDAR_ENABLED = "cross_profile_calendar_enabled";

    public static final String MANAGED_PROFILE_CONTACT_REMOTE_SEARCH =
    "managed_profile_contact_remote_search";

    public static final String ASSISTANT = "assistant";
    public static final String SCREEN_BRIGHTNESS_FLOAT = "screen_brightness_float";
    public static final String USER_SETUP_COMPLETE = "user_setup_complete";
    /**
     * Returns the Thub adapter when the version check accepts the string and the Aosp one
     * otherwise. Each is built only while its static field is null, and every call logs the branch
     * taken.
     */
    public static ITranSettingsAdapter getService(String version) {
        ITranSettingsAdapter result;
        if (TranVersion.isIntegratedThubCore(version)) {
            TranSdkLog.i(TAG, "TranThubSettings");
            if (sThubService == null) {
                sThubService = new TranThubSettings();
            }
            result = sThubService;
        } else {
            TranSdkLog.i(TAG, "TranAospSettings");
            if (sAospService == null) {
                sAospService = new TranAospSettings();
            }
            result = sAospService;
        }
        return result;
    }

    /**
     * Public static fields, so any code can see or overwrite them. getService replaces only a null
     * value.
     */
    public static TranAospSettings sAospService;
    public static TranThubSettings sThubService;

   public static boolean putSecureIntForUser(String name, int value,int userHandle){
    return getService(TranVersion.Core.VERSION_33141).putSecureIntForUser(name, value,userHandle);
   }


   public static int getSecureIntForUser(String name,int def,int user){
    return getService(TranVersion.Core.VERSION_33141).getSecureIntForUser(name,def,user);
   }

   /**
    * This is an instance method although it touches only static state, so a caller needs a
    * TranSettings object to reach it, while the int variants above are static.
    */
   public String getSecureStringForUser(String name, int user){
        return getService(TranVersion.Core.VERSION_33151).getSecureStringForUser(name,user);
   }

   public float getSystemFloatForUser(String name, float def, int user){
        return getService(TranVersion.Core.VERSION_33151).getSystemFloatForUser(name, def, user);
   }

   public boolean putSecureStringForUser(String name, String value, int userHandle){
        return getService(TranVersion.Core.VERSION_33151).putSecureStringForUser(name, value, userHandle);
   }

   public boolean putSystemFloatForUser(String name, float value, int userHandle){
        return getService(TranVersion.Core.VERSION_33151).putSystemFloatForUser(name, value, userHandle);
   }

   public static int getSecureIntForUser(ContentResolver resolver, String name, int def, int userHandle){
        return getService(TranVersion.Core.VERSION_33181).getSecureIntForUser(resolver,name, def, userHandle);
   }

   public static String getSecureStringForUser( ContentResolver resolver, String name, int userHandle){
        return getService(TranVersion.Core.VERSION_33181).getSecureStringForUser(resolver,name, userHandle);
   }

   public static float getSystemFloatForUser(ContentResolver resolver, String name, float def, int userHandle){
        return getService(TranVersion.Core.VERSION_33181).getSystemFloatForUser(resolver,name, def, userHandle);
   }

   public static boolean putSecureIntForUser(ContentResolver resolver, String name, int value, int userHandle){
        return getService(TranVersion.Core.VERSION_33181).putSecureIntForUser(resolver,name, value, userHandle);
   }

   public static boolean putSecureStringForUser(ContentResolver resolver, String name, String value, int userHandle){
        return getService(TranVersion.Core.VERSION_33181).putSecureStringForUser(resolver,name, value, userHandle);
   }

   public static boolean putSystemFloatForUser(ContentResolver resolver, String name, float value, int userHandle){
        return getService(TranVersion.Core.VERSION_33181).putSystemFloatForUser(resolver,name, value, userHandle);
   }

   @TranLevel(level = 1)
   public boolean putSecureInt(Context context, String name, int value){
    return getService(TranVersion.Core.VERSION_33181).putSecureInt(context,name, value);
   }

   @TranLevel(level = 1)
   public boolean putGlobalInt(Context context, String name, int value){
    return getService(TranVersion.Core.VERSION_33181).putGlobalInt(context,name, value);
   }

   /**
    * Unlike the other ContentResolver overloads, this is an instance method, and it routes with
    * VERSION_33311.
    */
   public long getSystemLongForUser(ContentResolver resolver, String name, long def, int userHandle){
    return getService(TranVersion.Core.VERSION_33311).getSystemLongForUser(resolver,name, def, userHandle);
   }

    /**
     * Extends Settings.NameValueTable, so that class's NAME and VALUE column constants are also
     * reachable through this one.
     */
    public static final class System extends Settings.NameValueTable {
        public static final String VOLUME_MUSIC = "volume_music";
        public static final String VOLUME_RING = "volume_ring";
        public static final String VOLUME_SYSTEM = "volume_system";
        public static final String VOLUME_VOICE = "volume_voice";
        public static final String VOLUME_ASSISTANT = "volume_assistant";
        public static final String VOLUME_ALARM = "volume_alarm";
        public static final String VOLUME_NOTIFICATION = "volume_notification";
        public static final String VOLUME_BLUETOOTH_SCO = "volume_bluetooth_sco";
        public static final String VOLUME_ACCESSIBILITY = "volume_a11y";
        /**
         * Order matters because each name sits at a fixed index: VOLUME_VOICE at 0 through
         * VOLUME_BLUETOOTH_SCO at 6, empty strings at 7 to 9, VOLUME_ACCESSIBILITY at 10 and
         * VOLUME_ASSISTANT at 11. Inserting or removing an entry shifts every later index.
         */
        public static final String[] VOLUME_SETTINGS_INT = new String[] {
                VOLUME_VOICE,
                VOLUME_SYSTEM,
                VOLUME_RING,
                VOLUME_MUSIC,
                VOLUME_ALARM,
                VOLUME_NOTIFICATION,
                VOLUME_BLUETOOTH_SCO,
                "",
                "",
                "",
                VOLUME_ACCESSIBILITY,
                VOLUME_ASSISTANT,
        };
    }

    public static final class Global extends Settings.NameValueTable{
        public static final String LOW_BATTERY_SOUND = "low_battery_sound";
    }

    public static final int ZEN_MODE_OFF = 0;
    public static final int ZEN_MODE_IMPORTANT_INTERRUPTIONS = 1;

    public static final class Secure extends Settings.NameValueTable{
        public static final String CROSS_PROFILE_CALENDAR_ENABLED = "cross_profile_calendar_enabled";
    
        public static final String MANAGED_PROFILE_CONTACT_REMOTE_SEARCH =
        "managed_profile_contact_remote_search";

        public static final String USER_SETUP_COMPLETE = "user_setup_complete";

        public static final String BACK_GESTURE_INSET_SCALE_LEFT = "back_gesture_inset_scale_left";
        public static final String BACK_GESTURE_INSET_SCALE_RIGHT = "back_gesture_inset_scale_right";
    }
}
