package store;

import android.content.Context;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

import app.context.AppContextHolder;

/**
 * Reads back objects that were written to app-private files through Java serialization, one file
 * per key.
 */
public class ObjectStore {

    public static Context context;

    /**
     * Takes the application context from AppContextHolder.
     */
    public static void init() {
        context = AppContextHolder.getInstance().getContext();
    }

    /**
     * Returns null when the file is missing or can't be read.
     */
    public static Object read(String key) {
        if (context == null) {
            return null;
        }
        try (FileInputStream in = context.openFileInput(key);
             ObjectInputStream objectInputStream = new ObjectInputStream(in)) {
            return objectInputStream.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
