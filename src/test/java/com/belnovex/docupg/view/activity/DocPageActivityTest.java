/*
 * Drives a doctor's page under Robolectric against the test server as a newly logged-in doctor.
 * The test opens doctor 4 and waits for the name and five works. It then taps the follow button
 * twice, reading the server's followed-author list after each tap through followed, and finally
 * taps the first work to start the article screen.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J34: a doctor's page (profile and works) and following the doctor. */
public class DocPageActivityTest extends JobScreens {

    /**
     * Asks for page 0 with a page size of 1000 so one call returns the whole list. It reads
     * content.concernAuthorsList, which is empty once nothing is followed.
     */
    private static JsonArray followed(String token) throws Exception {
        JsonObject page = new JsonObject();
        page.addProperty("page", 0);
        page.addProperty("pageSize", 1000);
        return post("cms/getMyConcernAuthors", token, page).getAsJsonObject("content").getAsJsonArray("concernAuthorsList");
    }

    /** J34: the page shows the doctor and the works; 关注 follows (已关注), tapping again unfollows. */
    @Test
    public void theDoctorsPageShowsTheWorksAndFollows() throws Exception {
        // The token is kept because followed must query the server as the same member the screen
        // acts for.
        String token = logIn(newDoctor(true, 0));
        DocPageActivity page = Robolectric.buildActivity(DocPageActivity.class,
                new Intent().putExtra("doctorId", 4).putExtra("name", "陈教授")).setup().get();
        TextView name = page.findViewById(R.id.name);
        waitFor(() -> "陈教授".equals(name.getText().toString()));
        RecyclerView works = page.findViewById(R.id.recyclerView);
        waitForRows(works, 5);
        assertEquals(5, works.getAdapter().getItemCount());

        TextView follow = page.getBinding().subscribeFlag;
        assertEquals("+ 关注", follow.getText().toString());
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        // After following, the first followed author must be doctor 4, the id passed to the page.
        assertEquals(4, followed(token).get(0).getAsJsonObject().get("id").getAsInt());
        click(follow);
        waitFor(() -> "+ 关注".equals(follow.getText().toString()));
        assertEquals(0, followed(token).size());

        click(row(works, 0));
        Intent next = nextStarted();
        assertTrue(screenOf(next).startsWith(ArticleDetailActivity.class.getName()));
    }
}
