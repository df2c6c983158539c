package com.belnovex.docupg;

import android.content.Intent;

import com.belnovex.docupg.view.activity.ActWeclome;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (not one of the tests): `mvn -B test -Dtest=Start` runs the stand-in server and
 * opens the launcher as the launcher intent does, twice, and prints the screen each start reaches.
 */
public class Start extends AppTestCase {

    @Test
    public void start() {
        for (int i = 1; i <= 2; i++) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Robolectric.buildActivity(ActWeclome.class, launcher).setup();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println("[start " + i + "] the app shows " + screenOf(nextStarted()));
        }
    }
}
