package g.vn.xplay;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsLogger;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.cpp.ShadowFacebookServiceAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * FacebookServiceAndroid as the game's native side calls it, each started dialog answered through
 * the activity's result, each callback read from the native stand-in's record.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookServiceAndroidTest {
    private static final List<String> calls = ShadowFacebookServiceAndroid.calls;
    private AppActivity activity;

    @Before
    public void start() {
        calls.clear();
        AccessToken.setCurrentAccessToken(null);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Answers the dialog that was started last, and returns what it was started with.
     */
    private Intent answer(int resultCode, Intent data) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, data);
        return started;
    }

    private static String last() throws InterruptedException {
        for (int i = 0; i < 200 && calls.isEmpty(); i++) {
            Thread.sleep(25);
        }
        return calls.get(calls.size() - 1);
    }

    private static ArrayList<String> list(String... values) {
        return new ArrayList<>(List.of(values));
    }

    @Test
    public void logsInAndOut() throws Throwable {
        FacebookServiceAndroid.doLogin("tag");
        Intent login = answer(RESULT_OK, new Intent().putExtra("token", "T").putExtra("user_id", "42")
                .putStringArrayListExtra("permissions", list("public_profile", "user_friends")));
        assertEquals(list("public_profile", "user_friends"), login.getStringArrayListExtra("permissions"));
        assertEquals("onFBLogin(0, null, tag, T, 42)", last());
        assertEquals("42", FacebookServiceAndroid.getFBId("tag"));
        assertTrue(FacebookServiceAndroid.isFacebookLogedIn("tag"));
        assertTrue(FacebookServiceAndroid.hasGrantedUserFriends("tag"));

        FacebookServiceAndroid.doLogout("tag");
        assertEquals("onFBLogout(0)", last());
        assertNull(FacebookServiceAndroid.getFBId("tag"));
        assertFalse(FacebookServiceAndroid.isFacebookLogedIn("tag"));
        assertFalse(FacebookServiceAndroid.hasGrantedUserFriends("tag"));

        AccessToken.setCurrentAccessToken(new AccessToken("T", "42", Set.of("public_profile")));
        assertFalse(FacebookServiceAndroid.hasGrantedUserFriends("tag"));
    }

    @Test
    public void reportsACancelledAndAFailedLogin() throws Throwable {
        FacebookServiceAndroid.doLogin("tag");
        answer(RESULT_CANCELED, null);
        assertEquals("onFBLogin(2, null, null, null, null)", last());
        FacebookServiceAndroid.doLogin("tag");
        answer(RESULT_OK, new Intent().putExtra("error", "denied"));
        assertEquals("onFBLogin(1, null, null, null, null)", last());
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void fetchesFriendPages() throws Throwable {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = LocalServer.start(requests,
                "/me/invitable_friends", 200, "{\"data\":[{\"id\":\"1\",\"name\":\"Ann\",\"picture\":{\"data\":{\"url\":\"http://pic/1\"}}},"
                        + "{\"id\":\"2\",\"name\":\"Bob\"}],\"paging\":{\"cursors\":{\"after\":\"c2\"}}}",
                "/me/friends", 400, "{\"error\":{\"message\":\"expired\"}}");
        System.setProperty("facebook.graph.url", LocalServer.url(server));
        try {
            AccessToken.setCurrentAccessToken(new AccessToken("T", "42", Set.of("user_friends")));
            FacebookServiceAndroid.getFriendsFromFB("", true, "c1", 0);
            assertEquals("onFBFriendListReturn(0, [1, 2], [Ann, Bob], [http://pic/1, ], c2)", last());
            assertTrue(requests.get(0).startsWith("/me/invitable_friends?"));
            for (String parameter : List.of("fields=id%2Cname%2Cpicture", "after=c1", "access_token=T")) {
                assertTrue(requests.get(0), requests.get(0).contains(parameter));
            }

            calls.clear();
            FacebookServiceAndroid.getFriendsFromFB("", false, "", 0);
            assertEquals("onFBFriendListReturn(1, null, null, null, null)", last());
            assertFalse(requests.get(1), requests.get(1).contains("after="));

            server.stop(0);
            server = LocalServer.start(requests, "/me/friends", 200, "{\"data\":[{\"id\":\"3\"}]}");
            System.setProperty("facebook.graph.url", LocalServer.url(server));
            calls.clear();
            FacebookServiceAndroid.getFriendsFromFB("", false, "", 0);
            assertEquals("onFBFriendListReturn(1, null, null, null, null)", last());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void invitesFriends() throws Throwable {
        FacebookServiceAndroid.selectFacebookFriendToInvite("Join", true, 3);
        Intent request = answer(RESULT_OK, new Intent().putStringArrayListExtra("recipients", list("a", "b")));
        assertEquals("Join", request.getStringExtra("message"));
        assertEquals("APP_NON_USERS", request.getStringExtra("filters"));
        assertEquals("onFBFriendInvited(0, [a, b])", last());

        FacebookServiceAndroid.selectFacebookFriendToInvite("Play", false, 3);
        assertEquals("APP_USERS", answer(RESULT_CANCELED, null).getStringExtra("filters"));
        assertEquals("onFBFriendInvited(2, null)", last());

        FacebookServiceAndroid.showInviteFriendPopup("app://xplay", new String[]{"Hi", "there"});
        request = answer(RESULT_OK, new Intent().putExtra("error", "failed"));
        assertEquals("Hi\nthere", request.getStringExtra("message"));
        assertEquals("app://xplay", request.getStringExtra("data"));
        assertEquals("APP_NON_USERS", request.getStringExtra("filters"));
        assertEquals("onFBFriendInvited(1, null)", last());
    }

    @Test
    public void sharesALink() throws Throwable {
        FacebookServiceAndroid.shareFacebook("http://xplay.test/game", "Look");
        Intent share = answer(RESULT_OK, new Intent().putExtra("post_id", "p1"));
        assertEquals("http://xplay.test/game", share.getStringExtra("link"));
        assertEquals("Look", share.getStringExtra("quote"));
        assertEquals("onFBSharedCallback(0, p1)", last());

        FacebookServiceAndroid.shareFacebook("http://xplay.test/game", "Look");
        answer(RESULT_CANCELED, null);
        assertEquals("onFBSharedCallback(2, null)", last());
    }

    @Test
    public void storesLoginFromAndFindsTheFacebookApp() throws Throwable {
        FacebookServiceAndroid.setFBLoginFrom("a", 5);
        assertEquals(5, FacebookServiceAndroid.getFBLoginFrom("a"));
        assertEquals(0, FacebookServiceAndroid.getFBLoginFrom("b"));

        assertFalse(FacebookServiceAndroid.isFacebookAppInstalled());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertTrue(FacebookServiceAndroid.isFacebookAppInstalled());
    }

    @Test
    public void logsPurchasesAndEvents() {
        FacebookServiceAndroid.logIAP(0.99);
        FacebookServiceAndroid.logEvent("level_up", "{\"level\":3}");
        FacebookServiceAndroid.logEvent("opened", "not json");
        FacebookServiceAndroid.logEvent("score", 2.5, "{\"mode\":\"fast\"}");
        FacebookServiceAndroid.logEvent("score", 1.5, "");
        assertEquals(List.of("activateApp value=null parameters=g.vn.xplay",
                        "purchase value=0.99 parameters=USD",
                        "level_up value=null parameters=Bundle[{level=3}]",
                        "opened value=null parameters=null",
                        "score value=2.5 parameters=Bundle[{mode=fast}]",
                        "score value=1.5 parameters=null"),
                ShadowLog.getLogsForTag(AppEventsLogger.TAG).stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
