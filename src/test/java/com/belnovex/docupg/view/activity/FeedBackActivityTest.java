/*
 * Sends feedback from FeedBackActivity as a fresh doctor and reads the result from the server's
 * feedback rows. feedbackOf narrows those rows to the current member. One test sends a type, text
 * and two pictures. The other checks that a missing type or an empty text is refused with a toast
 * and nothing stored.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J69: send feedback with images (FeedBackActivity, opened from the case editor's 意见反馈). */
public class FeedBackActivityTest extends MineTestCase {

    private static FeedBackActivity open() {
        return Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)).setup().get();
    }

    /**
     * Drops every row whose memberId differs from me's id, so feedback stored for other members
     * does not count.
     */
    private static List<JsonObject> feedbackOf(JsonObject me) {
        List<JsonObject> rows = server.store().rows("feedback");
        rows.removeIf(r -> r.get("memberId").getAsInt() != me.get("id").getAsInt());
        return rows;
    }

    /** J69: a type, the text, the prefilled phone and two pictures reach the server; 问题已反馈. */
    @Test
    public void sendsFeedbackWithPictures() throws Exception {
        JsonObject me = freshDoctor("59-04", "0.00");
        FeedBackActivity screen = open();
        assertEquals(me.get("mobile").getAsString(), text(screen.findViewById(R.id.phone)));
        click(((ViewGroup) screen.findViewById(R.id.flowlayout)).getChildAt(1));  // 学术圈文章
        ((EditText) screen.findViewById(R.id.content)).setText("文章图片加载慢");
        RecyclerView pictures = screen.findViewById(R.id.imgRecyclerView);
        // Tapping the add tile in the first picture row starts the picker that the result below
        // answers.
        click(row(pictures, 0).findViewById(R.id.fiv));
        // Two URIs in one ClipData imitate a multi-select result from the picker.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture("shot1")));
        clip.addItem(new ClipData.Item(Uri.fromFile(picture("shot2"))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        Shadows.shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK, picked);
        // Two pictures give three items, one more than the pictures picked.
        assertEquals(3, pictures.getAdapter().getItemCount());
        click(screen.findViewById(R.id.saveBtn));

        waitFor(screen::isFinishing);
        assertEquals("问题已反馈", toast());
        JsonObject sent = feedbackOf(me).get(0);
        assertEquals("文章图片加载慢", sent.get("feedbackCntnt").getAsString());
        // 212-02 is the type code stored for the second chip, the one tapped above.
        assertEquals("212-02", sent.get("feedbackTpCd").getAsString());
        assertEquals(me.get("mobile").getAsString(), sent.get("mobile").getAsString());
        // Both pictures were uploaded, and the stored paths carry /files/.
        assertEquals(2, sent.getAsJsonArray("imgRsc").size());
        assertTrue(sent.getAsJsonArray("imgRsc").get(0).getAsString().contains("/files/"));
    }

    /** J69 rules: a type and a text are required before anything is sent. */
    @Test
    public void asksForTheTypeAndTheText() throws Exception {
        JsonObject me = freshDoctor("59-04", "0.00");
        FeedBackActivity screen = open();
        ((EditText) screen.findViewById(R.id.content)).setText("闪退");
        click(screen.findViewById(R.id.saveBtn));
        assertEquals("请选择问题类型", toast());
        // A type is chosen and the text is cleared, so only the text check can fail next.
        click(((ViewGroup) screen.findViewById(R.id.flowlayout)).getChildAt(0));
        ((EditText) screen.findViewById(R.id.content)).setText("");
        click(screen.findViewById(R.id.saveBtn));
        assertEquals("请输入反馈的问题", toast());
        waitFor(() -> true);
        assertFalse(screen.isFinishing());
        assertTrue(feedbackOf(me).isEmpty());
    }
}
