package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here: holds the app id and the logging
 * settings.
 */
public final class FacebookSdk {
    private static String applicationId;
    private static boolean debugEnabled;
    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    private FacebookSdk() {
    }

    /**
     * Nothing to set up: this stand-in keeps no connection to the service.
     */
    public static void sdkInitialize(Context context) {
    }

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return debugEnabled && loggingBehaviors.contains(behavior);
    }
}
