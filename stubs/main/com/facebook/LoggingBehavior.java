package com.facebook;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here: what the SDK writes to the log.
 */
public enum LoggingBehavior {
    APP_EVENTS
}
