package theme;

import com.transsion.magicshow.R;

/** Theme attributes the player's views resolve. */
public class ThemeAttr {
    public static final int os_platform_basic_color = R.attr.os_platform_basic_color;
}
