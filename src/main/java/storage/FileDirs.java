package storage;

import android.content.Context;

import java.io.File;

/**
 * The account module's files folder.
 */
public class FileDirs {
    public static File get(Context context) {
        return context.getFilesDir();
    }
}
