package com.facebook.share.model;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here: a game request's message, data and
 * the friends it is for.
 */
public class GameRequestContent {
    public enum Filters {
        APP_USERS,
        APP_NON_USERS
    }

    private final String message;
    private final String data;
    private final Filters filters;

    public GameRequestContent(String message, String data, Filters filters) {
        this.message = message;
        this.data = data;
        this.filters = filters;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public Filters getFilters() {
        return filters;
    }
}
