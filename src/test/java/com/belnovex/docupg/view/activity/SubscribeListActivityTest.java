/*
 * Robolectric tests of the subscribed-columns list. Each test makes a fresh doctor. The first
 * subscribes to two columns through the server before the screen is built, so the first load lists
 * both, and tapping the first opens it. The second subscribes to nothing and expects the empty
 * text.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** J63: my subscribed columns (SubscribeListActivity). */
public class SubscribeListActivityTest extends MineTestCase {

    /**
     * Builds the screen with an explicit intent and no extras.
     */
    private static SubscribeListActivity open() {
        return Robolectric.buildActivity(SubscribeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscribeListActivity.class)).setup().get();
    }

    /** J63: the columns I subscribed to are listed; one opens its column page. */
    @Test
    public void listsMySubscribedColumnsAndOpensOne() throws Exception {
        freshDoctor("59-04", "0.00");
        // The subscriptions for columns 1 and 5 are made before open(), so the list's first load
        // already includes them.
        post("cms/subscribeTopic", "{\"baseId\":1}");
        post("cms/subscribeTopic", "{\"baseId\":5}");
        SubscribeListActivity screen = open();
        RecyclerView columns = screen.findViewById(R.id.recyclerView);
        waitShown(() -> columns.getAdapter().getItemCount() == 2 && withText(row(columns, 0), "心血管专题") != null);
        click(row(columns, 0));
        Intent opened = nextStarted();
        assertEquals(Meeting2Activity.class.getName(), screenOf(opened));
        assertEquals(1, opened.getIntExtra("baseId", 0));
    }

    /** J63: with no subscription the list says so. */
    @Test
    public void saysWhenThereIsNone() throws Exception {
        freshDoctor("59-04", "0.00");
        SubscribeListActivity screen = open();
        // withText finds the empty message inside emptyLayout, and the test waits until it is
        // actually shown.
        waitFor(() -> withText(screen.findViewById(R.id.emptyLayout), "暂无订阅，去其他地方逛逛吧").isShown());
    }
}
