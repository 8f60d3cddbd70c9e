package ya;

import com.transsion.magicshow.R;

/** Strings of the audio side, read through this table. */
public class AudioStringRes {
    public static final int convert_to_audio = R.string.convert_to_audio;
}
