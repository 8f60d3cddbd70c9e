/*
 * Each of the six view ids takes the value of the same-named field in
 * com.transsion.magicshow.R.id, and, like any view id, is looked up with findViewById in an
 * inflated layout.
 */
package playerres;

/**
 * Resource ids (id) of the player's widgets, by name.
 */
public final class PlayerIds {
    public static final int tip = com.transsion.magicshow.R.id.tip;
    public static final int remind = com.transsion.magicshow.R.id.remind;
    public static final int iv_remind_checkBox = com.transsion.magicshow.R.id.iv_remind_checkBox;
    public static final int refrash = com.transsion.magicshow.R.id.refrash;
    public static final int custom_os_foot_opt_bar_item_image = com.transsion.magicshow.R.id.custom_os_foot_opt_bar_item_image;
    public static final int os_fob_layout = com.transsion.magicshow.R.id.os_fob_layout;

    /**
     * Private, so no instance can be made outside the class.
     */
    private PlayerIds() {
    }
}
