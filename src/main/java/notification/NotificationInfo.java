/*
 * Holds a notification's code, title, message, icon URL, action URL and extra string. Every setter
 * returns this so calls can be chained, and no value is checked.
 */
package notification;

public class NotificationInfo {
    public String actionUrl;
    /**
     * Reads as 0 until setCode is called.
     */
    public int code;
    public String extra;
    public String iconUrl;
    public String message;
    public String title;

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the same instance, so for example new NotificationInfo().setCode(1).setTitle(t)
     * fills both fields on one object.
     */
    public NotificationInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public NotificationInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public NotificationInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return this.message;
    }

    public NotificationInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public NotificationInfo setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
        return this;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public NotificationInfo setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getExtra() {
        return this.extra;
    }
}
