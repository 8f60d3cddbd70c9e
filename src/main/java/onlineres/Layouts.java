package onlineres;

/**
 * Resource ids (layout) of the online-video pages, by name.
 */
public final class Layouts {
    public static final int topic_item = com.transsion.magicshow.R.layout.topic_item;
    public static final int topic_detail_item = com.transsion.magicshow.R.layout.topic_detail_item;

    private Layouts() {
    }
}
