/*
 * Copies the app's generated view ids into constants, so the online-video pages in this package
 * can use them.
 */
package onlineres;

/**
 * Resource ids (id) of the online-video pages, by name.
 */
public final class Ids {
    public static final int tv_topic_title = com.transsion.magicshow.R.id.tv_topic_title;
    public static final int rv_media = com.transsion.magicshow.R.id.rv_media;
    public static final int tv_media_title = com.transsion.magicshow.R.id.tv_media_title;
    public static final int iv_media_cover = com.transsion.magicshow.R.id.iv_media_cover;
    public static final int iv_vip = com.transsion.magicshow.R.id.iv_vip;
    public static final int rf_media_cover = com.transsion.magicshow.R.id.rf_media_cover;
    public static final int ll_content = com.transsion.magicshow.R.id.ll_content;

    /**
     * Private constructor: the class holds only constants and is never instantiated.
     */
    private Ids() {
    }
}
