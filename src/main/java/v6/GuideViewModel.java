package v6;

import android.app.Application;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import i8.FoldState;

/**
 * The posture the guide pages follow. A phone that does not fold is state 0 in portrait and 1 in
 * landscape; onConfigurationChanged moves it along.
 */
public class GuideViewModel extends AndroidViewModel {
    public final MutableLiveData<FoldState> stateLiveData = new MutableLiveData<>();

    public GuideViewModel(@NonNull Application application) {
        super(application);
        onConfigurationChanged(application.getResources().getConfiguration());
    }

    public void onConfigurationChanged(Configuration configuration) {
        boolean landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        FoldState previous = stateLiveData.getValue();
        stateLiveData.setValue(new FoldState(landscape ? 1 : 0, previous != null ? previous.state : -1, landscape));
    }
}
