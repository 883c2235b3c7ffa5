/*
 * Contract for resolving a URL into AppLinkData, delivered asynchronously through a Task.
 */
package app.loader;

import android.net.Uri;

public interface AppLinkResolver {
    Task<AppLinkData> getAppLinkFromUrlInBackground(Uri url);
}
