/*
 * Runs the subject-picking screen as a new doctor and checks the server's record through followed.
 * followed reads the select flag from the two subject endpoints. The ok button's text tracks the
 * selection, and the tests tick and untick rows in the two tabs' lists. Skipping must leave the
 * skipFillSubject flag stored in Hawk.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J11: a new doctor picks the subjects to follow (FillSubjectActivity, opened by the daily alert). */
public class FillSubjectActivityTest extends AppTestCase {

    /**
     * Set by open, which each test must call before the helpers below read it.
     */
    private FillSubjectActivity screen;

    private void open() throws Exception {
        screen = Robolectric.buildActivity(FillSubjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FillSubjectActivity.class)).setup().get();
    }

    /**
     * Reads 至少选择一个学科 while nothing is ticked and 关注并进入首页 once a subject is.
     */
    private String button() {
        return ((TextView) screen.findViewById(R.id.ok)).getText().toString();
    }

    private View row(int list, int position) throws Exception {
        return row((RecyclerView) screen.findViewById(list), position);
    }

    /** The subjects the server has the member following, by the tab's lists. */
    private static Set<Integer> followed(String token) throws Exception {
        // Gathers the ids marked select from four arrays over two calls. The set keeps each id
        // once even if it shows in more than one array.
        Set<Integer> ids = new HashSet<>();
        JsonObject xs = Accounts.call("cate/getCmsSubXs", "{}", token);
        JsonObject ek = Accounts.call("cate/getCmsSubEk", "{}", token);
        for (JsonElement list : new JsonElement[]{xs.get("cmsSubJectesponses"), ek.get("cmsSubNk"), ek.get("cmsSubWk"), ek.get("cmsSubLChl")}) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.getAsJsonObject().get("select").getAsBoolean()) {
                    ids.add(e.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return ids;
    }

    // J11: one subject of each tab, then "关注并进入首页": the server follows both and the screen closes.
    @Test
    public void j11_theChosenSubjectsAreFollowed() throws Exception {
        Accounts.newDoctor();
        open();
        // Before any tick, the button asks for at least one subject.
        assertEquals("至少选择一个学科", button());
        assertTrue(withText(row(R.id.recyclerView0, 0), "内科学") != null);
        click(row(R.id.recyclerView0, 0));
        assertEquals("关注并进入首页", button());

        // Switching to the 儿科 tab shows the scroll view and hides the first tab's list.
        click(withText(screen.findViewById(R.id.tl_4), "儿科"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scrollview).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView0).getVisibility());
        click(row(R.id.recyclerView1, 0));

        click(screen.findViewById(R.id.ok));
        waitFor(() -> screen.isFinishing());
        Set<Integer> expected = new HashSet<>();
        // 101 and 103 are the ids of the first subject in each tab, the two rows ticked above.
        expected.add(101);
        expected.add(103);
        assertEquals(expected, followed(Hawk.get("token")));
    }

    // J11 rule: unticking the last subject disables the button, which then sends nothing.
    @Test
    public void withNoSubjectTheButtonSendsNothing() throws Exception {
        Accounts.newDoctor();
        open();
        // Tapping the same row twice ticks it and then unticks it, leaving nothing selected.
        click(row(R.id.recyclerView0, 1));
        click(row(R.id.recyclerView0, 1));
        assertEquals("至少选择一个学科", button());
        click(screen.findViewById(R.id.ok));
        waitFor(() -> true);
        assertFalse(screen.isFinishing());
        // Nothing is followed on the server, so the disabled button sent no request.
        assertTrue(followed(Hawk.get("token")).isEmpty());
    }

    // J11: "跳过" closes the screen and keeps the daily alert from asking again.
    @Test
    public void skippingIsRemembered() throws Exception {
        Accounts.newDoctor();
        open();
        click(screen.findViewById(R.id.txt_right));
        assertTrue(screen.isFinishing());
        // Hawk returns the default false when the key is missing, so true means the skip was
        // stored.
        assertTrue(Hawk.get("skipFillSubject", false));
    }
}
