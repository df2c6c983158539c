package com.belnovex.docupg.view.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.view.activity.Views;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

/**
 * U22: the two certification fragments (Certification1Fragment, Certification2Fragment; nothing in
 * the app places them, so the test hosts them as a screen would): each shows its step's title.
 */
public class CertificationFragmentTest extends AppTestCase {

    private static void assertShowsTitle(Fragment fragment, String title) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(title, Views.find(fragment.getView(), title));
    }

    /** U22: step 1 of 2 and step 2 of 2. */
    @Test
    public void eachStepShowsItsTitle() throws Exception {
        assertShowsTitle(new Certification1Fragment(), "医师认证(1/2)");
        assertShowsTitle(new Certification2Fragment(), "医师认证(2/2)");
    }
}
