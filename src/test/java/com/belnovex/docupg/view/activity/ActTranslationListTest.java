/*
 * Drives the paid translation screens against the test server's "translations" rows. openTask
 * opens the list from a push and finds a task's row by title. It checks the row's time limit and
 * pay, taps it, and returns the detail screen once its title has loaded. One test takes open task
 * T1 through the confirm dialog and then reads the stored row. Another shows T2 blocked with its
 * translator's name. A third calls the page's "imagelistner" JavaScript interface directly to open
 * the image viewer.
 */
package com.belnovex.docupg.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.MyWebView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * U16: paid translation tasks (ActTranslationList, opened by a push that names it, and
 * ActTranslationDetail): the list, a task's detail and taking it on.
 */
public class ActTranslationListTest extends AppTestCase {

    /**
     * Returns the stored row whose translateId equals id, or null when no row has it. The tests
     * read expected titles, terms, amounts and translators from here rather than repeating them.
     */
    private static JsonObject task(String id) {
        for (JsonObject t : server.store().rows("translations")) {
            if (id.equals(t.get("translateId").getAsString())) {
                return t;
            }
        }
        return null;
    }

    /** Opens the list from a push and taps the row of a task; returns its detail screen once loaded. */
    private static ActTranslationDetail openTask(String id) throws Exception {
        ActTranslationList list = Robolectric.buildActivity(ActTranslationList.class, fromPush(ActTranslationList.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        JsonObject t = task(id);
        // Walks the rows from the top with no bound and stops only when a row's title matches the
        // task's "ttl".
        for (int i = 0; ; i++) {
            View row = row(rows, i);
            if (t.get("ttl").getAsString().equals(text(row.findViewById(R.id.tvTitle)))) {
                // The list shows the term with an "h" suffix, so a term of 24 shows as "24h". The
                // pay shows bare, while the detail screen prefixes it with "¥ ".
                assertEquals(t.get("term").getAsString() + "h", text(row.findViewById(R.id.tvTimeLimit)));
                assertEquals(t.get("amt").getAsString(), text(row.findViewById(R.id.tvPay)));
                click(row);
                break;
            }
        }
        Intent next = nextStarted();
        assertTrue(started(next, ActTranslationDetail.class));
        // The detail screen receives only the task's id as the "translateId" extra.
        assertEquals(id, next.getStringExtra("translateId"));
        ActTranslationDetail detail = Robolectric.buildActivity(ActTranslationDetail.class, next).setup().get();
        // The title stays empty until the detail arrives, so a non-empty title marks the screen as
        // loaded.
        waitFor(() -> !text(detail.findViewById(R.id.tvTitle)).isEmpty());
        assertEquals(t.get("ttl").getAsString(), text(detail.findViewById(R.id.tvTitle)));
        assertEquals("¥ " + t.get("amt").getAsString(), text(detail.findViewById(R.id.tvPay)));
        return detail;
    }

    /** U16: list → an open task → 我要翻译 → "确定要翻译此文章吗？" 确定 → the task is the doctor's, shown as being translated. */
    @Test
    public void takingAnOpenTaskMakesItTheDoctors() throws Exception {
        logIn("13800000001");
        JsonObject me = server.store().memberByMobile("13800000001");
        ActTranslationDetail detail = openTask("T1");
        // An open task shows no state line until it is taken.
        assertEquals(View.GONE, detail.findViewById(R.id.tvState).getVisibility());
        tapText(detail.getWindow().getDecorView(), "翻译");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要翻译此文章吗？", org.robolectric.Shadows.shadowOf(ask).getTitle().toString());
        // Pressing the positive button of the confirmation dialog is what sends the take request.
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> detail.findViewById(R.id.tvState).getVisibility() == View.VISIBLE);
        assertEquals(me.get("realname").getAsString() + "医生正在翻译中...", text(detail.findViewById(R.id.tvState)));
        // Once the task is taken, the translate button no longer responds.
        assertFalse(detail.findViewById(R.id.btnTranslation).isClickable());
        JsonObject t = task("T1");
        // The server row must now carry state code 70-02 and this member's id as translator.
        assertEquals("70-02", t.get("translateStCd").getAsString());
        assertEquals(me.get("id").getAsString(), t.get("translatorId").getAsString());
    }

    /** U16 rule: a task another doctor is translating shows who does it and cannot be taken. */
    @Test
    public void aTakenTaskCannotBeTaken() throws Exception {
        logIn("13800000001");
        ActTranslationDetail detail = openTask("T2");
        // For a task that already has a translator, the state line appears without any tap.
        waitFor(() -> detail.findViewById(R.id.tvState).getVisibility() == View.VISIBLE);
        assertEquals(task("T2").get("translatorRealName").getAsString() + "医生正在翻译中...", text(detail.findViewById(R.id.tvState)));
        assertFalse(detail.findViewById(R.id.btnTranslation).isClickable());
    }

    /** U16: an image tapped in the task's article (the page calls "imagelistner") opens in the image viewer. */
    @Test
    public void anImageInTheArticleOpensTheViewer() throws Exception {
        logIn("13800000001");
        ActTranslationDetail detail = openTask("T2");
        // Fetches the object the detail's web view registered under the name "imagelistner", the
        // same one a page script would call.
        Object page = shadowOf((WebView) detail.findViewById(R.id.myWebView)).getJavascriptInterface("imagelistner");
        ((MyWebView.JavaScriptInterface) page).openImage("https://img.example/b.png", "https://img.example/a.png,https://img.example/b.png");
        Intent next = nextStarted();
        assertTrue(started(next, ActPhotoView.class));
        assertEquals("https://img.example/b.png", next.getStringExtra("img"));
        // The two comma-separated URLs arrive as a list of two, and the tapped one is passed
        // separately as "img".
        assertEquals(2, next.getStringArrayListExtra("image").size());
    }
}
