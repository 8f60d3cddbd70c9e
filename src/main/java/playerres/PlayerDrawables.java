/*
 * Each of the three constants takes the value of the same-named field in
 * com.transsion.magicshow.R.drawable, so the ids always match whatever the resource build assigns.
 */
package playerres;

/**
 * Resource ids (drawable) of the player's widgets, by name.
 */
public final class PlayerDrawables {
    public static final int os_foot_opt_popup_background_curse_0_180 = com.transsion.magicshow.R.drawable.os_foot_opt_popup_background_curse_0_180;
    public static final int os_foot_opt_popup_background_curse_270 = com.transsion.magicshow.R.drawable.os_foot_opt_popup_background_curse_270;
    public static final int os_foot_opt_popup_background_curse_90 = com.transsion.magicshow.R.drawable.os_foot_opt_popup_background_curse_90;

    /**
     * Private and never called, so the class exists only for its constants.
     */
    private PlayerDrawables() {
    }
}
