package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;
import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertNotNull;

/** J66: income details with the type and date filters (IncomeInfoActivity, from 我的余额 › 明细). */
public class IncomeInfoActivityTest extends MineTestCase {

    private static JsonObject me;

    /** A doctor (me) with two lines today: a red packet of 5.00 and a withdrawal of 20.00. */
    private static IncomeInfoActivity open() throws Exception {
        me = freshDoctor("59-04", "100.00");
        bindWeChat(me);
        int packet = server.store().sendRedPacket(me.get("id").getAsInt(), "新年红包", "5.00");
        post("envelopes/clickEnvelopes", "{\"baseId\":" + packet + "}");
        post("totalMoney/withdrawDeposit", "{\"amount\":\"20\"}");
        IncomeInfoActivity screen = Robolectric.buildActivity(IncomeInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeInfoActivity.class)).setup().get();
        RecyclerView lines = screen.findViewById(R.id.recyclerView);
        waitShown(() -> lines.getAdapter().getItemCount() == 2 && withText(row(lines, 0), "提现") != null);
        return screen;
    }

    /** Taps the date field and confirms the picker with its year wheel on the given item (-1: this year; the range starts in 2016). */
    private static void pickDate(IncomeInfoActivity screen, int field, int yearItem) throws Exception {
        ShadowDialog.reset();
        click(screen.findViewById(field));
        WheelView year = firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        year.setCurrentItem(yearItem < 0 ? java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2016 : yearItem);
        click(withText(dialog(), "确定"));
    }

    private static WheelView firstWheel(View v) {
        if (v instanceof WheelView) {
            return (WheelView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = firstWheel(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** J66: the title opens the types; 红包 keeps only the red packet line, with its day. */
    @Test
    public void filtersByType() throws Exception {
        IncomeInfoActivity screen = open();
        RecyclerView lines = screen.findViewById(R.id.recyclerView);
        click(screen.findViewById(R.id.txt_title));
        PopupWindow types = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView typeList = types.getContentView().findViewById(R.id.recyclerView);
        waitFor(() -> typeList.getAdapter().getItemCount() == 5);  // 全部 and the four kinds
        View redPackets = null;
        for (int i = 0; i < 5; i++) {
            redPackets = withText(row(typeList, i), "红包") != null ? row(typeList, i) : redPackets;
        }
        click(redPackets);
        waitShown(() -> lines.getAdapter().getItemCount() == 1 && withText(row(lines, 0), "+5.00") != null);
        long at = server.store().rows("ledger").stream().filter(x -> x.get("doctorId").getAsString().equals(me.get("id").getAsString())
                && "5.00".equals(x.get("chgAmt").getAsString())).findFirst().get().get("chgTm").getAsLong();
        assertNotNull(text(row(lines, 0)), withText(row(lines, 0), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(at))));
    }

    /** J66: a date range is applied once both ends are set; a range without the lines shows none. */
    @Test
    public void filtersByDateRange() throws Exception {
        IncomeInfoActivity screen = open();
        RecyclerView lines = screen.findViewById(R.id.recyclerView);
        View empty = screen.findViewById(R.id.emptyLayout);
        pickDate(screen, R.id.startDate, 0);   // 2016
        pickDate(screen, R.id.endDate, 1);     // 2017: no line in that range
        waitFor(() -> empty.isShown());
        pickDate(screen, R.id.endDate, -1);    // this year: both lines again
        waitShown(() -> !empty.isShown() && lines.getAdapter().getItemCount() == 2);
        assertNotNull(withText(row(lines, 1), "红包"));
    }
}
