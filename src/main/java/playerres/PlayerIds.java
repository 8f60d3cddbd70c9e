package playerres;

/**
 * Resource ids (id) of the player's widgets, by name.
 */
public final class PlayerIds {
    public static final int tip = com.transsion.magicshow.R.id.tip;
    public static final int remind = com.transsion.magicshow.R.id.remind;
    public static final int iv_remind_checkBox = com.transsion.magicshow.R.id.iv_remind_checkBox;
    public static final int refrash = com.transsion.magicshow.R.id.refrash;

    private PlayerIds() {
    }
}
