/*
 * Holds the LiveData of the converted-audio page. The three database queries are opened once in
 * the constructor, so observers get the same streams again after a configuration change.
 * audioBucketList is the only one not backed by a query.
 */
package vb;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.transsion.dbdata.entity.ConvertAudio;
import com.transsion.dbdata.entity.PlayList;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.helpder.AudioRoomDatabase;

import java.util.List;

/** The converted-audio page's data: converted files, the playlists and their rows, audio buckets. */
public class ConvertViewModel extends AndroidViewModel {
    /**
     * The row limit passed to each of the three queries.
     */
    public static final int LIMIT = 1000;

    private final LiveData<List<PlayList>> playLists;
    private final LiveData<List<PlayListMedia>> playListMedias;
    private final LiveData<List<ConvertAudio>> convertAudios;
    /**
     * No value until a caller sets or posts one; the raw List type lets in lists of any element
     * type.
     */
    private final MutableLiveData<List> audioBucketList = new MutableLiveData<>();

    public ConvertViewModel(@NonNull Application application) {
        super(application);
        // A single database handle serves all three queries.
        AudioRoomDatabase db = AudioRoomDatabase.getInstance(application);
        playLists = db.getPlayListDao().observeRecent(LIMIT);
        // Only the rows this DAO method selects; the method name suggests a flag filter, but its
        // code is not shown.
        playListMedias = db.getPlayListMediaDao().observeOtherFlagMedia(LIMIT);
        convertAudios = db.getConvertAudioDao().observeRecentConverts(LIMIT);
    }

    public LiveData<List<PlayList>> getPlayLists() {
        return playLists;
    }

    public LiveData<List<PlayListMedia>> getPlayListMedias() {
        return playListMedias;
    }

    public LiveData<List<ConvertAudio>> getConvertAudios() {
        return convertAudios;
    }

    /**
     * Returned as MutableLiveData, not LiveData, so callers fill it directly.
     */
    public MutableLiveData<List> getAudioBucketList() {
        return audioBucketList;
    }
}
