package com.facebook;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here: why a graph request failed.
 */
public class FacebookRequestError {
    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
