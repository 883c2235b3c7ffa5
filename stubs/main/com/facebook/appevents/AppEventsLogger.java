package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here. Each event goes to the Android log
 * under the tag AppEvents, with its name, value and parameters, while FacebookSdk has debugging
 * and the APP_EVENTS logging behavior on.
 */
public class AppEventsLogger {
    public static final String TAG = "AppEvents";

    public static void activateApp(Application application) {
        log("activateApp", null, application.getPackageName());
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        log("purchase", purchaseAmount, currency);
    }

    public void logEvent(String eventName) {
        log(eventName, null, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        log(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum) {
        log(eventName, valueToSum, null);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        log(eventName, valueToSum, parameters);
    }

    private static void log(String eventName, Object value, Object parameters) {
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) {
            Log.i(TAG, eventName + " value=" + value + " parameters=" + parameters);
        }
    }
}
