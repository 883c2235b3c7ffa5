package com.facebook;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here: an error that a dialog reports.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
