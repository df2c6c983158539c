/*
 * Walks a doctor's wallet flows under Robolectric against the server's store: binding a bank card
 * through the bank list, unbinding one by swiping it off the card list, withdrawing to a card and
 * seeing it in the income list, and refusing incomplete input. Each screen is built from the
 * intent the previous one started, read with nextStarted, so the hand-off between screens is
 * checked as well as each screen. Setup that is not under test, such as sending a code or binding
 * a card, goes straight to the API through post with the login token. Results are checked both on
 * screen and in the store rows: bankCards, withdrawals and the member's bal.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * U14: the old wallet (MyWalletActivity, opened by a push that names it), its bank cards
 * (ActBankCardList, ActBindBankCard, ActBankCdList), the withdrawal to a bank card (ActWithDraw,
 * from ActDocService) and the income list (ActIncome).
 */
public class MyWalletActivityTest extends AppTestCase {

    /**
     * The mobile every test logs in with and uses to find the member row. All cards and
     * withdrawals here belong to this member.
     */
    private static final String DOCTOR = "13800000004";

    /**
     * Linear search of the bankCards rows for this member and card number. Returns the first
     * match, or null when there is none; the unbinding test relies on that null to see the card
     * gone.
     */
    private static JsonObject cardOf(int memberId, String cardNo) {
        for (JsonObject c : server.store().rows("bankCards")) {
            if (c.get("memberId").getAsInt() == memberId && cardNo.equals(c.get("bankCardNo").getAsString())) {
                return c;
            }
        }
        return null;
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads a field's hint. The refusal tests compare each toast against it.
     */
    private static String hint(android.app.Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getHint().toString();
    }

    /**
     * Posts JSON to the API under /api/v1/ with the token in the authorization header and returns
     * the raw body without checking the status. Callers check the effect in the store instead.
     */
    private static String post(String token, String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/api/v1/" + path).header("authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** U14 cards: 我的钱包 → 银行卡 → 添加: name, ID card, bank from the bank list, card number, phone and its code → the card is listed. */
    @Test
    public void bindingABankCardListsIt() throws Exception {
        logIn(DOCTOR);
        JsonObject me = server.store().memberByMobile(DOCTOR);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, fromPush(MyWalletActivity.class)).setup().get();
        // The balance text stays empty until the server replies. It then reads the stored bal
        // followed by 元, e.g. a bal of "12.50" reads "12.50元".
        waitFor(() -> !text(wallet.findViewById(R.id.tvBalance)).isEmpty());
        assertEquals(me.get("bal").getAsString() + "元", text(wallet.findViewById(R.id.tvBalance)));
        // The 银行卡 label sits inside its row, so the tap goes to the label's parent view.
        click((View) withText(wallet.getWindow().getDecorView(), "银行卡").getParent());
        Intent next = nextStarted();
        assertTrue(started(next, ActBankCardList.class));
        ActivityController<ActBankCardList> cards = Robolectric.buildActivity(ActBankCardList.class, next).setup();
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) ((RecyclerView) cards.get().findViewById(R.id.recyclerView)).getAdapter();
        // The adapter's empty view being set is what the wait takes as the sign the list has
        // loaded. After that, before counts the cards this member already has.
        waitFor(() -> listed.getEmptyView() != null);
        int before = listed.getData().size();
        // after the cards (or in their place) the list offers the same way on
        assertNotNull(withText(row(cards.get().findViewById(R.id.recyclerView), before), "添加银行卡"));

        tapText(cards.get().getWindow().getDecorView(), "添加");
        next = nextStarted();
        assertTrue(started(next, ActBindBankCard.class));
        ActBindBankCard bind = Robolectric.buildActivity(ActBindBankCard.class, next).setup().get();
        type(bind, R.id.edtName, "赵医生");
        type(bind, R.id.edtIdCard, "110101198001010011");
        click(bind.findViewById(R.id.tvChoiceBankCard));
        next = nextStarted();
        assertTrue(started(next, ActBankCdList.class));
        ActBankCdList banks = Robolectric.buildActivity(ActBankCdList.class, next).setup().get();
        RecyclerView bankRows = banks.findViewById(R.id.recyclerView);
        // More than one bank must be listed before the first is picked, so the pick is made from a
        // loaded list.
        waitFor(() -> bankRows.getAdapter().getItemCount() > 1);
        click(row(bankRows, 0));
        // Picking a bank closes the bank list at once. The chosen name then appears on the bind
        // form.
        assertTrue(banks.isFinishing());
        waitFor(() -> "中国工商银行".equals(text(bind.findViewById(R.id.tvChoiceBankCard))));
        // The 16-digit prefix is followed by 100 + before. With two cards already bound the number
        // ends in 102 and is 19 digits long: 6222020200112233102.
        String cardNo = "6222020200112233" + (100 + before);
        type(bind, R.id.edtBankCard, cardNo);
        type(bind, R.id.edtMobile, "13912340004");
        tapText(bind.getWindow().getDecorView(), "获取验证码");
        // The server keeps the last code sent to each mobile, and the test types that code back
        // in.
        waitFor(() -> server.lastSmsCode("13912340004") != null);
        type(bind, R.id.edtCode, server.lastSmsCode("13912340004"));
        tapText(bind.getWindow().getDecorView(), "提交");
        // The bind form closes itself on success, so its finishing is the sign the bind went
        // through.
        waitFor(bind::isFinishing);
        JsonObject card = cardOf(me.get("id").getAsInt(), cardNo);
        // The row stores the bank as cd 64-01, the bank picked from the top of the list, along
        // with the holder's name as typed.
        assertEquals("64-01", card.get("cd").getAsString());
        assertEquals("赵医生", card.get("name").getAsString());

        // Pausing and resuming the card list makes it load again, as on returning from the bind
        // screen. The wait then sees one more card.
        cards.pause().resume();
        waitFor(() -> listed.getData().size() == before + 1);
        RecyclerView rows = cards.get().findViewById(R.id.recyclerView);
        // Keeps the first and last four digits and puts a star for every character between. For
        // 6222020200112233102 that gives 6222***********3102, with 11 stars.
        String starred = cardNo.substring(0, 4) + cardNo.substring(4, cardNo.length() - 4).replaceAll(".", "*") + cardNo.substring(cardNo.length() - 4);
        boolean shown = false;
        // The new card may sit in any row, so every row is checked for the masked number together
        // with the bank name.
        for (int i = 0; i < listed.getData().size(); i++) {
            shown |= starred.equals(text(row(rows, i).findViewById(R.id.tvBancCardNo)))
                    && "中国工商银行".equals(text(row(rows, i).findViewById(R.id.tvBankName)));
        }
        assertTrue(shown);
    }

