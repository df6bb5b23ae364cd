package com.pesonal.adsdk;

/**
 * One entry of the app list on the exit screen: name, icon URL and package.
 */
public class AppInfo {
    private final String name, icon, packageName;

    public AppInfo(String name, String icon, String packageName) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
