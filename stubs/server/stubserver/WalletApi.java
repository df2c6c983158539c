// Stand-in for the app's backend server: balance, ledger, withdrawals, bank cards, points, daily
// tasks and sign-in, the points mall, red packets, paid articles, messages and the daily question.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps backend routes for the wallet, points, mall, red packets, paid articles, messages and the
 * daily question to handlers: register binds each path on the StubServer to a lambda or private
 * method that reads request parameters through Call, filters the Store's in-memory tables by the
 * calling member's id and returns a Gson object, usually paged through c.paged. Refusals throw
 * StubError with a status and a message, and successes may set c.message. Money and points change
 * only through store.moveBalance and store.moveScore, which keep the member object and its logs in
 * step. Per-day limits, the sign-in streak and today's question all count from local midnight
 * (today()). Opening the task list signs the member in for the day. createOrder falls back to the
 * product that beforeCreateOrder stored on the member as pendingMerchandise, so it needs that call
 * first unless the request names a merchandise id itself.
 */
final class WalletApi {
    private static final String[] MSG_TYPES = {"HD", "XT", "HB", "XZS"};
    private static final String[] MSG_TITLES = {"互动消息", "系统通知", "红包消息", "小助手"};
    private static final int[] SIGN_SCORES = {5, 5, 10, 10, 15, 15, 20};
    private static final String[] RANK_COLORS = {"#FF5B45", "#FF9B26", "#FFC926"};

    private WalletApi() {
    }

