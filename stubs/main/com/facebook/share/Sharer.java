package com.facebook.share;

/**
 * Stand-in for the Facebook SDK, whose service cannot be reached here: what a share gives.
 */
public interface Sharer {
    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
