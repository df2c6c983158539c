package com.belnovex.docupg.view.activity;

import android.content.Intent;

import com.belnovex.docupg.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * J01: the launcher routes to the guide on the first start, then to the login screen, and a
 * logged-in doctor to the main screen (through the launch ad when the server has one).
 */
public class ActWeclomeTest extends AppTestCase {

    /** Opens the launcher, lets the launch-ad request come back, then lets the delay pass. */
    private static Intent launch() throws Exception {
        Robolectric.buildActivity(ActWeclome.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return nextStarted();
    }

    @Test
    public void firstStartShowsTheGuideThenTheLoginScreen() throws Exception {
        assertEquals(ActGuide.class.getName(), screenOf(launch()));
        assertEquals(LoginOrRegActivity.class.getName(), screenOf(launch()));
    }

    @Test
    public void aLoggedInDoctorSeesTheLaunchAdThenTheMainScreen() throws Exception {
        logIn("13800000001");
        Intent next = launch();
        assertEquals(AdActivity.class.getName(), screenOf(next));
        Robolectric.buildActivity(AdActivity.class, next).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), screenOf(nextStarted()));
    }
}