    /** U14 cards: swiping a card off the card list unbinds it (已解绑) and it is gone from the list. */
    @Test
    public void swipingACardAwayUnbindsIt() throws Exception {
        String token = logIn(DOCTOR);
        int me = server.store().memberByMobile(DOCTOR).get("id").getAsInt();
        post(token, "sms/sendVcode", "{\"mobile\":\"13912340046\",\"operaType\":5}");
        // Adding 100 to the store's row count gives a three-digit suffix that differs for each
        // count, keeping this card number apart from cards bound earlier.
        String cardNo = "6222020200776655" + (100 + server.store().rows("bankCards").size());
        post(token, "totalMoney/bindBankcard", "{\"name\":\"赵医生\",\"cd\":\"64-01\",\"tp\":\"64\",\"bankCardNo\":\"" + cardNo
                + "\",\"mobile\":\"13912340046\",\"vcode\":\"" + server.lastSmsCode("13912340046") + "\"}");
        assertNotNull(cardOf(me, cardNo));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, fromPush(MyWalletActivity.class)).setup().get();
        click(wallet.findViewById(R.id.bankcard));
        ActBankCardList cards = Robolectric.buildActivity(ActBankCardList.class, nextStarted()).setup().get();
        RecyclerView rows = cards.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        waitFor(() -> listed.getEmptyView() != null);
        int before = listed.getData().size();
        // row ends up as the last row whose masked number ends in the new card's last four digits,
        // which the mask leaves in view.
        android.view.View row = null;
        for (int i = 0; i < before; i++) {
            row = text(row(rows, i).findViewById(R.id.tvBancCardNo)).endsWith(cardNo.substring(cardNo.length() - 4)) ? row(rows, i) : row;
        }
        // The swipe runs along the row's vertical centre. It starts at 90% of the list width and
        // moves 8.5% left per step over ten moves: 0.9 − 10 × 0.085 = 0.05. So it ends at 5%,
        // after 110 ms, having crossed 85% of the width right to left.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, rows.getWidth() * 0.9f, y, 0));
        for (int step = 1; step <= 10; step++) {
            rows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 10, android.view.MotionEvent.ACTION_MOVE,
                    rows.getWidth() * (0.9f - step * 0.085f), y, 0));
        }
        rows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, rows.getWidth() * 0.05f, y, 0));
        // Two seconds of main-looper time let the swipe settle and the unbind request run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // Both the store and the toast are awaited together, so neither alone ends the wait.
        waitFor(() -> cardOf(me, cardNo) == null && "已解绑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before - 1, listed.getData().size());
    }

    /** U14 withdrawal: 提现 from the consultation service, the card picked from the card list, an amount → balance down, and the income list shows it in the day's total. */
    @Test
    public void withdrawingToABankCardShowsInTheIncome() throws Exception {
        String token = logIn(DOCTOR);
        JsonObject me = server.store().memberByMobile(DOCTOR);
        post(token, "sms/sendVcode", "{\"mobile\":\"13912340044\",\"operaType\":5}");
        String cardNo = "6222020200998877" + (100 + server.store().rows("bankCards").size());
        // This card is bound as cd 64-02 with an ID card number. The balance is read after
        // binding, just before the withdrawal.
        post(token, "totalMoney/bindBankcard", "{\"name\":\"赵医生\",\"identityCard\":\"110101198001010011\",\"cd\":\"64-02\",\"tp\":\"64\","
                + "\"bankCardNo\":\"" + cardNo + "\",\"mobile\":\"13912340044\",\"vcode\":\"" + server.lastSmsCode("13912340044") + "\"}");
        JsonObject card = cardOf(me.get("id").getAsInt(), cardNo);
        BigDecimal balance = new BigDecimal(server.store().memberByMobile(DOCTOR).get("bal").getAsString());

        ActDocService service = Robolectric.buildActivity(ActDocService.class, fromPush(ActDocService.class)).setup().get();
        click(service.findViewById(R.id.tvWithDraw));
        Intent next = nextStarted();
        assertTrue(started(next, ActWithDraw.class));
        ActWithDraw withdraw = Robolectric.buildActivity(ActWithDraw.class, next).setup().get();
        click(withdraw.findViewById(R.id.tvBankCard));
        next = nextStarted();
        assertTrue(started(next, ActBankCardList.class));
        // The card list is opened with selectCard set. In this mode a tapped row is handed back
        // and the list closes, as the isFinishing check below shows.
        assertTrue(next.getBooleanExtra("selectCard", false));
        ActBankCardList cards = Robolectric.buildActivity(ActBankCardList.class, next).setup().get();
        RecyclerView rows = cards.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        waitFor(() -> listed.getEmptyView() != null);
        // at stays −1 if no row matches. If several rows match, the last one wins.
        int at = -1;
        for (int i = 0; i < listed.getData().size(); i++) {
            if (text(row(rows, i).findViewById(R.id.tvBancCardNo)).endsWith(cardNo.substring(cardNo.length() - 4))) {
                at = i;
            }
        }
        click(row(rows, at));
        assertTrue(cards.isFinishing());
        // The withdrawal form shows the bank of the chosen card; 64-02 reads 中国建设银行.
        waitFor(() -> "中国建设银行".equals(text(withdraw.findViewById(R.id.tvBankCard))));
        type(withdraw, R.id.edtAmount, "10");
        click(withdraw.findViewById(R.id.btnSubmit));
        waitFor(withdraw::isFinishing);
        // BigDecimal.equals compares scale too, so the stored balance must keep its scale. For
        // example, 100.00 − 10 = 90.00 must come back as "90.00", not "90".
        assertEquals(balance.subtract(BigDecimal.TEN), new BigDecimal(server.store().memberByMobile(DOCTOR).get("bal").getAsString()));
        boolean recorded = false;
        for (JsonObject w : server.store().rows("withdrawals")) {
            // A withdrawal row without a bindId is compared against null and never matches, so
            // only a row carrying this card's bindId counts.
            recorded |= card.get("bindId").getAsString().equals(w.has("bindId") ? w.get("bindId").getAsString() : null);
        }
        assertTrue(recorded);

        ActIncome income = Robolectric.buildActivity(ActIncome.class, fromPush(ActIncome.class, "title", "收入明细")).setup().get();
        assertEquals("收入明细", text(income.findViewById(R.id.toolbarTitle)));
        RecyclerView records = income.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> today = (BaseQuickAdapter<?, ?>) records.getAdapter();
        waitFor(() -> today.getData().size() > 0);
        android.view.View first = row(records, 1); // after the header
        assertEquals("提现", text(first.findViewById(R.id.tvType)));
        assertEquals("-10.00 元", text(first.findViewById(R.id.tvPrice)));
        BigDecimal dayTotal = BigDecimal.ZERO;
        // Rows 1 up to the data size are the day's lines below the header. The loop adds their
        // prices after dropping " 元". For example, lines −10.00 and 25.00 give 15.00, which row 0
        // must show as "15.00 元".
        for (int i = 1; i <= today.getData().size(); i++) {
            dayTotal = dayTotal.add(new BigDecimal(text(row(records, i).findViewById(R.id.tvPrice)).replace(" 元", "")));
        }
        assertEquals(dayTotal + " 元", text(row(records, 0).findViewById(R.id.tvAllIncome)));  // the total of the day's lines
    }

    /** U14 rules: binding refuses the first empty field in screen order; withdrawing needs a card and an amount, and no more than the balance. */
    @Test
    public void incompleteBindingAndWithdrawalAreRefused() throws Exception {
        String token = logIn(DOCTOR);
        // Built without extras: the bind form is filled in step by step, and each submit stops at
        // the next empty field.
        ActBindBankCard bind = Robolectric.buildActivity(ActBindBankCard.class).setup().get();
        // each refusal names the field by the hint that field shows
        click(bind.findViewById(R.id.btnSubmit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入真实姓名", hint(bind, R.id.edtName));
        type(bind, R.id.edtName, "赵医生");
        click(bind.findViewById(R.id.btnSubmit));
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入身份证号码", hint(bind, R.id.edtIdCard));
        type(bind, R.id.edtIdCard, "110101198001010011");
        click(bind.findViewById(R.id.btnSubmit));
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择开户行", hint(bind, R.id.tvChoiceBankCard));
        // A seven-digit mobile is refused by the code button before any code is asked for, even
        // though no bank has been chosen yet.
        type(bind, R.id.edtMobile, "1391234");
        click(bind.findViewById(R.id.btnGetCode));
        assertEquals("手机号码格式有误", ShadowToast.getTextOfLatestToast());
        // None of the refusals above closes the form.
        assertFalse(bind.isFinishing());

        // Opened without extras, so no card is chosen and the first refusal is about the card.
        ActWithDraw withdraw = Robolectric.buildActivity(ActWithDraw.class).setup().get();
        click(withdraw.findViewById(R.id.btnSubmit));
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        post(token, "sms/sendVcode", "{\"mobile\":\"13912340045\",\"operaType\":5}");
        String cardNo = "6222020200554433" + (100 + server.store().rows("bankCards").size());
        post(token, "totalMoney/bindBankcard", "{\"name\":\"赵医生\",\"cd\":\"64-03\",\"tp\":\"64\",\"bankCardNo\":\"" + cardNo
                + "\",\"mobile\":\"13912340045\",\"vcode\":\"" + server.lastSmsCode("13912340045") + "\"}");
        JsonObject card = cardOf(server.store().memberByMobile(DOCTOR).get("id").getAsInt(), cardNo);
        assertNotNull(card);
        click(withdraw.findViewById(R.id.tvBankCard));
        ActBankCardList cards = Robolectric.buildActivity(ActBankCardList.class, nextStarted()).setup().get();
        RecyclerView rows = cards.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        waitFor(() -> listed.getEmptyView() != null);
        for (int i = 0; i < listed.getData().size(); i++) {
            if (text(row(rows, i).findViewById(R.id.tvBancCardNo)).endsWith(cardNo.substring(cardNo.length() - 4))) {
                click(row(rows, i));
                break;
            }
        }
        // The card bound as 64-03 shows as 招商银行 once picked.
        waitFor(() -> "招商银行".equals(text(withdraw.findViewById(R.id.tvBankCard))));
        click(withdraw.findViewById(R.id.btnSubmit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        String balance = server.store().memberByMobile(DOCTOR).get("bal").getAsString();
        // One more than the balance, e.g. 90.00 becomes 91.00. toPlainString keeps the typed
        // amount free of exponent notation.
        type(withdraw, R.id.edtAmount, new BigDecimal(balance).add(BigDecimal.ONE).toPlainString());
        click(withdraw.findViewById(R.id.btnSubmit));
        // Too large an amount is refused in a dialog, not a toast.
        waitFor(() -> withText(dialog(), "余额不足") != null);
        assertFalse(withdraw.isFinishing());
        // The refused withdrawal leaves the stored balance string exactly as it was.
        assertEquals(balance, server.store().memberByMobile(DOCTOR).get("bal").getAsString());
    }
}
