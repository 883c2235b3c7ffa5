/*
 * Holds an app link: its source URL, the app targets that can open it and a fallback web URL. Each
 * target names a package, class, URL and app name.
 */
package app.loader;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class AppLinkData {
    private Uri url;
    private List<AppLinkTarget> targets;
    private Uri webUrl;

    public AppLinkData(Uri url, List<AppLinkTarget> targets, Uri webUrl) {
        this.url = url;
        // A null list becomes an empty list, so getTargets never returns null.
        this.targets = targets == null ? Collections.emptyList() : targets;
        this.webUrl = webUrl;
    }

    public Uri getUrl() {
        return this.url;
    }

    public List<AppLinkTarget> getTargets() {
        // Returns a read-only view, not a copy; the constructor keeps the caller's list, so later
        // changes to that list still show here.
        return Collections.unmodifiableList(this.targets);
    }

    public Uri getWebUrl() {
        return this.webUrl;
    }

    public static class AppLinkTarget {
        private final String packageName;
        private final String className;
        private final Uri url;
        private final String appName;

        public AppLinkTarget(String packageName, String className, Uri url, String appName) {
            this.packageName = packageName;
            this.className = className;
            this.url = url;
            this.appName = appName;
        }

        public Uri getUrl() {
            return this.url;
        }

        public String getAppName() {
            return this.appName;
        }

        public String getClassName() {
            return this.className;
        }

        public String getPackageName() {
            return this.packageName;
        }
    }
}
