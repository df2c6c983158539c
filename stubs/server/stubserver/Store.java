// Stand-in for the app's backend server: the in-memory store, filled from seed.json at start.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/** All state of the stand-in. Every access runs under the store's lock (see StubServer and ChatServer). */
public final class Store {
    /** Seed path on the class path. */
    public static final String SEED = "/stubserver/seed.json";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject seed;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> flags = new HashSet<>();
    private final Map<String, String> codeNames = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, String> pendingWx = new HashMap<>();
    private final Map<String, JsonObject> wxProfiles = new HashMap<>();
    private int nextId = 5000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException("seed data not on the class path: " + SEED);
            }
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        resolveTimes(seed);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        rows.add(x.getAsJsonObject());
                    }
                }
                tables.put(e.getKey(), rows);
            }
        }
        indexCodes(seed);
    }

    /**
     * Seed times are written relative to the start: "@now", "@now-3d", "@now+2h", "@today-1d" (midnight),
     * so that lists, countdowns and today's question look the same on every run. They become epoch ms.
     */
    private static void resolveTimes(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                Long t = time(a.get(i));
                if (t != null) {
                    a.set(i, new com.google.gson.JsonPrimitive(t));
                } else {
                    resolveTimes(a.get(i));
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                Long t = time(x.getValue());
                if (t != null) {
                    x.setValue(new com.google.gson.JsonPrimitive(t));
                } else {
                    resolveTimes(x.getValue());
                }
            }
        }
    }

    private static Long time(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString() || !e.getAsString().startsWith("@")) {
            return null;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("@(now|today)(?:([+-])(\\d+)([dhm]))?").matcher(e.getAsString());
        if (!m.matches()) {
            return null;
        }
        long base = System.currentTimeMillis();
        if ("today".equals(m.group(1))) {
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
            cal.set(java.util.Calendar.MINUTE, 0);
            cal.set(java.util.Calendar.SECOND, 0);
            cal.set(java.util.Calendar.MILLISECOND, 0);
            base = cal.getTimeInMillis();
        }
        if (m.group(2) == null) {
            return base;
        }
        long unit = "d".equals(m.group(4)) ? 86400000L : "h".equals(m.group(4)) ? 3600000L : 60000L;
        long delta = Long.parseLong(m.group(3)) * unit;
        return "+".equals(m.group(2)) ? base + delta : base - delta;
    }

    private void indexCodes(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                indexCodes(x);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("cd") && o.has("dsc")) {
                codeNames.put(J.s(o, "cd"), J.s(o, "dsc"));
            }
            for (Map.Entry<String, JsonElement> x : o.entrySet()) {
                if (x.getValue().isJsonArray() || x.getValue().isJsonObject()) {
                    indexCodes(x.getValue());
                }
            }
        }
    }

    // ---- what tests read and set -------------------------------------------------------------

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The member a token belongs to, or null. */
    public synchronized JsonObject memberByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("members", "id", id);
    }

    public synchronized JsonObject memberByMobile(String mobile) {
        return find("members", "mobile", mobile);
    }

    /** A copy of the rows of a seed table ("members", "articles", "orders", ...). */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /** Sets a member's certification state (59-01 .. 59-09), as the review desk would. */
    public synchronized void setAuthState(int memberId, String authStCd) {
        JsonObject m = find("members", "id", memberId);
        if (m != null) {
            m.addProperty("authStCd", authStCd);
            addMessage(memberId, "XT", 0, String.valueOf(memberId), "认证结果", "您的认证状态已更新：" + name(authStCd));
        }
    }

    /** A patient (seed visitorId) places an open consultation order of a service type with one picture, as the patient app would; returns its orderId. */
    public synchronized String placeOrder(String visitorId, String serviceTpCd, String issu) {
        String id = String.valueOf(nextId());
        long now = System.currentTimeMillis();
        insert("orders", J.o("orderId", id, "orderSn", "SN" + id, "doctorId", 0, "visitorId", visitorId, "tid", "team-" + id,
                "serviceTpCd", serviceTpCd, "orderStCd", "43-02", "issu", issu, "orderAmt", "44-01".equals(serviceTpCd) ? "30.00" : "50.00",
                "crtTm", now, "lastUdtTm", now, "serviceTime", 1440, "minRingTime", "1", "doctorSummarize", "", "exceptionRsn", "",
                "imgSrc", J.a(java.util.Collections.singletonList("/files/seed-order-" + id + ".png"))));
        return id;
    }

    /** A patient asks the doctor of an order to take a reply as the best answer, as the patient app would; returns the push's message id (type 2: the message list opens it as nothing else). */
    public synchronized int askBestAnswer(String orderId, String answer) {
        JsonObject o = find("orders", "orderId", orderId);
        addMessage(J.i(o, "doctorId"), "XT", 2, orderId, "最佳答案确认", answer);
        List<JsonObject> messages = table("messages");
        return J.i(messages.get(messages.size() - 1), "msgId");
    }

    /** The platform sends a member an unopened red packet, as its operators would; returns its id. */
    public synchronized int sendRedPacket(int memberId, String name, String money) {
        int id = nextId();
        insert("redPackets", J.o("id", id, "memberId", memberId, "name", name, "money", money, "state", 0,
                "sendtm", System.currentTimeMillis(), "receivetm", ""));
        addMessage(memberId, "HB", 8, String.valueOf(id), "您收到一个红包", name + "已到账，快去领取吧。");
        return id;
    }

    /** The platform awards a member points (with the ledger line), as its operators would; returns the new total. */
    public synchronized int awardScore(int memberId, int points, String title) {
        return moveScore(find("members", "id", memberId), points, 9, title);
    }

    /** The platform ships a member's exchanged item, as its operators would: carrier and tracking number on the record. */
    public synchronized void shipExchanges(int memberId, String company, String trackingNo) {
        for (JsonObject x : where("exchanges", e -> J.i(e, "memberId") == memberId && J.i(e, "material") == 0)) {
            x.addProperty("logisticsCompany", company);
            x.addProperty("logisticsOrder", trackingNo);
        }
    }

    /** The platform leaves a member a notice, shown once with the app's next token refresh, as its operators would. */
    public synchronized void postNotice(int memberId, String text) {
        find("members", "id", memberId).addProperty("notice", text);
    }

    /** The platform publishes an Android version and its APK (base/lastAppVersion), as its operators would. */
    public synchronized void publishAppVersion(int version, String versionName, String remarks, byte[] apk, boolean forced) {
        String file = "app-" + version + ".apk";
        putFile(file, apk);
        String md5;
        try {
            md5 = String.format("%032x", new BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(apk)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("versionname", versionName);
        v.addProperty("remarks", remarks);
        v.addProperty("downurl", "/files/" + file);
        v.addProperty("filesize", apk.length);
        v.addProperty("md5", md5);
        v.addProperty("isforcedupdate", forced);
    }

    /** The platform sets a system parameter's number (e.g. LYJ_WITHDRAWALS_FLAG), as its operators would; returns the old one. */
    public synchronized int setParam(String cd, int integerValue) {
        JsonObject p = param(cd);
        int old = J.i(p, "integerValue");
        p.addProperty("integerValue", integerValue);
        p.addProperty("stringValue", String.valueOf(integerValue));
        p.addProperty("doubleValue", (double) integerValue);
        return old;
    }

    /** Issues a fresh token for a member (tests may skip the SMS step with this). */
    public synchronized String issueToken(int memberId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, memberId);
        return t;
    }

    // ---- used by the handlers ----------------------------------------------------------------

    synchronized void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }

    synchronized void dropSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    JsonObject find(String table, String key, Object value) {
        for (JsonObject o : table(table)) {
            if (J.same(o, key, value)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    int nextId() {
        return ++nextId;
    }

    JsonElement seedValue(String key) {
        return seed.get(key);
    }

    JsonObject param(String cd) {
        JsonObject p = seed.getAsJsonObject("params");
        return p == null || !p.has(cd) ? null : p.getAsJsonObject(cd);
    }

    String name(String cd) {
        return cd == null ? "" : codeNames.getOrDefault(cd, "");
    }

    /** A {cd, dsc} pair for a code, never null. */
    JsonObject code(String cd) {
        return J.o("cd", cd == null ? "" : cd, "dsc", name(cd), "isSubscribe", 0);
    }

    /** A member's toggle ("follow:member:doctor", "sub:member:cd", "like:member:article", ...). */
    public boolean flag(String key) {
        return flags.contains(key);
    }

    void setFlag(String key, boolean on) {
        if (on) {
            flags.add(key);
        } else {
            flags.remove(key);
        }
    }

    /** Flips a flag and returns its new state. */
    boolean toggle(String key) {
        boolean on = !flags.contains(key);
        setFlag(key, on);
        return on;
    }

    Set<String> flagsStartingWith(String prefix) {
        Set<String> out = new HashSet<>();
        for (String f : flags) {
            if (f.startsWith(prefix)) {
                out.add(f.substring(prefix.length()));
            }
        }
        return out;
    }

    void putFile(String name, byte[] data) {
        files.put(name, data);
    }

    byte[] file(String name) {
        return files.get(name);
    }

    Map<Integer, String> pendingWx() {
        return pendingWx;
    }

    Map<String, JsonObject> wxProfiles() {
        return wxProfiles;
    }

    /** Moves a member's balance and writes the ledger line (category 60). */
    void moveBalance(JsonObject m, BigDecimal amount, String acChgTpCd, String orderId) {
        BigDecimal bal = J.money(m, "bal").add(amount);
        m.addProperty("bal", J.money(bal));
        insert("ledger", J.o("acChgDetailId", String.valueOf(nextId()), "doctorId", J.s(m, "id"),
                "acChgTpCd", acChgTpCd, "chgAmt", J.money(amount), "chgTm", System.currentTimeMillis(),
                "orderId", orderId == null ? "" : orderId));
    }

    /** Moves a member's points and writes the points ledger line; returns the new total. */
    int moveScore(JsonObject m, int delta, int type, String title) {
        int score = J.i(m, "score") + delta;
        m.addProperty("score", score);
        insert("scoreLog", J.o("id", nextId(), "memberId", J.i(m, "id"), "score", (delta > 0 ? "+" : "") + delta,
                "type", type, "title", title, "crtTm", System.currentTimeMillis()));
        return score;
    }

    void addMessage(int memberId, String bType, int type, String msgBsnId, String title, String content) {
        insert("messages", J.o("msgId", nextId(), "memberId", memberId, "bType", bType, "type", type,
                "msgBsnId", msgBsnId, "title", title, "content", content, "sendtm", System.currentTimeMillis(),
                "read", 0));
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }
}
