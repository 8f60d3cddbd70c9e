package na;

import com.transsion.magicshow.R;

/** Animations of the player's screens, read through this table. */
public class AnimRes {
    public static final int activity_audio_slide_in_up = R.anim.activity_audio_slide_in_up;
}
