/*
 * Covers the expert-service screens opened from a push, against the fake server's schedules and
 * members rows. open builds MyDocServiceActivity from the fromPush intent. The schedule test goes
 * from the list to the add form and back, then deletes the new row; each next screen is built from
 * the intent the previous tap started. schedule finds a stored row by doctor and start second.
 * tapDay turns a day number into a touch at the centre of that day's cell. The price tests work
 * SetServicePriceActivity's field and its range hint.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.airsaid.calendarview.widget.CalendarView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U13: the expert service (MyDocServiceActivity, opened by a push that names it): the schedule
 * (ActStartSchedule, ActAddSchedule) and the consultation price (SetServicePriceActivity).
 */
public class MyDocServiceActivityTest extends AppTestCase {

    private static MyDocServiceActivity open() throws Exception {
        return Robolectric.buildActivity(MyDocServiceActivity.class, fromPush(MyDocServiceActivity.class)).setup().get();
    }

    /**
     * Returns the first row for this doctor whose begTm equals the given second, or null; the null
     * case proves a deletion at the end of the first test.
     */
    private static JsonObject schedule(int doctorId, long begTm) {
        for (JsonObject s : server.store().rows("schedules")) {
            if (s.get("doctorId").getAsInt() == doctorId && s.get("begTm").getAsLong() == begTm) {
                return s;
            }
        }
        return null;
    }

