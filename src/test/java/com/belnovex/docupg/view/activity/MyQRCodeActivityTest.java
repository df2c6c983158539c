package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J64: recommend the app with the QR cards (MyQRCodeActivity, CardPagerAdapter), share one and save one. */
public class MyQRCodeActivityTest extends MineTestCase {

    private static MyQRCodeActivity open() throws Exception {
        freshDoctor("59-04", "0.00");
        MyQRCodeActivity screen = Robolectric.buildActivity(MyQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyQRCodeActivity.class)).setup().get();
        ViewPager cards = screen.findViewById(R.id.viewPager);
        waitShown(() -> cards.getAdapter() != null && cards.getChildCount() == 2 && cards.getChildAt(0).getWidth() > 0);
        return screen;
    }

    /** The card shown at the position (the pager keeps both). */
    private static View card(ViewPager cards, int position) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            View c = cards.getChildAt(i);
            if (withText(c, position == 0 ? "邀请医生" : "邀请患者") != null) {
                return c;
            }
        }
        throw new AssertionError("no card " + position);
    }

    /** J64: the cards show with their text; 分享 › 微信 asks the server for the invitation, and here finds no WeChat. */
    @Test
    public void showsTheCardsAndSharesOne() throws Exception {
        MyQRCodeActivity screen = open();
        ViewPager cards = screen.findViewById(R.id.viewPager);
        assertEquals("邀请同行加入", text(screen.findViewById(R.id.info)));
        cards.setCurrentItem(1);
        assertEquals("患者扫码关注", text(screen.findViewById(R.id.info)));
        cards.setCurrentItem(0);

        ShadowDialog.reset();
        click(withText(card(cards, 0), "分享"));
        click(withText(dialog(), "微信"));
        waitFor(() -> "未安装微信".equals(toast()));
    }

    /** J64: a tap on a card saves its picture to the camera folder and tells the gallery. */
    @Test
    public void savesTheCardPicture() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        MyQRCodeActivity screen = open();
        ViewPager cards = screen.findViewById(R.id.viewPager);
        int before = camera.list().length;
        View card = card(cards, 0);
        // the stand-in layouts leave the pager no height in Robolectric's small window: lay the card out at a phone's size
        card.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 1000, 1400);
        click(card);
        assertEquals("已保存到本地", toast());
        assertEquals(before + 1, camera.list().length);
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).length() > 0);
    }
}
