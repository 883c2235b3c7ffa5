package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here. The dialogs start an activity for
 * result; its answer comes back through the activity's onActivityResult to the callback registered
 * here for that request code: an "error" extra gives onError, RESULT_OK gives onSuccess with the
 * result read from the answer's extras, anything else onCancel.
 */
public class CallbackManager {
    private final Map<Integer, Registration<?>> registrations = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public <RESULT> void registerCallback(int requestCode, FacebookCallback<RESULT> callback,
                                          Function<Intent, RESULT> readResult) {
        registrations.put(requestCode, new Registration<>(callback, readResult));
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration<?> registration = registrations.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.deliver(resultCode, data);
        return true;
    }

    private static class Registration<RESULT> {
        final FacebookCallback<RESULT> callback;
        final Function<Intent, RESULT> readResult;

        Registration(FacebookCallback<RESULT> callback, Function<Intent, RESULT> readResult) {
            this.callback = callback;
            this.readResult = readResult;
        }

        void deliver(int resultCode, Intent data) {
            if (data != null && data.hasExtra("error")) {
                callback.onError(new FacebookException(data.getStringExtra("error")));
            } else if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(readResult.apply(data));
            } else {
                callback.onCancel();
            }
        }
    }
}