    /** Taps a day of the shown month in the calendar. */
    private static void tapDay(CalendarView calendar, int day) {
        // The cell math treats this value as the first of the shown month, in a grid whose weeks
        // start on Sunday.
        Calendar first = calendar.getCalendar();
        // Leading blank cells are the weekday offset (Sunday gives 0) plus day minus one. Example:
        // a month starting on Wednesday (DAY_OF_WEEK 4) has offset 3, so day 10 is cell 12, which
        // is column 5 and row 1.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        // Rows are the ceiling of (offset + days in month) / 7. Example: offset 3 and 31 days give
        // (3 + 31 + 6) / 7 = 5.
        int rows = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Centre of the cell, dividing the view evenly: column 5 gives x = 5.5 × width / 7, and
        // row 1 of 5 gives y = 1.5 × height / 5.
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * calendar.getHeight() / rows;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap that the calendar handles as a
        // day selection.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** U13 schedule: 排班 → 添加, a day from the calendar and the time window, 提交 → listed; a tap on it deletes it. */
    @Test
    public void addingADayToTheScheduleListsItAndATapDeletesIt() throws Exception {
        logIn("13800000001");
        int me = server.store().memberByMobile("13800000001").get("id").getAsInt();
        // The click goes to the parent of the 排班 label, the row around it, not to the label
        // itself.
        click((View) withText(open().getWindow().getDecorView(), "排班").getParent());
        Intent next = nextStarted();
        assertTrue(started(next, ActStartSchedule.class));
        ActivityController<ActStartSchedule> list = Robolectric.buildActivity(ActStartSchedule.class, next).setup();
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // A set empty view is taken here as the sign that the first load has run; before then
        // records the row count for the later comparisons.
        waitFor(() -> adapter.getEmptyView() != null);
        int before = adapter.getData().size();

        tapText(list.get().getWindow().getDecorView(), "添加");
        next = nextStarted();
        assertTrue(started(next, ActAddSchedule.class));
        ActAddSchedule add = Robolectric.buildActivity(ActAddSchedule.class, next).setup().get();
        View form = add.getWindow().getDecorView();
        assertEquals("添加排班", text(add.findViewById(R.id.toolbarTitle)));
        EditText quantity = add.findViewById(R.id.edtNum);
        assertEquals("请输入接诊数量", quantity.getHint().toString());
        click(quantity);
        quantity.setText("5");
        click((View) withText(form, "接诊日期").getParent());
        CalendarView calendar = dialog().findViewById(R.id.calendarView);
        Calendar today = Calendar.getInstance();
        tapDay(calendar, today.get(Calendar.DAY_OF_MONTH));
        // Confirms the picked day; the form shows it as MM-dd.
        tapInDialog("确定");
        assertEquals(String.format("%02d-%02d", today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)),
                text(add.findViewById(R.id.tvSetDate)));
        click((View) withText(form, "接诊时间").getParent());
        // Confirming the time dialog without changes takes its default window, 08:30-17:30.
        tapInDialog("确定");
        assertEquals("08:30-17:30", text(add.findViewById(R.id.tvSetTime)));
        tapText(form, "提交");
        waitFor(add::isFinishing);

        // Rebuilds today at 08:30:00.000 local time in seconds, the begTm the server should have
        // stored; the end is 9 × 3600 = 32400 seconds later, 17:30.
        today.set(Calendar.HOUR_OF_DAY, 8);
        today.set(Calendar.MINUTE, 30);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long begTm = today.getTimeInMillis() / 1000;
        JsonObject saved = schedule(me, begTm);
        assertEquals(begTm + 9 * 3600, saved.get("endTm").getAsLong());
        assertEquals("68-01", saved.get("schedulingTpCd").getAsString());
        assertEquals(5, saved.get("serviceQuantity").getAsInt());

        // The list reloads on resume; pausing first lets resume run again.
        list.pause().resume();
        waitFor(() -> adapter.getData().size() == before + 1);
        // Finds the new row by schedulingId, not by position, since the list order is not known;
        // at stays -1 if no row matches.
        int at = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((com.belnovex.docupg.model.responseBean.GetScheduleListResponse.XdoctorSchedulingInfoListBean) adapter.getItem(i))
                    .getSchedulingId() == saved.get("schedulingId").getAsInt()) {
                at = i;
            }
        }
        android.view.View row = row(rows, at);
        // DAY_OF_WEEK runs from Sunday = 1, so subtracting one indexes this array; Wednesday (4)
        // gives 周三.
        String week = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[today.get(Calendar.DAY_OF_WEEK) - 1];
        assertEquals(String.format("%s %02d月%02d日 08:30-17:30", week, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)),
                text(row.findViewById(android.R.id.text1)));
        click(row);
        // The row tap opens a dialog, and 删除 removes the schedule on the server and in the list.
        tapInDialog("删除");
        waitFor(() -> adapter.getData().size() == before);
        assertEquals(null, schedule(me, begTm));
    }

    /** U13 schedule rule: 提交 without a time window is refused on the screen and sends nothing. */
    @Test
    public void submittingWithoutATimeIsRefused() throws Exception {
        logIn("13800000001");
        int count = server.store().rows("schedules").size();
        // Built without a push intent and with no time chosen, so submitting must be stopped on
        // the screen.
        ActAddSchedule add = Robolectric.buildActivity(ActAddSchedule.class).setup().get();
        click(add.findViewById(R.id.tvSubmit));
        assertEquals("请设置接诊时间", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        // The row count is unchanged, so nothing was sent.
        assertEquals(count, server.store().rows("schedules").size());
    }

    /** U13 price: 设置诊费 shows the allowed range, and a price inside it is saved (修改成功). */
    @Test
    public void aPriceInsideTheRangeIsSaved() throws Exception {
        logIn("13800000002");
        click((View) withText(open().getWindow().getDecorView(), "设置价格").getParent());
        Intent next = nextStarted();
        assertTrue(started(next, SetServicePriceActivity.class));
        SetServicePriceActivity price = Robolectric.buildActivity(SetServicePriceActivity.class, next).setup().get();
        EditText edit = price.findViewById(R.id.ed_price);
        // The hint with the range and the current fee load asynchronously; the test waits for
        // both.
        waitFor(() -> edit.getHint() != null && edit.getHint().toString().startsWith("诊费范围") && edit.getText().length() > 0);
        assertEquals("诊费范围30.0-300.0", edit.getHint().toString());
        // Picks a fee that differs from the current one, 88 if it is 50 and 50 otherwise, so the
        // saved value must change.
        String fee = "50".equals(edit.getText().toString()) ? "88" : "50";
        edit.setText(fee);
        click(withText(price.getWindow().getDecorView(), "完成"));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The price is stored as the member's consultFee.
        assertEquals(fee, server.store().memberByMobile("13800000002").get("consultFee").getAsString());
    }

    /** U13 price rule: the field takes no more than the ceiling. */
    @Test
    public void aPriceOutsideTheRangeIsRefused() throws Exception {
        logIn("13800000002");
        SetServicePriceActivity price = Robolectric.buildActivity(SetServicePriceActivity.class).setup().get();
        EditText edit = price.findViewById(R.id.ed_price);
        waitFor(() -> edit.getHint() != null && edit.getHint().toString().startsWith("诊费范围") && edit.getText().length() > 0);
        // Typed one character at a time so the field's filter sees each step: 30 is accepted, but
        // 301 is above the 300 ceiling and the last digit is dropped.
        edit.setText("");
        edit.append("3");
        edit.append("0");
        edit.append("1");
        assertEquals("30", edit.getText().toString());
    }
}
