package g.vn.xplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: AppActivity launched as the app, with the Facebook bridge initialised.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsWithTheBridgeInitialised() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertEquals("g.vn.xplay", activity.getPackageName());
        assertNotNull(FacebookServiceAndroid.callbackManager);
        assertEquals("YOUR_FACEBOOK_APP_ID", FacebookServiceAndroid.getFbAppId());
        System.out.println("AppActivity started as " + activity.getPackageName()
                + ", Facebook app id " + FacebookServiceAndroid.getFbAppId());
    }
}
