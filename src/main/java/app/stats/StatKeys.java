/*
 * Three static strings, each starting empty, writable by any code.
 */
package app.stats;

/**
 * description: 基础统计参数
 */
public class StatKeys {
    public static String pageTag = "";
    public static String pageName = "";
    public static String pageType = "";
}
