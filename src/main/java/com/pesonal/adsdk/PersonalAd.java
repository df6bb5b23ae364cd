package com.pesonal.adsdk;

/**
 * One of the developer's own apps, shown as an install ad when no other ad is available.
 */
public class PersonalAd {
    private final String appName, iconUrl, packageName;

    public PersonalAd(String appName, String iconUrl, String packageName) {
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
