/*
 * Turns a Graph friend-list response into parallel id, name and avatar URL arrays plus a paging
 * token. It reports them through a static FacebookServiceAndroid callback.
 */
package app.loader;

import com.facebook.GraphResponse;

import g.vn.xplay.FacebookServiceAndroid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a Graph friend-list response and reports it to FacebookServiceAndroid with code 0 on
 * success, 1 on a response error or a malformed response.
 */
class FriendListTask implements Runnable {
    final FriendListCallback callback;
    private final GraphResponse response;

    FriendListTask(FriendListCallback callback, GraphResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // The error is checked first, and its message is printed to standard output before
        // CD_ERROR is reported.
        if (this.response.getError() != null) {
            System.out.println(response.getError().getErrorMessage());
            FacebookServiceAndroid.onFBFriendListReturn(FacebookServiceAndroid.CD_ERROR);
            return;
        }
        JSONObject friendsObj = response.getJSONObject();
        if (friendsObj == null) {
            FacebookServiceAndroid.onFBFriendListReturn(FacebookServiceAndroid.CD_ERROR);
            return;
        }
        try {
            JSONArray friendArray = friendsObj.getJSONArray("data");
            int friendCount = friendArray.length();
            String[] ids = new String[friendCount];
            String[] names = new String[friendCount];
            String[] avatarUrls = new String[friendCount];
            // An empty "data" array is reported as success with empty arrays and an empty paging
            // token, and the paging lookup is skipped.
            if (friendCount == 0) {
                FacebookServiceAndroid.onFBFriendListReturn(FacebookServiceAndroid.CD_SUCCESS, ids, names, avatarUrls, "");
                return;
            }
            for (int i = 0; i < friendCount; i++) {
                JSONObject friendObj = friendArray.getJSONObject(i);
                ids[i] = friendObj.getString("id");
                names[i] = friendObj.getString("name");
                // The picture URL is optional, so a missing picture, data or url yields "". Id and
                // name use getString, so if either is missing it throws JSONException and the
                // whole list fails.
                avatarUrls[i] = (friendObj.has("picture") && friendObj.getJSONObject("picture").has("data") && friendObj.getJSONObject("picture").getJSONObject("data").has("url")) ? friendObj.getJSONObject("picture").getJSONObject("data").getString("url") : "";
            }
            String afterToken = "";
            // The cursor "after" value is preferred; only without cursors does the full "next" URL
            // become the token, so the token's form differs between the two cases.
            if (friendsObj.has("paging")) {
                JSONObject paging = friendsObj.getJSONObject("paging");
                if (paging.has("cursors")) {
                    afterToken = paging.getJSONObject("cursors").getString("after");
                } else if (paging.has("next")) {
                    afterToken = paging.getString("next");
                }
            }
            FacebookServiceAndroid.onFBFriendListReturn(FacebookServiceAndroid.CD_SUCCESS, ids, names, avatarUrls, afterToken);
        } catch (JSONException e) {
            e.printStackTrace();
            FacebookServiceAndroid.onFBFriendListReturn(FacebookServiceAndroid.CD_ERROR);
        }
    }
}
