package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.CollectListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** J62: my collection (MyCollectionActivity with the 全部 / 病例 / 直播 CollectListFragment tabs). */
public class MyCollectionActivityTest extends MineTestCase {

    private static View tab(MyCollectionActivity screen, String type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectListFragment && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** J62: the favourites show under 全部 and under their own type (not their category); a live one opens the live screen. */
    @Test
    public void listsMyFavouritesByTypeAndOpensThem() throws Exception {
        freshDoctor("59-04", "0.00");
        post("cms/addFavorite", "{\"baseId\":3}");  // a live broadcast (type 16)
        post("cms/addFavorite", "{\"baseId\":5}");  // a ward round (type 15)
        post("cms/addFavorite", "{\"baseId\":9}");  // a case (type 5)
        post("cms/addFavorite", "{\"baseId\":12}"); // a hot article (type 1) of 全科 (category 5)
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class)).setup().get();
        RecyclerView all = tab(screen, "0").findViewById(R.id.recyclerView);
        RecyclerView live = tab(screen, "16").findViewById(R.id.recyclerView);
        RecyclerView cases = tab(screen, "5").findViewById(R.id.recyclerView);
        waitFor(() -> all.getAdapter().getItemCount() == 4 && live.getAdapter().getItemCount() == 1
                && cases.getAdapter().getItemCount() == 1);

        tapText(screen.findViewById(R.id.tabLayout), "直播");
        click(row(live, 0));
        Intent opened = nextStarted();
        assertEquals(ArticleDetailLiveActivity.class.getName(), screenOf(opened));
        assertEquals(3, opened.getIntExtra("baseId", 0));
    }
}
