/*
 * Fills click-position placeholders and the __SLD__ placeholder in URL templates.
 * replaceTouchPlaceholders fills bracketed tokens with float coordinates and double-underscore
 * tokens with truncated integers. When no TouchInfo is given, it falls back to fixed sentinel
 * values. replaceSldPlaceholder acts only when tk is "1", and replaceSld is the variant with the
 * switch forced off.
 */
package app.util;

import android.text.TextUtils;

/**
 * 类描述：点击位置相关模板
 */
public class TemplateUtil {

    /**
     * 根据点击位置信息替换URL中的标识
     *
     * @param touchInfo 点击位置信息
     * @param url       待替换的URL
     * @return 替换后的URL
     */
    public static String replaceTouchPlaceholders(TouchInfo touchInfo, String url) {
        // An empty or null url is returned unchanged.
        String value = url;
        if (!TextUtils.isEmpty(url)) {
            if (null != touchInfo) {

                // CS and CE tokens receive identical values: A takes the up point and D the down
                // point, each as float text such as "120.5" or "-999.0".
                value = url
                        .replace("[CS_A_X]", String.valueOf(touchInfo.getUpX()))
                        .replace("[CS_A_Y]", String.valueOf(touchInfo.getUpY()))
                        .replace("[CS_D_X]", String.valueOf(touchInfo.getDownX()))
                        .replace("[CS_D_Y]", String.valueOf(touchInfo.getDownY()))
                        .replace("[CE_A_X]", String.valueOf(touchInfo.getUpX()))
                        .replace("[CE_A_Y]", String.valueOf(touchInfo.getUpY()))
                        .replace("[CE_D_X]", String.valueOf(touchInfo.getDownX()))
                        .replace("[CE_D_Y]", String.valueOf(touchInfo.getDownY()));
                // [CLICK_POS] stays in the URL when clickPos is -1, and also when touchInfo is
                // null.
                if (touchInfo.getClickPos()!=-1) {
                    value = value.replace("[CLICK_POS]", String.valueOf(touchInfo.getClickPos()));
                }

                // The (int) casts truncate toward zero, so 120.9 becomes "120" while -999 stays
                // "-999".
                value = value.replace("__WIDTH__", String.valueOf((int)touchInfo.getWidth()))
                        .replace("__HEIGHT__", String.valueOf((int)touchInfo.getHeight()))
                        .replace("__DOWN_X__", String.valueOf((int)touchInfo.getDownX()))
                        .replace("__DOWN_Y__", String.valueOf((int)touchInfo.getDownY()))
                        .replace("__UP_X__", String.valueOf((int)touchInfo.getUpX()))
                        .replace("__UP_Y__", String.valueOf((int)touchInfo.getUpY()));
            } else {
                // Without touch data, the bracketed tokens become -1 and the double-underscore
                // tokens become -999.
                value = url
                        .replace("[CS_A_X]", "-1")
                        .replace("[CS_A_Y]", "-1")
                        .replace("[CS_D_X]", "-1")
                        .replace("[CS_D_Y]", "-1")
                        .replace("[CE_A_X]", "-1")
                        .replace("[CE_A_Y]", "-1")
                        .replace("[CE_D_X]", "-1")
                        .replace("[CE_D_Y]", "-1")
                        .replace("__WIDTH__", "-999")
                        .replace("__HEIGHT__", "-999")
                        .replace("__DOWN_X__", "-999")
                        .replace("__DOWN_Y__", "-999")
                        .replace("__UP_X__", "-999")
                        .replace("__UP_Y__", "-999");
            }
        }
        return value;
    }

    /**
     * 只有tk为"1"时，才替换url中的 __SLD__，开关关闭或sld为空时替换为0
     * */
    public static String replaceSldPlaceholder(String url, String tk, String sld, boolean smartlinkSwitchFlag) {
        String value = url;
        // tk is compared case-insensitively with "1". For any other tk, or an empty url, __SLD__
        // stays in the URL.
        if (!TextUtils.isEmpty(url) && "1".equalsIgnoreCase(tk)) {
            // With the switch on and a non-empty sld, sld is inserted, and otherwise "0" is
            // inserted.
            if (smartlinkSwitchFlag && !TextUtils.isEmpty(sld)) {
                value = url.replace("__SLD__", sld);
            } else {
                value = url.replace("__SLD__", "0");
            }
        }

        return value;
    }


    /**
     * 开关关闭时替换 __SLD__
     * */
    public static String replaceSld(String url, String tk, String sld) {
        // Because the flag is false, __SLD__ always becomes "0" when tk is "1".
        String value = replaceSldPlaceholder(url, tk, sld, false);
        return value;
    }


}
