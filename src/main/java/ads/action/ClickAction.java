/*
 * Serializable holder for an ad's image URL, click type and link. ActionUtils.handleClick reads
 * the type and the link, and the ad views load the image URL.
 */
package ads.action;

import java.io.Serializable;

public class ClickAction implements Serializable {
    /**
     * The fields are public and also have getters. Callers in this code set them through the
     * setters.
     */
    public String imageUrl, type, link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
