package app.analytics2;

import app.analytics.EventReporter;
import app.analytics.EventTracker;
import app.context.AppContextHolder;
import initconfig.InitConfigManager;

/**
 * 埋点统计事件集中管理类。
 */
public final class AnalyticsEvents {

    // Encoded string values
    public static String firstEncodedString = "6lERKlnqnd3j+QzXC9xnIOzM5JCOYA+sfylBHw==";
    public static String secondEncodedString = "1U79i57CqU4F7jQIVKoqflInAi84/dM77xjFfw==";
    public static String thirdEncodedString = "/Op3tIx42oqGRFUArNmuzxr2kuZkxmmgS5Gxvw==";
    public static String fourthEncodedString = "UVI6AqRPInBYf7Ajwk5vBM1Mjw67Bo+C";
    public static String fifthEncodedString = "U2DgKPE2wY+yEL/EN49AV9QYdl6rzLrYH6G5jA==";
    public static String sixthEncodedString = "yEgFxPWuXx5S4Q+REyYmdLnYCJ1v8wiR";
    public static String seventhEncodedString = "cSGgjh+ybuIzWWmnRAbrLA==";
    public static String eighthEncodedString = "aztbS9gl9QODvRo8fyz3Fsj9hwc=";
    public static String ninthEncodedString = "k/wlZE0iIxRYwzlj+ihMMRcroMThYoRo";
    public static String tenthEncodedString = "/v20jNxYVp5SrUSJjgb8vnC3pCIWyDTb";
    public static String eleventhEncodedString = "Zt4+uAOJdeIcNrFtVhDC3hTgx+w=";
    public static String twelfthEncodedString = "nY7kimYr7CGAyDj/DNlxt0Zz2VJFZF95EiZoul7Hs1UJX+viSAn1Aw==";
    public static String thirteenthEncodedString = "wMBdYoSYaV51DEAhgQ6jqu7GIMcoiHg6AZZ/bvnglbtiFG1z";
    public static String fourteenthEncodedString = "Rw6cGBVE2UYjHr9tlxowhw==";
    public static String fifteenthEncodedString = "YCI/kNGvBkKZSGLnW56iD0sWyIU=";
    public static String sixteenthEncodedString = "Uy+aYKltvgEkOsFInXEX0onbBFLNllSRr00/4g==";
    public static String seventeenthEncodedString = "oUZCEiY7lLSCd0YH5ryp8kQdWp4F1VC8";
    public static String eighteenthEncodedString = "Ue7RZ1nShiJZrvl2DdeOhbspr8tqeBHFWeXgqw1jLA6rRMopYTMf6QG5OQc=";
    public static String nineteenthEncodedString = "Bhks6xe6X49aV6ebtv2SvBA0sJ7G2Q+nj5ytW+fFcklmezVhdsmZKw==";
    public static String twentiethEncodedString = "CH8horCJSBzlcrXNpda+sUVbBeE=";
    public static String twentyFirstEncodedString = "VME/FRezy/q4u5wFCVvX9Q==";
    public static String twentySecondEncodedString = "xiZuqYEmNYiIM2aGnu/7xmXrseo=";
    public static String twentyThirdEncodedString = "c5oUGCDDR8MJjMwMPMMX+Qf0XV4jCxS8zFNF3EbJEZEwIAAI";
    public static String twentyFourthEncodedString = "ScHpz+PaTNrpbMeY7l9B2ou2mrE=";
    public static String twentyFifthEncodedString = "F727l3PoK99Qc+10BCwTWQ+4+cIzzj2m";
    /**
     * 发送简单事件。
     *
     * @param eventName 事件名。
     */
    public static void sendEvent(String eventName) {
        // The tracker is looked up again on every call from the shared context holder, so these
        // methods keep no state of their own.
        final EventTracker eventTracker = EventTracker.getInstance(AppContextHolder.getInstance().getContext());
        // Only the name is filled. The other four slots are empty strings, not null.
        eventTracker.onEvent(eventName, "", "", "", "");
    }

    /**
     * Sends an event with event name and value.
     *
     * @param eventName The event name.
     * @param value The event value.
     */
    public static void sendEventWithValue(String eventName, String value) {
        final EventTracker eventTracker = EventTracker.getInstance(AppContextHolder.getInstance().getContext());
        // The value goes in as the third argument, and the second, fourth and fifth stay empty
        // strings.
        eventTracker.onEvent(eventName, "", value, "", "");
    }

    /**
     * Sends an event with all params.
     *
     * @param eventName The event name.
     * @param category The category.
     * @param action The action.
     * @param label The label.
     * @param value The value.
     */
    public static void sendEventFull(String eventName, String category,
            String action, String label, String value) {
        final EventTracker eventTracker = EventTracker.getInstance(AppContextHolder.getInstance().getContext());
        // Arguments pass through in the same order as the parameters, with no defaults or checks.
        eventTracker.onEvent(eventName, category, action, label, value);
    }

    /**
     * Sends an event with event name and value through the event reporter,
     * unless the init config count is 2.
     *
     * @param eventName The event name.
     * @param value The event value.
     */
    public static void sendEventIfAllowed(String eventName, String value) {
        final EventTracker eventTracker = EventTracker.getInstance(AppContextHolder.getInstance().getContext());
        // The returned instance is not used. Only the static count read below decides whether the
        // event is sent.
        InitConfigManager.getInstance();
        // The event is dropped silently only when the count is exactly 2. Any other count,
        // including 0 or a negative one, sends it.
        if (InitConfigManager.getConfigCount() != 2) {
            // This path reports through EventReporter, built from the tracker's context, rather
            // than through the tracker as the other senders do. The value sits in the third
            // argument here as well.
            EventReporter.getInstance(eventTracker.context).onEvent(eventName, "", value, "", "");
        }
    }
}
