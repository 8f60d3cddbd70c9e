/*
 * Maps names to the app's string resource ids so audio code can refer to them through one table.
 * Each static field copies the id of the same-named string in the app's R class. The class has no
 * instance state.
 */
package ya;

import com.transsion.magicshow.R;

/** Strings of the audio side, read through this table. */
public class AudioStringRes {
    /**
     * ConvertFragment reads this same id directly from R, as the folder name of a played converted
     * file.
     */
    public static final int convert_to_audio = R.string.convert_to_audio;
    public static final int already_exists = R.string.already_exists;
    public static final int cancel = R.string.cancel;
    public static final int character = R.string.character;
    public static final int clear = R.string.clear;
    public static final int clear_all_histories = R.string.clear_all_histories;
    public static final int date = R.string.date;
    public static final int delete = R.string.delete;
    public static final int duration = R.string.duration;
    public static final int go_clear_histories = R.string.go_clear_histories;
    public static final int go_clear_history = R.string.go_clear_history;
    public static final int go_delete_file = R.string.go_delete_file;
    /**
     * Singular and plural texts are separate ids here, such as go_delete_file and go_delete_files,
     * not one plurals resource.
     */
    public static final int go_delete_files = R.string.go_delete_files;
    public static final int go_delete_song = R.string.go_delete_song;
    public static final int go_delete_songs = R.string.go_delete_songs;
    public static final int go_delete_video = R.string.go_delete_video;
    public static final int go_delete_videos = R.string.go_delete_videos;
    public static final int got_it = R.string.got_it;
    public static final int info = R.string.info;
    public static final int name = R.string.name;
    public static final int operation_fail = R.string.operation_fail;
    public static final int path = R.string.path;
    public static final int singer = R.string.singer;
    public static final int size = R.string.size;
    public static final int some_delete_fail = R.string.some_delete_fail;
    public static final int type = R.string.type;
}
