/*
 * Serializable holder for one configured ad's display text, image URL lists and click target.
 * Every field has a public getter and setter and is itself public, so it can also be read or
 * written directly.
 */
package ads.model;

import java.io.Serializable;

public class AdItem implements Serializable {
    public String title;
    public String subtitle;
    /**
     * Comma-separated image URLs. The ad views split this on ',' and pick one entry at random.
     */
    public String imageUrls;
    /**
     * Comma-separated like imageUrls. The large view picks one entry at random for its action
     * icon.
     */
    public String thumbnailUrls;
    public String buttonText;
    public String url;
    public String packageName;
    /**
     * Passed with url into a ClickAction as its type when the ad is clicked.
     */
    public String actionType;

    public String getThumbnailUrls() {
        return thumbnailUrls;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public String getUrl() {
        return url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getActionType() {
        return actionType;
    }

    public void setThumbnailUrls(String thumbnailUrls) {
        this.thumbnailUrls = thumbnailUrls;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
