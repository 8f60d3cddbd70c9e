/*
 * Stores a RemoteConfig with Java serialization in an app-private file, and reads a RemoteConfig
 * back through ObjectStore under the same key string. saveConfig writes the file directly, while
 * loadConfig and every getter go through ObjectStore. Each getter reloads on every call and
 * returns a fixed default (false, "" or 0) when nothing is stored. The singleton instance and its
 * fields are separate from this static path, and no shown method uses them.
 */
package initconfig;

import android.content.Context;

import com.velrolix.core.config.RemoteConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import app.context.AppContextHolder;
import store.ObjectStore;

public class InitConfigManager {

    public String TAG = "InitConfigManager";
    public static volatile InitConfigManager instance;

    public String configKey;

    public String configValue;

    /**
     * Double-checked locking: the volatile field makes sure a thread that sees a non-null instance
     * also sees it fully built, and the second null check inside the lock stops two threads that
     * raced past the first check from both creating one.
     */
    public static InitConfigManager getInstance(){
        if (instance == null) {
            synchronized (InitConfigManager.class) {
                if (instance == null){
                    instance = new InitConfigManager();
                }
            }
        }
        return instance;
    }

    public static void saveConfig(RemoteConfig remoteConfig) {
        ObjectStore.init();
        FileOutputStream out = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            // MODE_PRIVATE replaces any earlier file, so only the latest config is kept.
            // writeObject needs RemoteConfig to be Serializable, and otherwise it throws into the
            // catch below.
            out = AppContextHolder.getInstance().getContext().openFileOutput("INIT_CONFIG_BEAN", Context.MODE_PRIVATE);
            objectOutputStream = new ObjectOutputStream(out);
            objectOutputStream.writeObject(remoteConfig);
            objectOutputStream.flush();
        } catch (Exception e) {
            // saving is best effort; failures are ignored
        } finally {
            try {
                if (null != out) {
                    out.close();
                }
            } catch (IOException e) {
            }
            try {
                if (null != objectOutputStream) {
                    objectOutputStream.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Calls ObjectStore.init() before reading, as saveConfig does. Returns null when the store
     * gives null, and the cast throws ClassCastException if a different type sits under this key.
     */
    public static RemoteConfig loadConfig() {
        ObjectStore.init();
        return (RemoteConfig) ObjectStore.read("INIT_CONFIG_BEAN");
    }

    /**
     * Like the getters below, this reloads on each call instead of caching, so callers should not
     * use it in tight loops. Here it returns enableSample, or false when no config is stored.
     */
    public static boolean isEnabled() {
        RemoteConfig remoteConfig = loadConfig();
        if (remoteConfig != null) {
            return remoteConfig.enableSample;
        } else {
            return false;
        }
    }

    public static String getConfigText() {
        RemoteConfig remoteConfig = loadConfig();
        if (remoteConfig != null) {
            return remoteConfig.appKey;
        } else {
            return "";
        }
    }

    /**
     * Returns the status field, and 0 when nothing is stored, so callers cannot tell a stored 0
     * from a missing config.
     */
    public static int getConfigCount() {
        RemoteConfig remoteConfig = loadConfig();
        if (remoteConfig != null) {
            return remoteConfig.status;
        } else {
            return 0;
        }
    }

    public static String getConfigId() {
        RemoteConfig remoteConfig = loadConfig();
        if (remoteConfig != null) {
            return remoteConfig.host;
        } else {
            return "";
        }
    }

    public static String getConfigLabel() {
        RemoteConfig remoteConfig = loadConfig();
        if (remoteConfig != null) {
            return remoteConfig.region;
        } else {
            return "";
        }
    }

}
