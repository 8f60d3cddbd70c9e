package modules;

import android.app.Application;

import com.transsion.dbdata.database.VideoRoomDatabase;

/** Sets up the video module: its database. */
public final class ModuleInitializer {

    private ModuleInitializer() {
    }

    public static void init(Application application) {
        VideoRoomDatabase.getInstance(application);
    }
}
