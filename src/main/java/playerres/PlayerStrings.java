/*
 * Each of the eleven constants takes the value of the same-named field in
 * com.transsion.magicshow.R.string.
 */
package playerres;

/**
 * Resource ids (string) of the player's widgets, by name.
 */
public final class PlayerStrings {
    /**
     * These hold string resource ids, not text; Context.getString or Resources.getString turns one
     * into the message for the current locale, so the wording follows the device language without
     * any change here.
     */
    public static final int error_resume_sec = com.transsion.magicshow.R.string.error_resume_sec;
    public static final int tip_no_net = com.transsion.magicshow.R.string.tip_no_net;
    public static final int eror_no_net = com.transsion.magicshow.R.string.eror_no_net;
    public static final int eror_no_wifi = com.transsion.magicshow.R.string.eror_no_wifi;
    public static final int error_zone = com.transsion.magicshow.R.string.error_zone;
    public static final int error_auhtor = com.transsion.magicshow.R.string.error_auhtor;
    public static final int error_play_code = com.transsion.magicshow.R.string.error_play_code;
    public static final int player_live_complete = com.transsion.magicshow.R.string.player_live_complete;
    public static final int error_play = com.transsion.magicshow.R.string.error_play;
    public static final int player_live_exit = com.transsion.magicshow.R.string.player_live_exit;
    public static final int error_refresh = com.transsion.magicshow.R.string.error_refresh;

    /**
     * Private and never called, so the class holds constants only.
     */
    private PlayerStrings() {
    }
}
