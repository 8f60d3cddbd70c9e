package res;

/**
 * Style ids of the widget library, by name.
 */
public final class OsStyleRes {
    public static final int OS_Theme_Material_hios = com.transsion.magicshow.R.style.OS_Theme_Material_hios;
    public static final int OsFootOptPopupEdgeStyle = com.transsion.magicshow.R.style.OsFootOptPopupEdgeStyle;

    private OsStyleRes() {
    }
}
