package com.belnovex.docupg.view.activity;

import android.content.Intent;

import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * J31: sharing to WeChat or Moments from the share board (here a points-mall product): the share
 * content comes from the server, the share goes out, and the server's notice (the share task's
 * points) shows afterwards.
 */
public class SharingTest extends JobScreens {

    private static ProductDetailActivity product(int id) throws Exception {
        ProductDetailActivity screen = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("baseId", id)).setup().get();
        waitFor(() -> screen.getBinding().getData() != null);
        return screen;
    }

    /** J31: 微信 on the board shares the product and shows the share task's points, which the server added. */
    @Test
    public void sharingToWeChatEarnsTheShareTaskPoints() throws Exception {
        String doctor = newDoctor(true, 0);
        logIn(doctor);
        install("com.tencent.mm");
        ProductDetailActivity screen = product(1);
        click(screen.findViewById(R.id.share));
        tapInDialog("微信");
        waitForToast("分享内容 +5积分");
        assertEquals(5, score(doctor));
    }

    /** J31: 朋友圈 goes the same way; without WeChat on the phone the share stops at "未安装微信". */
    @Test
    public void withoutWeChatTheShareStopsAtNotInstalled() throws Exception {
        logIn(newDoctor(true, 0));
        ProductDetailActivity screen = product(1);
        click(screen.findViewById(R.id.share));
        tapInDialog("朋友圈");
        waitForToast("未安装微信");
    }
}