    static void register(StubServer s) {
        s.on("balance/balance", WalletApi::balance);
        s.on("totalMoney/totalMoney", c -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject x : records(c)) {
                sum = sum.add(J.money(x, "chgAmt"));
            }
            return J.o("xacInfo", J.o("bal", J.money(sum)));
        });
        s.on("totalMoney/gainRecord", WalletApi::gainRecord);
        s.on("totalMoney/wxssCdList", c -> {
            String tp = c.strOr("", "tp", "cd", "type", "code");
            if (tp.isEmpty()) {
                tp = c.anyString() == null ? "60" : c.anyString();
            }
            final String cat = tp;
            return J.o("wxssCd", J.a(c.store.where("wxssCd", x -> J.same(x, "tp", cat))));
        });
        s.on("totalMoney/withdrawDeposit", WalletApi::withdraw);
        s.on("totalMoney/myBankcard", c -> {
            List<JsonObject> rows = c.store.where("bankCards", x -> J.i(x, "memberId") == c.memberId());
            return c.paged(rows, "bbindBankcardExpList");
        });
        s.on("totalMoney/bindBankcard", WalletApi::bindCard);
        s.on("totalMoney/unBinkBankcard", c -> {
            String id = c.need("bindId", "bindId", "id");
            if (!c.store.table("bankCards").removeIf(x -> J.same(x, "bindId", id) && J.i(x, "memberId") == c.memberId())) {
                throw new StubError(404, "银行卡不存在");
            }
            return new JsonObject();
        });
        s.on("score/listScore", WalletApi::listScore);
        s.on("score/remindSign", c -> {
            int on = J.i(c.member, "remindSign") == 1 ? 0 : 1;
            c.member.addProperty("remindSign", on);
            return J.o("remindSign", on);
        });
        s.on("score/myScoreDetail", c -> {
            List<JsonObject> rows = c.store.where("scoreLog", x -> J.i(x, "memberId") == c.memberId());
            rows.sort(J.newestFirst("crtTm"));
            JsonObject out = c.paged(rows, "scoreDetail");
            out.addProperty("allScore", String.valueOf(J.i(c.member, "score")));
            return out;
        });
        s.on("score/merchandiseList", c -> {
            JsonObject out = c.paged(c.store.where("products", p -> J.i(p, "state") == 1), "snsPointsMerchandises");
            out.addProperty("allScore", String.valueOf(J.i(c.member, "score")));
            return out;
        });
        s.on("score/selectProductDetail", c -> J.o("snsPointsMerchandises", ContentApi.need(c, "products", c.id("baseId", "id"))));
        s.on("score/beforeCreateOrder", WalletApi::beforeExchange);
        s.on("score/createOrder", WalletApi::exchange);
        s.on("score/selectOrderList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : c.store.where("exchanges", e -> J.i(e, "memberId") == c.memberId())) {
                // the record's state is its product's: 1 once taken off the shelf
                JsonObject p = c.store.find("products", "id", J.s(x, "merchandiseId"));
                JsonObject v = x.deepCopy();
                v.addProperty("state", p != null && J.i(p, "state") == 1 ? 0 : 1);
                rows.add(v);
            }
            rows.sort(J.newestFirst("crtTm"));
            return c.paged(rows, "data");
        });
        s.on("envelopes/myEnvelopesList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = c.store.where("redPackets", x -> J.i(x, "memberId") == c.memberId());
            mine.sort(J.newestFirst("sendtm"));
            for (JsonObject r : mine) {
                rows.add(J.o("id", J.i(r, "id"), "name", J.s(r, "name"), "state", J.i(r, "state"), "click", J.i(r, "state") == 1,
                        "sendtm", J.s(r, "sendtm")));
            }
            return c.paged(rows, "data");
        });
        s.on("envelopes/clickEnvelopes", c -> {
            JsonObject r = redPacket(c);
            if (J.i(r, "state") != 0) {
                throw new StubError(400, "红包已领取");
            }
            r.addProperty("state", 1);
            r.addProperty("receivetm", System.currentTimeMillis());
            c.store.moveBalance(c.member, J.money(r, "money"), "60-03", J.s(r, "id"));
            c.message = "领取成功";
            return J.o("money", J.s(r, "money"));
        });
        s.on("envelopes/selectEnvelopesDetail", c -> J.o("snsRedEnvelopes", redPacket(c).deepCopy()));
        s.on("cmsorder/createBeforeOrder", c -> {
            JsonObject a = ContentApi.need(c, "articles", c.id("baseId", "id"));
            return J.o("id", J.i(a, "id"), "title", J.s(a, "title"), "url", J.s(a, "pic"), "weChatMoney", J.s(a, "weChatMoney", "0.00"),
                    "integralMoney", J.s(a, "integralMoney", "0"), "weChatType", J.i(a, "weChatType"), "integralType", J.i(a, "integralType"),
                    "canUserScore", J.i(c.member, "score"));
        });
        s.on("cmsorder/createOrder", WalletApi::articleOrder);
        s.on("cmsorder/orderList", c -> {
            List<JsonObject> rows = c.store.where("articleOrders", x -> J.i(x, "memberId") == c.memberId());
            rows.sort(J.newestFirst("creattime"));
            return c.paged(rows, "cmsArticleOrder");
        });
        s.on("cmsorder/orderDetail", c -> J.o("cmsArticleOrder", myArticleOrder(c)));
        s.on("cmsorder/cancleOrder", c -> {
            JsonObject o = myArticleOrder(c);
            if (J.i(o, "orderStatus") != 0) {
                throw new StubError(400, "订单当前状态不能取消");
            }
            o.addProperty("orderStatus", 2);
            o.addProperty("cancellationtime", J.now());
            return new JsonObject();
        });
        s.on("cmspay/wxpay", c -> {
            JsonObject o = myArticleOrder(c);
            if (J.i(o, "orderStatus") != 0) {
                throw new StubError(400, "订单无需支付");
            }
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            return J.o("wxOrderDetail", J.o("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", "prepay-" + J.s(o, "id"),
                    "noncestr", Long.toHexString(System.nanoTime()), "timestamp", ts, "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                    "sign", Integer.toHexString((J.s(o, "id") + ts).hashCode())));
        });
        s.on("message/allMessageList", WalletApi::allMessages);
        s.on("message/messagePushLogList", c -> {
            String type = c.strOr("", "bType");
            List<JsonObject> rows = c.store.where("messages", m -> J.i(m, "memberId") == c.memberId() && (type.isEmpty() || J.same(m, "bType", type)));
            rows.sort(J.newestFirst("sendtm"));
            return c.paged(rows, "messagePushLogList");
        });
        s.on("message/readMessage", c -> {
            String type = c.strOr("", "bType");
            int id = c.num(0, "id", "msgId");
            for (JsonObject m : c.store.where("messages", x -> J.i(x, "memberId") == c.memberId())) {
                if (id > 0 ? J.i(m, "msgId") == id : J.same(m, "bType", type)) {
                    m.addProperty("read", 1);
                }
            }
            return J.o("totalElements", 0, "messagePushLogList", new JsonArray());
        });
        s.on("sms/selectJGById", c -> {
            JsonObject m = c.store.find("messages", "msgId", c.id("id", "msgId"));
            if (m == null || J.i(m, "memberId") != c.memberId()) {
                throw new StubError(404, "消息不存在");
            }
            // the best-answer screen reads the question and the answer Base64-encoded, and who asked
            JsonObject order = c.store.find("orders", "orderId", J.s(m, "msgBsnId"));
            JsonObject patient = order == null ? null : c.store.find("patients", "visitorId", J.s(order, "visitorId"));
            java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
            JsonObject inner = J.o("cstConsultId", J.s(m, "msgBsnId"), "cstConsultDetailId", J.s(m, "msgBsnId"),
                    "cntnt", b64.encodeToString(J.s(m, "content").getBytes(StandardCharsets.UTF_8)),
                    "issu", b64.encodeToString((order == null ? J.s(m, "title") : J.s(order, "issu")).getBytes(StandardCharsets.UTF_8)),
                    "sender", J.o("name", patient == null ? "" : J.s(patient, "visitorName")),
                    "crtTm", J.l(m, "sendtm"), "sendTime", J.l(m, "sendtm"), "lnchRcvTpCd", "C");
            JsonObject push = J.o("msgType", String.valueOf(J.i(m, "type")), "pushid", J.s(m, "msgId"), "content", StubServer.GSON.toJson(inner));
            return J.o("msg", StubServer.GSON.toJson(push));
        });
        s.on("dailyquestion/dailyQuestionIndex", WalletApi::questionIndex);
        s.on("dailyquestion/dailyQuestionList", c -> {
            int choose = c.num(1, "choose");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : pastQuestions(c)) {
                JsonObject a = answer(c, q);
                if (a != null && (choose == 1 || J.i(a, "result") == 0)) {
                    rows.add(J.o("id", J.i(q, "id"), "title", J.s(q, "title"), "okScore", J.s(q, "okScore"), "result", J.i(a, "result")));
                }
            }
            return c.paged(rows, "data");
        });
        s.on("dailyquestion/dailyQuestionDetail", c -> J.o("cmsDailyQuestion", question(c, questionOrToday(c, c.id("baseId", "id")))));
        s.on("dailyquestion/commitAnswer", WalletApi::commitAnswer);
        s.on("dailyquestion/questionRanking", WalletApi::ranking);
        s.on("cms/getQA", c -> c.paged(c.store.table("faq"), "qaList"));
    }

    // ---- daily tasks ----------------------------------------------------------------------------

    static long today() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static int doneToday(Call c, int type) {
        long from = today();
        return c.store.where("scoreLog", x -> J.i(x, "memberId") == c.memberId() && J.i(x, "type") == type && J.l(x, "crtTm") >= from).size();
    }

    /** Awards a daily task's points while today's count is under its limit; returns the notice (nib) or "". */
    static String task(Call c, int type) {
        JsonObject t = c.store.find("tasks", "type", type);
        if (t == null || doneToday(c, type) >= J.i(t, "maxTime")) {
            return "";
        }
        c.store.moveScore(c.member, J.i(t, "score"), type, J.s(t, "title"));
        return J.s(t, "title") + " +" + J.i(t, "score") + "积分";
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** The task page. Opening it signs the member in for today. */
    private static Object listScore(Call c) {
        JsonArray days = Store.arr(c.member, "signDays");
        String todayStr = day(System.currentTimeMillis());
        boolean signedToday = days.size() > 0 && todayStr.equals(days.get(days.size() - 1).getAsString());
        int streak = 0;
        long d = today();
        for (int i = days.size() - 1; i >= 0; i--) {
            String want = day(d - (signedToday ? 0 : 86400000L) - (long) streak * 86400000L);
            if (!want.equals(days.get(i).getAsString())) {
                break;
            }
            streak++;
        }
        if (!signedToday) {
            days.add(todayStr);
            streak++;
            int pts = SIGN_SCORES[(streak - 1) % 7];
            c.store.moveScore(c.member, pts, 5, "每日签到");
        }
        int inWeek = (streak - 1) % 7 + 1;
        JsonArray signIn = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            long when = today() + (long) (i - inWeek) * 86400000L;
            signIn.add(J.o("day", String.valueOf(i), "score", String.valueOf(SIGN_SCORES[i - 1]), "signIn", i <= inWeek ? 1 : 0,
                    "time", String.valueOf(when)));
        }
        JsonArray tasks = new JsonArray();
        for (JsonObject t : c.store.table("tasks")) {
            tasks.add(J.o("type", J.i(t, "type"), "title", J.s(t, "title"), "score", J.s(t, "score"), "maxTime", J.i(t, "maxTime"),
                    "successTime", doneToday(c, J.i(t, "type"))));
        }
        return J.o("allScore", String.valueOf(J.i(c.member, "score")), "remindSign", J.i(c.member, "remindSign"), "signIn", signIn,
                "everyDayTask", tasks);
    }

    // ---- money --------------------------------------------------------------------------------

    private static BigDecimal param(Call c, String cd, BigDecimal def) {
        JsonObject p = c.store.param(cd);
        String v = p == null ? null : J.s(p, "doubleValue", J.s(p, "integerValue", J.s(p, "stringValue")));
        try {
            return v == null ? def : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int remainingWithdrawals(Call c) {
        long from = today();
        int used = c.store.where("withdrawals", x -> J.i(x, "memberId") == c.memberId() && J.l(x, "crtTm") >= from).size();
        return Math.max(0, param(c, "AC_WITHDRAW_TOTAL_TIMES", BigDecimal.valueOf(3)).intValue() - used);
    }

    private static Object balance(Call c) {
        return J.o("xacInfo", J.o("bal", J.money(J.money(c.member, "bal")),
                "minAmount", J.money(param(c, "AC_WITHDRAW_MIN_AMOUNT", BigDecimal.ONE)), "remainingTimes", String.valueOf(remainingWithdrawals(c))));
    }

    private static Object withdraw(Call c) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.need("提现金额", "amount", "money"));
        } catch (NumberFormatException e) {
            throw new StubError(400, "提现金额格式不正确");
        }
        // the old screen (ActWithDraw) withdraws to a bound bank card, named by bindId; the newer one to WeChat
        String bindId = c.str("bindId");
        JsonObject card = bindId == null ? null : c.store.find("bankCards", "bindId", bindId);
        if (bindId != null && (card == null || J.i(card, "memberId") != c.memberId())) {
            throw new StubError(400, "银行卡不存在");
        }
        if (card == null && J.s(c.member, "openid", "").isEmpty()) {
            throw new StubError(400, "请先绑定微信");
        }
        BigDecimal min = param(c, "AC_WITHDRAW_MIN_AMOUNT", BigDecimal.ONE);
        BigDecimal max = param(c, "AC_WITHDRAW_MAX_AMOUNT", BigDecimal.valueOf(5000));
        if (amount.signum() <= 0 || amount.compareTo(min) < 0) {
            throw new StubError(400, "单次提现金额不能低于" + J.money(min) + "元");
        }
        if (amount.compareTo(max) > 0) {
            throw new StubError(400, "单次提现金额不能超过" + J.money(max) + "元");
        }
        if (amount.compareTo(J.money(c.member, "bal")) > 0) {
            throw new StubError(400, "余额不足");
        }
        if (remainingWithdrawals(c) <= 0) {
            throw new StubError(400, "今日提现次数已用完");
        }
        c.store.moveBalance(c.member, amount.negate(), "60-02", null);
        c.store.insert("withdrawals", J.o("memberId", c.memberId(), "amount", J.money(amount), "openid", J.s(c.member, "openid"),
                "bindId", bindId, "crtTm", System.currentTimeMillis()));
        c.message = "提现申请已提交";
        return new JsonObject();
    }

    private static long date(Call c, String key) {
        String v = c.strOr("", key).trim();
        if (v.isEmpty()) {
            return -1;
        }
        try {
            return new SimpleDateFormat(v.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(v).getTime();
        } catch (ParseException e) {
            throw new StubError(400, "日期格式不正确: " + v);
        }
    }

    /** The member's ledger lines that the filter (acChgTpCd, startDate, endDate) selects, newest first. */
    private static List<JsonObject> records(Call c) {
        String type = c.strOr("", "acChgTpCd");
        long from = date(c, "startDate");
        long to = date(c, "endDate");
        List<JsonObject> mine = c.store.where("ledger", x -> J.i(x, "doctorId") == c.memberId()
                && (type.isEmpty() || J.same(x, "acChgTpCd", type)) && (from < 0 || J.l(x, "chgTm") >= from) && (to < 0 || J.l(x, "chgTm") <= to));
        mine.sort(J.newestFirst("chgTm"));
        return mine;
    }

    private static Object gainRecord(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : records(c)) {
            BigDecimal amt = J.money(x, "chgAmt");
            JsonObject v = x.deepCopy();
            v.addProperty("acChgTpString", c.store.name(J.s(x, "acChgTpCd")));
            v.addProperty("chgAmtString", (amt.signum() > 0 ? "+" : "") + J.money(amt));
            rows.add(v);
        }
        return c.paged(rows, "xacChgDetailList");
    }

    private static Object bindCard(Call c) {
        String mobile = c.need("手机号", "mobile");
        AccountApi.checkCode(c, mobile, c.str("vcode"), true);
        String no = c.need("卡号", "bankCardNo").replace(" ", "");
        if (!no.matches("\\d{12,19}")) {
            throw new StubError(400, "卡号格式不正确");
        }
        String cd = c.strOr("", "cd");
        JsonObject bank = c.store.find("wxssCd", "cd", cd);
        c.store.insert("bankCards", J.o("bindId", String.valueOf(c.store.nextId()), "memberId", c.memberId(), "name", c.need("姓名", "name"),
                "identityCard", c.strOr("", "identityCard"), "bankCardNo", no, "bankCardNoString", bank == null ? "" : J.s(bank, "dsc"),
                "cd", cd, "dsc", bank == null ? "" : J.s(bank, "dsc"), "bankName", bank == null ? "" : J.s(bank, "dsc"), "bankCardUrl", "/files/seed-bank-" + cd + ".png",
                "backgroundColor", bank == null ? "#3F7FD6" : J.s(bank, "color", "#3F7FD6"), "mobile", mobile));
        return new JsonObject();
    }

    // ---- mall, red packets ---------------------------------------------------------------------

    private static JsonObject exchangeCheck(Call c, JsonObject p) {
        int need = J.i(p, "exchangePoints");
        int have = J.i(c.member, "score");
        final String pid = J.s(p, "id");
        int mine = c.store.where("exchanges", x -> J.i(x, "memberId") == c.memberId() && J.same(x, "merchandiseId", pid)).size();
        int flag;
        String text;
        if (J.i(p, "state") != 1 || J.i(p, "commodityNumber") <= 0) {
            flag = 2;
            text = "商品已兑完";
        } else if (J.i(p, "limitExchange") > 0 && mine >= J.i(p, "limitExchange")) {
            flag = 4;
            text = "已达兑换上限";
        } else if (have < need) {
            flag = 1;
            text = "积分不足";
        } else if (J.i(p, "material") == 0) {
            flag = 3;
            text = "请确认收货地址";
        } else {
            flag = 0;
            text = "可以兑换";
        }
        JsonObject addr = c.member.has("address") ? c.member.getAsJsonObject("address") : new JsonObject();
        JsonObject out = J.o("holdFlag", flag, "holdFlagStr", text, "needScore", String.valueOf(need), "merchandiseId", J.i(p, "id"),
                "baseId", J.i(p, "id"));
        for (String k : new String[]{"provinceCd", "cityCd", "provinceName", "cityName", "consigneeName", "consigneeMobile", "consigneeAddress"}) {
            out.addProperty(k, J.s(addr, k)); // null until the member has given an address
        }
        return out;
    }

    private static Object beforeExchange(Call c) {
        JsonObject p = ContentApi.need(c, "products", c.id("baseId", "id"));
        c.member.addProperty("pendingMerchandise", J.i(p, "id"));
        return exchangeCheck(c, p);
    }

    /** Takes the beforeCreateOrder result back (address possibly edited), deducts the points. */
    private static Object exchange(Call c) {
        int pid = c.num(J.i(c.member, "pendingMerchandise"), "merchandiseId", "baseId", "id");
        JsonObject p = ContentApi.need(c, "products", pid);
        JsonObject check = exchangeCheck(c, p);
        int flag = J.i(check, "holdFlag");
        if (flag != 0 && flag != 3) {
            throw new StubError(400, J.s(check, "holdFlagStr"));
        }
        JsonObject addr = new JsonObject();
        if (J.i(p, "material") == 0) {
            for (String k : new String[]{"consigneeName", "consigneeMobile", "consigneeAddress"}) {
                addr.addProperty(k, c.need("收货信息", k));
            }
            for (String k : new String[]{"provinceCd", "cityCd"}) {
                addr.addProperty(k, c.strOr("", k));
            }
            addr.addProperty("provinceName", c.strOr(c.store.name(J.s(addr, "provinceCd")), "provinceName"));
            addr.addProperty("cityName", c.strOr(c.store.name(J.s(addr, "cityCd")), "cityName"));
            c.member.add("address", addr);
        }
        c.store.moveScore(c.member, -J.i(p, "exchangePoints"), 7, "兑换 " + J.s(p, "commodityName"));
        p.addProperty("commodityNumber", J.i(p, "commodityNumber") - 1);
        p.addProperty("convertedAmount", J.i(p, "convertedAmount") + 1);
        JsonObject row = J.o("id", c.store.nextId(), "memberId", c.memberId(), "merchandiseId", J.i(p, "id"), "commodityName", J.s(p, "commodityName"),
                "cover", J.s(p, "cover"), "exchangePoints", J.i(p, "exchangePoints"), "material", J.i(p, "material"), "state", 0,
                "logisticsCompany", "", "logisticsOrder", "", "crtTm", System.currentTimeMillis());
        for (Map.Entry<String, JsonElement> e : addr.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        c.store.insert("exchanges", row);
        c.store.addMessage(c.memberId(), "XT", 14, J.s(row, "id"), "兑换成功", "您已成功兑换 " + J.s(p, "commodityName"));
        c.member.remove("pendingMerchandise");
        c.message = "兑换成功";
        return new JsonObject();
    }

    private static JsonObject redPacket(Call c) {
        JsonObject r = ContentApi.need(c, "redPackets", c.id("baseId", "id"));
        if (J.i(r, "memberId") != c.memberId()) {
            throw new StubError(404, "红包不存在");
        }
        return r;
    }

    // ---- paid articles --------------------------------------------------------------------------

    private static JsonObject myArticleOrder(Call c) {
        JsonObject o = ContentApi.need(c, "articleOrders", c.id("baseId", "id", "orderId"));
        if (J.i(o, "memberId") != c.memberId()) {
            throw new StubError(404, "订单不存在");
        }
        return o;
    }

    private static Object articleOrder(Call c) {
        JsonObject a = ContentApi.need(c, "articles", c.id("baseId", "articleId", "id"));
        int pay = c.num(0, "paymentMethod");
        int purchase = c.num(0, "purchaseMmethod", "purchaseMethod");
        final String aid = J.s(a, "id");
        JsonObject open = null;
        for (JsonObject o : c.store.where("articleOrders", x -> J.i(x, "memberId") == c.memberId() && J.same(x, "articleId", aid))) {
            if (J.i(o, "orderStatus") == 1) {
                return orderResult(c, o, 2);
            }
            if (J.i(o, "orderStatus") == 0 && J.i(o, "paymentMethod") == pay && J.i(o, "purchaseMethod") == purchase) {
                open = o;
            }
        }
        if (purchase == 1 && J.i(a, "videoConditions") != 1) {
            throw new StubError(400, "该内容不支持分享解锁");
        }
        if (purchase == 0 && (pay == 1 ? J.i(a, "integralType") : J.i(a, "weChatType")) != 1) {
            throw new StubError(400, pay == 1 ? "该内容不支持积分购买" : "该内容不支持微信购买");
        }
        int points = J.i(a, "integralMoney");
        if (purchase == 0 && pay == 1 && J.i(c.member, "score") < points) {
            c.message = "积分不足";
            return J.o("createStatus", 0, "id", 0, "orderStatus", 0);
        }
        if (open != null) {
            return orderResult(c, open, 2);
        }
        String amount = purchase == 1 ? "0.00" : pay == 1 ? String.valueOf(points) : J.s(a, "weChatMoney", "0.00");
        // payAmount is what the order costs: the order detail shows it, paid or not
        JsonObject o = c.store.insert("articleOrders", J.o("id", c.store.nextId(), "articleId", J.i(a, "id"), "memberId", c.memberId(),
                "purchaseMethod", purchase, "paymentMethod", pay, "orderAmount", amount, "amountDue", amount, "payAmount", amount,
                "paymentOrderno", "", "orderNumber", "AO" + System.currentTimeMillis(), "creattime", J.now(),
                "orderStatus", 0, "title", J.s(a, "title"), "url", J.s(a, "pic"),
                "articleTpCd", J.s(a, "articleTpCd", ""), "inviteTitle", purchase == 1 ? "分享给好友即可免费观看" : "", "type", J.i(a, "type")));
        if (purchase == 0 && pay == 1) {
            c.store.moveScore(c.member, -points, 8, "购买 " + J.s(a, "title"));
            paid(o, amount);
        }
        if (J.i(o, "orderStatus") == 1) {
            closeOthers(c, o);
        }
        return orderResult(c, o, 1);
    }

    private static void paid(JsonObject o, String amount) {
        o.addProperty("orderStatus", 1);
        o.addProperty("payAmount", amount);
        o.addProperty("paymenttime", J.now());
    }

    /** Once one order of an article is paid, the member's other open orders of it are cancelled. */
    private static void closeOthers(Call c, JsonObject paidOrder) {
        for (JsonObject x : c.store.where("articleOrders", y -> J.i(y, "memberId") == c.memberId()
                && J.same(y, "articleId", J.s(paidOrder, "articleId")) && J.i(y, "orderStatus") == 0 && y != paidOrder)) {
            x.addProperty("orderStatus", 2);
            x.addProperty("cancellationtime", J.now());
        }
    }

    private static JsonObject orderResult(Call c, JsonObject o, int status) {
        return J.o("createStatus", status, "id", J.i(o, "id"), "orderStatus", J.i(o, "orderStatus"), "title", J.s(o, "title"),
                "url", J.s(o, "url"), "shareUrl", c.url("/share/article/" + J.s(o, "articleId")), "shareDetail", J.s(o, "inviteTitle", ""));
    }

    // ---- messages -----------------------------------------------------------------------------

    private static Object allMessages(Call c) {
        JsonArray list = new JsonArray();
        int all = 0;
        for (int i = 0; i < MSG_TYPES.length; i++) {
            final String t = MSG_TYPES[i];
            List<JsonObject> rows = c.store.where("messages", m -> J.i(m, "memberId") == c.memberId() && J.same(m, "bType", t));
            rows.sort(J.newestFirst("sendtm"));
            int unread = 0;
            for (JsonObject m : rows) {
                unread += J.i(m, "read") == 0 ? 1 : 0;
            }
            all += unread;
            list.add(J.o("bType", t, "title", rows.isEmpty() ? MSG_TITLES[i] : J.s(rows.get(0), "title"), "num", unread,
                    "sendtm", rows.isEmpty() ? "" : J.s(rows.get(0), "sendtm")));
        }
        return J.o("allNum", all, "allMessageListResponseList", list);
    }

    // ---- daily question -------------------------------------------------------------------------

    private static List<JsonObject> pastQuestions(Call c) {
        long now = System.currentTimeMillis();
        List<JsonObject> qs = c.store.where("questions", q -> J.l(q, "subjectTm") <= now);
        qs.sort(J.newestFirst("subjectTm"));
        return qs;
    }

    private static JsonObject answer(Call c, JsonObject q) {
        for (JsonObject a : c.store.table("answers")) {
            if (J.i(a, "memberId") == c.memberId() && J.same(a, "questionId", J.s(q, "id"))) {
                return a;
            }
        }
        return null;
    }

    /** The question of this id; id 0 (the daily question screen opened from its hub) is today's. */
    static JsonObject questionOrToday(Call c, int id) {
        List<JsonObject> past = pastQuestions(c);
        if (id == 0 && !past.isEmpty() && J.l(past.get(0), "subjectTm") >= today()) {
            return past.get(0);
        }
        return ContentApi.need(c, "questions", id);
    }

    private static JsonObject question(Call c, JsonObject q) {
        JsonObject v = q.deepCopy();
        JsonObject a = answer(c, q);
        v.addProperty("isChoose", a == null ? 0 : 1);
        v.addProperty("result", a == null ? 0 : J.i(a, "result"));
        JsonArray opts = new JsonArray();
        int pos = 0;
        for (JsonElement e : Store.arr(q, "optionList")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("questionId", J.i(q, "id"));
            o.addProperty("memberChoose", a != null && J.same(a, "optionId", J.s(o, "id")) ? 1 : 0);
            o.addProperty("pos", pos++);
            opts.add(o);
        }
        v.add("optionList", opts);
        return v;
    }

    private static Map<Integer, Integer> questionScores(Call c, long since, long until) {
        Map<Integer, Integer> scores = new HashMap<>();
        for (JsonObject a : c.store.table("answers")) {
            if (J.i(a, "result") == 1 && J.l(a, "crtTm") >= since && J.l(a, "crtTm") < until) {
                scores.merge(J.i(a, "memberId"), J.i(a, "score"), Integer::sum);
            }
        }
        return scores;
    }

    private static List<JsonObject> rankRows(Call c, long since, long until) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : questionScores(c, since, until).entrySet()) {
            JsonObject m = c.store.find("members", "id", e.getKey());
            if (m != null) {
                rows.add(J.o("memberId", e.getKey(), "nickName", J.s(m, "nickname"), "score", e.getValue(), "headimg", J.s(m, "headimg")));
            }
        }
        rows.sort((x, y) -> J.i(y, "score") - J.i(x, "score"));
        return rows;
    }

    private static Object questionIndex(Call c) {
        List<JsonObject> past = pastQuestions(c);
        JsonObject todayQ = past.isEmpty() || J.l(past.get(0), "subjectTm") < today() ? null : past.get(0);
        int count = 0;
        int ok = 0;
        int score = 0;
        for (JsonObject a : c.store.where("answers", x -> J.i(x, "memberId") == c.memberId())) {
            count++;
            ok += J.i(a, "result");
            score += J.i(a, "result") == 1 ? J.i(a, "score") : 0;
        }
        JsonArray top = new JsonArray();
        List<JsonObject> ranks = rankRows(c, 0, Long.MAX_VALUE);
        for (JsonObject r : ranks.subList(0, Math.min(3, ranks.size()))) {
            top.add(J.o("nickName", J.s(r, "nickName")));
        }
        int state = todayQ == null ? 0 : answer(c, todayQ) == null ? 1 : 2;
        return J.o("allQuestionScore", String.valueOf(score), "answerQuestionCount", count, "answerQuestionOkCount", ok,
                "okScore", todayQ == null ? "0" : J.s(todayQ, "okScore"), "questionState", state,
                "questionId", todayQ == null ? 0 : J.i(todayQ, "id"), "questionRanking", top);
    }

    private static Object commitAnswer(Call c) {
        JsonObject q = ContentApi.need(c, "questions", c.id("questionId", "baseId"));
        if (answer(c, q) != null) {
            throw new StubError(400, "您已回答过这道题");
        }
        int optionId = c.id("id", "optionId");
        JsonObject chosen = null;
        for (JsonElement e : Store.arr(q, "optionList")) {
            if (J.i(e.getAsJsonObject(), "id") == optionId) {
                chosen = e.getAsJsonObject();
            }
        }
        if (chosen == null) {
            throw new StubError(400, "选项不存在");
        }
        int right = J.i(chosen, "isAnswer") == 1 ? 1 : 0;
        c.store.insert("answers", J.o("memberId", c.memberId(), "questionId", J.i(q, "id"), "optionId", optionId, "result", right,
                "score", right == 1 ? J.i(q, "okScore") : 0, "crtTm", System.currentTimeMillis()));
        if (right == 1) {
            c.store.moveScore(c.member, J.i(q, "okScore"), 6, "每日一题答对");
        }
        c.message = right == 1 ? "回答正确" : "回答错误";
        return J.o("result", right);
    }

    /** type 0 this month, 1 last month, 2 this year, 3 last year. */
    private static Object ranking(Call c) {
        int type = c.num(0, "type");
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(today());
        from.set(type < 2 ? Calendar.DAY_OF_MONTH : Calendar.DAY_OF_YEAR, 1);
        from.add(type < 2 ? Calendar.MONTH : Calendar.YEAR, type % 2 == 1 ? -1 : 0);
        Calendar to = (Calendar) from.clone();
        to.add(type < 2 ? Calendar.MONTH : Calendar.YEAR, 1);
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonObject r : rankRows(c, from.getTimeInMillis(), to.getTimeInMillis())) {
            String color = i < RANK_COLORS.length ? RANK_COLORS[i] : "#999999";
            r.addProperty("ranking", ++i);
            r.addProperty("bgColor", i <= 3 ? "#FFF7E6" : "#FFFFFF");
            r.addProperty("rankingColor", color);
            r.addProperty("scoreColor", color);
            r.addProperty("score", String.valueOf(J.i(r, "score")));
            list.add(r);
        }
        return J.o("userList", list);
    }
}
