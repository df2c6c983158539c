// Stand-in for the app's backend server: paid consultations (orders, patients, service settings,
// prescriptions, schedules, patient tags).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ServiceApi {
    private ServiceApi() {
    }

    static void register(StubServer s) {
        s.on("yOrderInfo/doctorNewOrderList", c -> c.paged(orders(c, o -> "43-02".equals(J.s(o, "orderStCd"))), "newOrderList"));
        s.on("yOrderInfo/holdOrderInfo", ServiceApi::hold);
        s.on("yOrderInfo/toBeProcessedList", c -> c.paged(orders(c, o -> mine(c, o) && inService(o)), "toBeProcessedList"));
        s.on("yOrderInfo/orderRecordList", c -> c.paged(orders(c, o -> mine(c, o)), "orderRecordList"));
        s.on("yOrderInfo/yOrderInfoDetail", c -> view(c, order(c)));
        s.on("yOrderInfo/orderStatus", c -> view(c, order(c)));
        s.on("yOrderInfo/confirmOrder", ServiceApi::confirm);
        s.on("yunxin/call", c -> {
            JsonObject o = myOrder(c);
            if (!inService(o)) {
                throw new StubError(400, "订单不在服务中");
            }
            Store.arr(o, "callRecode").add("呼叫 " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            if ("43-03".equals(J.s(o, "orderStCd"))) {
                // the call connects the doctor and the patient: the service has begun
                o.addProperty("orderStCd", "43-04");
                o.addProperty("lastUdtTm", System.currentTimeMillis());
            }
            c.message = "已向患者发起呼叫，请保持手机畅通";
            return new JsonObject();
        });
        s.on("ycstconsultinfo/editYCstConsultInfo", c -> {
            JsonObject o = myOrder(c);
            o.addProperty("doctorSummarize", c.need("小结", "doctorSummarize"));
            o.addProperty("lastUdtTm", System.currentTimeMillis());
            return new JsonObject();
        });
        s.on("yOrderInfo/firstMessage", c -> {
            JsonObject o = myOrder(c);
            if ("43-03".equals(J.s(o, "orderStCd"))) {
                o.addProperty("orderStCd", "43-04");
                o.addProperty("lastUdtTm", System.currentTimeMillis());
            }
            return new JsonObject();
        });
        s.on("yOrderInfo/pushMessage", c -> view(c, ContentApi.need(c, "orders", "tid", c.need("tid", "tid"))));
        s.on("member/consultTpZS", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : sets(c)) {
                JsonObject set = e.getAsJsonObject();
                list.add(J.o("consultTpCd", J.s(set, "consultTpCd"), "flag", J.i(set, "onlineOfflineFlag")));
            }
            return J.o("consultSetIndexList", list);
        });
        s.on("member/onlineOffline", c -> online(c, false));
        s.on("member/onlineOfflineWord", c -> online(c, true));
        s.on("ydoctorconsultset/yDoctorConsultSetList", c -> {
            JsonArray sets = sets(c);
            return J.o("currentPage", 0, "pageSize", sets.size(), "totalElements", sets.size(), "totalPages", 1, "ydoctorConsultSetExpList", sets);
        });
        s.on("ydoctorconsultset/yDoctorConsultSet", ServiceApi::saveSets);
        s.on("xDoctorSchedulingInfo/getXDoctorLvlFeeScop", c -> J.o("xdoctorLvlFeeScopExp", feeScope(c)));
        s.on("xDoctorSchedulingInfo/getSchedulingConsultFee", c -> J.o("xdoctorConsultTpRltnplExp", J.o("doctorId", c.memberId(), "vldF", 1,
                "consultTpCd", "44-02", "consultFee", J.s(c.member, "consultFee", "0"))));
        s.on("xDoctorSchedulingInfo/updateConsultFee", c -> {
            BigDecimal fee;
            try {
                fee = new BigDecimal(c.need("费用", "consultFee"));
            } catch (NumberFormatException e) {
                throw new StubError(400, "费用格式不正确");
            }
            JsonObject scope = feeScope(c);
            if (fee.compareTo(J.money(scope, "amtFloor")) < 0 || fee.compareTo(J.money(scope, "amtLimit")) > 0) {
                throw new StubError(400, "费用须在 " + J.s(scope, "amtFloor") + " 到 " + J.s(scope, "amtLimit") + " 之间");
            }
            c.member.addProperty("consultFee", fee.toPlainString());
            return J.o("xdoctorConsultTpRltnplExp", J.o("doctorId", c.memberId(), "vldF", 1, "consultTpCd", "44-02", "consultFee", fee.toPlainString()));
        });
        s.on("ycstvisitorinfo/yCstVisitorInfoList", c -> {
            List<JsonObject> rows = myPatients(c);
            for (JsonObject p : rows) {
                // the list shows crtTm as it comes: the time of the latest consultation, formatted
                p.addProperty("crtTm", fmt(J.l(c.store.find("orders", "orderId", latestOrderId(c, p)), "crtTm")));
            }
            return c.paged(rows, "ycstVisitorInfoExpList");
        });
        s.on("ycstvisitorinfo/yCstVisitorIssus", ServiceApi::healthRecord);
        s.on("visitor/selectMyXCstVisitorRltnpList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : myPatients(c)) {
                rows.add(rltnp(c, p));
            }
            return c.paged(rows, "xcstVisitorRltnpExpList");
        });
        s.on("visitor/selectXCstVisitorRltnp", c -> rltnp(c, patientOfConsult(c)));
        s.on("visitor/selectXCstAuthInfoWithVisitors", ServiceApi::account);
        s.on("memberinfo/selectXCstInfoExpList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : myPatients(c)) {
                rows.add(J.o("cstConsultId", latestOrderId(c, p), "name", J.s(p, "cstNickname"), "openid", J.s(p, "openid"),
                        "rltnpPersnlName", J.s(p, "visitorName")));
            }
            return c.paged(rows, "xcstAuthInfoList");
        });
        s.on("tagInfo/selectXPrescriptionInfoList", c -> {
            String visitor = c.need("visitorId", "visitorId", "id");
            JsonArray list = new JsonArray();
            for (JsonObject t : c.store.table("patientTags")) {
                JsonObject v = t.deepCopy();
                v.addProperty("visitorHas", c.store.flag("tag:" + visitor + ":" + J.s(t, "tagId")) ? 1 : 0);
                list.add(v);
            }
            return J.o("xsectionTagInfoExpList", list);
        });
        s.on("tagInfo/tagging", c -> {
            String visitor = c.need("visitorId", "visitorId", "id");
            for (JsonObject t : c.store.table("patientTags")) {
                c.store.setFlag("tag:" + visitor + ":" + J.s(t, "tagId"), false);
            }
            for (String id : J.strings(c.body, "tagIds")) {
                c.store.setFlag("tag:" + visitor + ":" + id, true);
            }
            return new JsonObject();
        });
        s.on("prescription/selectXPrescriptionInfoList", ServiceApi::prescriptions);
        s.on("prescription/selectXPrescriptionInfo", c -> {
            JsonObject o = consult(c);
            JsonObject p = c.store.find("prescriptions", "cstConsultId", J.s(o, "orderId"));
            JsonObject out = rltnp(c, patient(c, o));
            out.addProperty("name", J.s(out, "rltnpPersnlName"));
            out.addProperty("doctorRealName", J.s(c.member, "realname"));
            JsonObject h = c.store.find("hospitals", "id", J.s(c.member, "hospitalId"));
            out.addProperty("hospitalName", h == null ? J.s(c.member, "otherHospital", "") : J.s(h, "name"));
            out.addProperty("diagnosis", p == null ? "" : J.s(p, "diagnosis"));
            out.addProperty("prescribe", p == null ? "" : J.s(p, "prescribe"));
            return out;
        });
        s.on("prescription/editXPrescriptionInfo", c -> {
            JsonObject o = consult(c);
            String diagnosis = c.need("诊断", "diagnosis");
            JsonObject p = c.store.find("prescriptions", "cstConsultId", J.s(o, "orderId"));
            if (p == null) {
                p = c.store.insert("prescriptions", J.o("cstConsultId", J.s(o, "orderId"), "doctorId", c.memberId(), "crtTm", System.currentTimeMillis()));
            }
            p.addProperty("diagnosis", diagnosis);
            p.addProperty("prescribe", c.strOr("", "prescripbe", "prescribe"));
            p.addProperty("lastUdtTm", System.currentTimeMillis());
            return new JsonObject();
        });
        s.on("consult/selectConsultDetailTotal", c -> {
            String tp = c.strOr("", "consultTpCd");
            List<JsonObject> mine = c.store.where("orders", o -> mine(c, o) && (tp.isEmpty() || J.same(o, "serviceTpCd", tp)));
            int open = 0;
            int done = 0;
            for (JsonObject o : mine) {
                if (inService(o)) {
                    open++;
                } else if ("43-05".equals(J.s(o, "orderStCd"))) {
                    done++;
                }
            }
            return J.o("xcstConsultInfoTotals", J.o("consultTpCd", tp, "disposeNumber", open, "finishedNumber", done,
                    "processedNumber", mine.size() - open, "totalize", mine.size()));
        });
        s.on("consult/selectConsultDetail", c -> {
            String tp = c.strOr("", "consultTpCd");
            int dispose = c.num(0, "dispose");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(c, o -> mine(c, o) && (tp.isEmpty() || J.same(o, "serviceTpCd", tp)) && (dispose == 0) == inService(o))) {
                JsonObject p = patient(c, o);
                rows.add(J.o("cstConsultInfoId", J.i(o, "orderId"), "cstConsultDetailId", J.i(o, "orderId"), "name", J.s(p, "visitorName"),
                        "sex", J.s(p, "sexTpNm"), "sexTpCd", J.s(p, "sexTpCd"), "birthday", J.s(p, "birthday"), "issu", base64(J.s(o, "issu")),
                        "cntnt", base64(J.s(o, "issu")), "consultTpCd", J.s(o, "serviceTpCd"), "crtTm", J.s(o, "crtTm"), "consultBegTm", J.s(o, "crtTm"),
                        "dispose", inService(o) ? 0 : 1, "doctorId", c.memberId(), "feeString", J.s(o, "orderAmt"),
                        "cstConsultStCd", J.s(o, "orderStCd"), "lnchRcvTpCd", "C"));
            }
            return c.paged(rows, "xcstConsultInfoExpList");
        });
        s.on("consultOpt/confirmBestAnswer", c -> {
            JsonObject o = ContentApi.need(c, "orders", "orderId", c.need("cstConsultDetailId", "cstConsultDetailId"));
            o.addProperty("doctorAgreeBestF", c.strOr("1", "doctorAgreeBestF"));
            return new JsonObject();
        });
        s.on("xDoctorSchedulingInfo/getSchedulingInfoList", c -> {
            List<JsonObject> rows = c.store.where("schedules", x -> J.i(x, "doctorId") == c.memberId());
            rows.sort((x, y) -> Long.compare(J.l(x, "begTm"), J.l(y, "begTm")));
            return c.paged(rows, "xdoctorSchedulingInfoList");
        });
        s.on("xDoctorSchedulingInfo/addSchedulingInfo", ServiceApi::addSchedules);
        s.on("xDoctorSchedulingInfo/deleteSchedulingInfo", c -> {
            List<String> ids = J.strings(c.body, "schedulingIds");
            ids.addAll(J.strings(c.body, "ids"));
            if (c.str("schedulingId", "id", "baseId") != null) {
                ids.add(c.str("schedulingId", "id", "baseId"));
            }
            int before = c.store.table("schedules").size();
            c.store.table("schedules").removeIf(x -> J.i(x, "doctorId") == c.memberId() && ids.contains(J.s(x, "schedulingId")));
            if (before == c.store.table("schedules").size()) {
                throw new StubError(404, "排班不存在");
            }
            return new JsonObject();
        });
    }

    // ---- orders -------------------------------------------------------------------------------

    /** The old consultation screens read question texts Base64-encoded. */
    private static String base64(String text) {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static boolean mine(Call c, JsonObject o) {
        return J.i(o, "doctorId") == c.memberId();
    }

    static boolean inService(JsonObject o) {
        return "43-03".equals(J.s(o, "orderStCd")) || "43-04".equals(J.s(o, "orderStCd"));
    }

    private static List<JsonObject> orders(Call c, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> rows = c.store.where("orders", p);
        rows.sort(J.newestFirst("lastUdtTm"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            out.add(view(c, o));
        }
        return out;
    }

    private static JsonObject order(Call c) {
        return ContentApi.need(c, "orders", "orderId", c.need("orderId", "orderId", "id"));
    }

    private static JsonObject myOrder(Call c) {
        JsonObject o = order(c);
        if (!mine(c, o)) {
            throw new StubError(403, "不是您的订单");
        }
        return o;
    }

    static JsonObject patient(Call c, JsonObject o) {
        JsonObject p = c.store.find("patients", "visitorId", J.s(o, "visitorId"));
        return p == null ? new JsonObject() : p;
    }

    private static String fmt(long ms) {
        return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    /** OrderDetailBean and the list items: the order with its patient, names of its codes and timers. */
    static JsonObject view(Call c, JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject p = patient(c, o);
        for (String k : new String[]{"visitorName", "cstId", "cstAccid", "cstNickname", "cstHeadImg", "ageLabel", "rltnpTpNm"}) {
            v.addProperty(k, J.s(p, k, ""));
        }
        v.addProperty("sex", J.s(p, "sexTpNm", ""));
        v.addProperty("serviceTpNm", c.store.name(J.s(o, "serviceTpCd")));
        v.addProperty("serviceName", c.store.name(J.s(o, "serviceTpCd")));
        v.addProperty("orderStNm", c.store.name(J.s(o, "orderStCd")));
        v.addProperty("crtTmStr", fmt(J.l(o, "crtTm")));
        v.addProperty("lastUdtTmStr", fmt(J.l(o, "lastUdtTm")));
        v.addProperty("holdByOther", J.i(o, "doctorId") != 0 && !mine(c, o));
        if (!v.has("imgSrc")) {
            v.add("imgSrc", new JsonArray());
        }
        if (!v.has("callRecode")) {
            v.add("callRecode", new JsonArray());
        }
        long start = J.l(o, "holdTm");
        long minutes = J.l(o, "serviceTime") == 0 ? 1440 : J.l(o, "serviceTime");
        if (start > 0 && inService(o)) {
            long end = start + minutes * 60000L;
            long left = Math.max(0, end - System.currentTimeMillis());
            v.addProperty("countdownStartTm", String.valueOf(start));
            v.addProperty("countdownEndTm", String.valueOf(end));
            v.addProperty("countdownTm", (int) (left / 1000));
            v.addProperty("remainingServiceMunites", String.valueOf(left / 60000));
        }
        return v;
    }

    private static Object hold(Call c) {
        JsonObject o = order(c);
        if (!"59-04".equals(J.s(c.member, "authStCd"))) {
            return J.o("holdFlag", false, "authFlag", true);
        }
        if (!"43-02".equals(J.s(o, "orderStCd")) || J.i(o, "doctorId") != 0) {
            c.message = "手慢了，该订单已被其他医生接走";
            return J.o("holdFlag", false, "authFlag", false);
        }
        o.addProperty("doctorId", c.memberId());
        o.addProperty("orderStCd", "43-03");
        o.addProperty("holdTm", System.currentTimeMillis());
        o.addProperty("lastUdtTm", System.currentTimeMillis());
        c.store.addMessage(c.memberId(), "XT", 3, J.s(o, "orderId"), "接单成功", "您已接单：" + J.s(o, "issu"));
        c.message = "接单成功";
        return J.o("holdFlag", true, "authFlag", false, "tid", J.s(o, "tid"), "ycstConsultInfoExp", view(c, o));
    }

    private static Object confirm(Call c) {
        JsonObject o = myOrder(c);
        if (!inService(o)) {
            throw new StubError(400, "订单当前状态不能完成");
        }
        o.addProperty("orderStCd", "43-05");
        o.addProperty("lastUdtTm", System.currentTimeMillis());
        c.store.moveBalance(c.member, J.money(o, "orderAmt"), "60-01", J.s(o, "orderId"));
        c.message = "服务已完成";
        return new JsonObject();
    }

    // ---- service settings -----------------------------------------------------------------------

    private static JsonArray sets(Call c) {
        if (!c.member.has("consultSets")) {
            c.member.add("consultSets", c.store.seedValue("consultSets").deepCopy());
        }
        return c.member.getAsJsonArray("consultSets");
    }

    private static Object online(Call c, boolean word) {
        if (!"59-04".equals(J.s(c.member, "authStCd"))) {
            return J.o("flag", AccountApi.statusFlag(J.s(c.member, "authStCd")));
        }
        int on = c.num(0, "on") == 1 ? 1 : 0;
        for (JsonElement e : sets(c)) {
            JsonObject set = e.getAsJsonObject();
            String tp = J.s(set, "consultTpCd");
            if (word ? "44-01".equals(tp) : ("44-02".equals(tp) || "44-03".equals(tp))) {
                set.addProperty("onlineOfflineFlag", on);
            }
        }
        return J.o("flag", 0);
    }

    private static Object saveSets(Call c) {
        JsonArray sets = sets(c);
        for (JsonElement e : c.array("yDoctorConsultSetDtoList")) {
            JsonObject dto = e.getAsJsonObject();
            for (JsonElement x : sets) {
                JsonObject set = x.getAsJsonObject();
                boolean match = J.s(dto, "consultInfoId") != null ? J.same(set, "consultInfoId", J.s(dto, "consultInfoId"))
                        : J.same(set, "consultTpCd", J.s(dto, "consultTpCd"));
                if (!match) {
                    continue;
                }
                if (J.s(dto, "consultFee") != null) {
                    set.addProperty("consultFee", J.s(dto, "consultFee"));
                }
                if (J.s(dto, "onlineOfflineFlag") != null) {
                    set.addProperty("onlineOfflineFlag", J.i(dto, "onlineOfflineFlag"));
                }
                String parm = J.s(dto, "consultParmId");
                if (parm != null) {
                    for (JsonElement pe : Store.arr(set, "consultInfoParamList")) {
                        JsonObject prm = pe.getAsJsonObject();
                        // the chosen duration; the price stays the one the doctor typed
                        prm.addProperty("checked", J.same(prm, "consultParmId", parm) ? 1 : 0);
                    }
                }
            }
        }
        return new JsonObject();
    }

    private static JsonObject feeScope(Call c) {
        JsonObject scope = c.store.find("feeScopes", "doctorLvlTpCd", J.s(c.member, "doctorLvlCd"));
        return scope != null ? scope : J.o("bsnTpCd", "44-02", "doctorLvlTpCd", J.s(c.member, "doctorLvlCd", ""), "amtFloor", 10.0, "amtLimit", 200.0);
    }

    // ---- patients -----------------------------------------------------------------------------

    private static List<JsonObject> myPatients(Call c) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        List<JsonObject> mine = c.store.where("orders", o -> mine(c, o));
        mine.sort(J.newestFirst("lastUdtTm"));
        for (JsonObject o : mine) {
            JsonObject p = c.store.find("patients", "visitorId", J.s(o, "visitorId"));
            if (p != null && !out.containsKey(J.s(p, "visitorId"))) {
                out.put(J.s(p, "visitorId"), p.deepCopy());
            }
        }
        return new ArrayList<>(out.values());
    }

    private static String latestOrderId(Call c, JsonObject p) {
        List<JsonObject> os = c.store.where("orders", o -> mine(c, o) && J.same(o, "visitorId", J.s(p, "visitorId")));
        os.sort(J.newestFirst("lastUdtTm"));
        return os.isEmpty() ? "" : J.s(os.get(0), "orderId");
    }

    private static Object healthRecord(Call c) {
        JsonObject p = ContentApi.need(c, "patients", "visitorId", c.need("visitorId", "visitorId", "id"));
        JsonObject out = p.deepCopy();
        JsonArray issues = new JsonArray();
        List<JsonObject> os = c.store.where("orders", o -> J.same(o, "visitorId", J.s(p, "visitorId")) && J.i(o, "doctorId") != 0);
        os.sort(J.newestFirst("crtTm"));
        for (JsonObject o : os) {
            issues.add(J.o("cstConsultId", J.i(o, "orderId"), "crtTm", J.s(o, "crtTm"), "issu", J.s(o, "issu"),
                    "doctorSummarize", J.s(o, "doctorSummarize", ""), "imgArr", o.has("imgSrc") ? o.get("imgSrc") : new JsonArray()));
        }
        out.add("issuList", issues);
        return out;
    }

    private static JsonObject consult(Call c) {
        return ContentApi.need(c, "orders", "orderId", c.need("cstConsultId", "cstConsultId", "cstConsultInfoId", "orderId"));
    }

    private static JsonObject patientOfConsult(Call c) {
        return patient(c, consult(c));
    }

    /** The patient as the old patient screens read it. */
    private static JsonObject rltnp(Call c, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("rltnpPersnlName", J.s(p, "visitorName"));
        v.addProperty("cstConsultId", latestOrderId(c, p));
        v.addProperty("age", J.s(p, "ageLabel", "").replace("岁", ""));
        v.addProperty("sulfaAllergy", J.s(p, "allergy", ""));
        v.addProperty("prescriptionNo", "RX" + J.s(p, "visitorId"));
        JsonArray tags = new JsonArray();
        for (JsonObject t : c.store.table("patientTags")) {
            if (c.store.flag("tag:" + J.s(p, "visitorId") + ":" + J.s(t, "tagId"))) {
                tags.add(J.s(t, "tagNm"));
            }
        }
        v.add("tagNmList", tags);
        return v;
    }

    private static Object account(Call c) {
        String key = c.anyString();
        JsonObject p = null;
        for (JsonObject x : c.store.table("patients")) {
            if (J.same(x, "cstId", key) || J.same(x, "openid", key) || J.same(x, "visitorId", key)) {
                p = x;
            }
        }
        if (p == null) {
            JsonObject o = c.store.find("orders", "orderId", key);
            p = o == null ? null : patient(c, o);
        }
        if (p == null || !p.has("visitorId")) {
            throw new StubError(404, "患者不存在");
        }
        final String cst = J.s(p, "cstId");
        JsonArray visitors = new JsonArray();
        for (JsonObject x : c.store.where("patients", y -> J.same(y, "cstId", cst))) {
            visitors.add(rltnp(c, x));
        }
        JsonObject out = J.o("name", J.s(p, "cstNickname"), "headimgurl", J.s(p, "cstHeadImg"), "openid", J.s(p, "openid"),
                "sexTpCd", J.s(p, "sexTpCd"), "birthday", J.l(p, "birthday"), "mobile", J.s(p, "mobile", ""), "cstAge", J.s(p, "ageLabel"),
                "allergyInfo", J.s(p, "allergy", ""));
        out.add("xcstVisitorRltnpList", visitors);
        return out;
    }

    private static Object prescriptions(Call c) {
        JsonObject o = consult(c);
        JsonObject p = patient(c, o);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : c.store.table("prescriptions")) {
            JsonObject ord = c.store.find("orders", "orderId", J.s(x, "cstConsultId"));
            if (ord != null && J.same(ord, "visitorId", J.s(p, "visitorId"))) {
                JsonObject v = x.deepCopy();
                v.addProperty("cstConsultId", J.i(x, "cstConsultId"));
                v.addProperty("name", J.s(p, "visitorName"));
                v.addProperty("sexTpCd", J.s(p, "sexTpCd"));
                rows.add(v);
            }
        }
        rows.sort(J.newestFirst("crtTm"));
        JsonObject out = c.paged(rows, "xprescriptionInfoExpList");
        JsonObject r = rltnp(c, p);
        for (String k : new String[]{"age", "rltnpPersnlName", "sexTpCd", "sulfaAllergy", "tagNmList"}) {
            out.add(k, r.get(k));
        }
        return out;
    }

    private static Object addSchedules(Call c) {
        JsonArray beg = c.array("begTm");
        JsonArray end = c.array("endTm");
        if (beg.size() == 0 || beg.size() != end.size()) {
            throw new StubError(400, "排班时间不完整");
        }
        int quantity = c.num(0, "serviceQuantity");
        if (quantity < 0) {
            throw new StubError(400, "服务数量不能为负");
        }
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        for (int i = 0; i < beg.size(); i++) {
            long b = beg.get(i).getAsLong();
            long e = end.get(i).getAsLong();
            if (e <= b) {
                throw new StubError(400, "结束时间须晚于开始时间");
            }
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(b * 1000); // the app sends seconds
            c.store.insert("schedules", J.o("schedulingId", c.store.nextId(), "doctorId", c.memberId(), "begTm", String.valueOf(b),
                    "endTm", String.valueOf(e), "week", weeks[cal.get(Calendar.DAY_OF_WEEK) - 1],
                    "schedulingTpCd", c.strOr("68-01", "schedulingTpCd"), "serviceQuantity", quantity, "lastUdtTm", J.now()));
        }
        return new JsonObject();
    }
}
