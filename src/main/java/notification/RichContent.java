/*
 * Holds one rich content entry whose type string decides where setContent stores its value, along
 * with the name, description, subtitle and footer text.
 */
package notification;

import android.text.TextUtils;

public class RichContent {
    /**
     * 3 is the value for any type other than "text" or "image".
     */
    public int contentType = 3;
    public String description;
    public String footer;
    public String imageContent;
    public String name;
    public String subtitle;
    public String textContent;
    public String type;

    /**
     * The match is case-sensitive. "text" gives 1 and "image" gives 2, while null, "", "Text" or
     * any other string keeps 3. The raw string is still stored in type.
     */
    public RichContent(String type) {
        this.type = type;
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("text")) {
                this.contentType = 1;
            } else if (type.equals("image")) {
                this.contentType = 2;
            }
        }
    }

    /**
     * For example, new RichContent("image").setContent(x) sets only imageContent, and
     * getTextContent stays null. With contentType 3 the value is stored nowhere and the call only
     * returns this.
     */
    public RichContent setContent(String content) {
        if (this.contentType == 1) {
            this.textContent = content;
        } else if (this.contentType == 2) {
            this.imageContent = content;
        }
        return this;
    }

    public String getTextContent() {
        return this.textContent;
    }

    public RichContent setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public RichContent setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public RichContent setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getImageContent() {
        return this.imageContent;
    }

    public RichContent setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public int getContentType() {
        return this.contentType;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getFooter() {
        return this.footer;
    }
}
