/*
 * Gives the account module's view ids under its own names, each copied from the matching field of
 * the app's R.id, so the module's code finds its views through these constants.
 */
package app.res;

/**
 * Resource ids of the account module, by name.
 */
public final class ViewIdRes {
    /**
     * If a layout id is renamed or removed, the right-hand side here must change with it or this
     * class stops compiling.
     */
    public static final int accountIdInput = com.transsion.magicshow.R.id.accountIdInput;
    public static final int emptyL = com.transsion.magicshow.R.id.emptyL;
    public static final int formatView = com.transsion.magicshow.R.id.formatView;
    public static final int img_delete_all = com.transsion.magicshow.R.id.img_delete_all;
    public static final int img_search_icon = com.transsion.magicshow.R.id.img_search_icon;
    public static final int item = com.transsion.magicshow.R.id.item;
    public static final int listView2 = com.transsion.magicshow.R.id.listView2;
    public static final int mergeTitle = com.transsion.magicshow.R.id.mergeTitle;
    public static final int note = com.transsion.magicshow.R.id.note;
    public static final int okButton = com.transsion.magicshow.R.id.okButton;
    public static final int oldAccounts = com.transsion.magicshow.R.id.oldAccounts;
    public static final int text_search = com.transsion.magicshow.R.id.text_search;
}
