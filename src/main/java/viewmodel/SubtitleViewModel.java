package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.transsion.dbdata.beans.SubtitleHistory;
import com.transsion.dbdata.beans.media.SubtitleTrackInfo;
import com.transsion.dbdata.database.VideoRoomDatabase;

import java.util.ArrayList;
import java.util.List;

import executor.BackgroundExecutor;

/**
 * The subtitles of the player screen: the one shown on each of the two tracks, and the subtitle
 * files used before (the video database's subtitle history), newest first.
 */
public class SubtitleViewModel extends AndroidViewModel {
    public final MutableLiveData<SubtitleTrackInfo> trackOneSubtitle = new MutableLiveData<>();
    public final MutableLiveData<SubtitleTrackInfo> trackTwoSubtitle = new MutableLiveData<>();
    public final MutableLiveData<List<SubtitleTrackInfo>> subtitleList = new MutableLiveData<>();

    public SubtitleViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<SubtitleTrackInfo>> getSubtitleList() {
        return subtitleList;
    }

    /** Reads the history on a background thread; the list is posted when read. */
    public void loadSubtitles(LifecycleOwner owner) {
        BackgroundExecutor.execute(() -> {
            List<SubtitleHistory> history = VideoRoomDatabase.getInstance(getApplication()).subtitleHistoryDao().getLatest(-1);
            List<SubtitleTrackInfo> list = new ArrayList<>();
            for (int i = history.size() - 1; i >= 0; i--) {
                SubtitleHistory item = history.get(i);
                SubtitleTrackInfo info = new SubtitleTrackInfo();
                info.path = item.subPath;
                info.name = item.subName;
                list.add(info);
            }
            subtitleList.postValue(list);
        });
    }
}
