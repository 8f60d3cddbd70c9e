package app.playstate;

import androidx.lifecycle.MutableLiveData;

/** The music player's last state (-1 error ... 6 completed), observable by screens. */
public class PlayStateNotifier {
    public static final MutableLiveData<Integer> state = new MutableLiveData<>();

    public static void notifyState(int playerState) {
        state.postValue(playerState);
    }
}
