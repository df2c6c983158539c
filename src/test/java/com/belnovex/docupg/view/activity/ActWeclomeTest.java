package com.belnovex.docupg.view.activity;

import android.content.Intent;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J01: the launcher routes to the guide on the first start, then to the login screen, and a
 * logged-in doctor to the main screen (through the launch ad when the server has one).
 */
public class ActWeclomeTest extends AppTestCase {

    private static Intent launch() {
        Robolectric.buildActivity(ActWeclome.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return nextStarted();
    }

    @Test
    public void firstStartShowsTheGuideThenTheLoginScreen() {
        assertEquals(ActGuide.class.getName(), screenOf(launch()));
        assertEquals(LoginOrRegActivity.class.getName(), screenOf(launch()));
    }

    @Test
    public void aLoggedInDoctorReachesTheMainScreen() {
        Hawk.put("isFirstIn", false);
        Hawk.put("token", "t");
        Hawk.put("accId", "doc1");
        Hawk.put("MemberInfoResponse", new MemberInfoResponse());
        Intent next = launch();
        assertTrue(screenOf(next), started(next, MainActivity.class) || started(next, AdActivity.class));
    }
}
