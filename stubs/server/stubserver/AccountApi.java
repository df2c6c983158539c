// Stand-in for the app's backend server: sign-in, members, certification, reference data, WeChat
// binding, uploads and system parameters.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PROFILE_FIELDS = {"mbrTpCd", "doctorLvlCd", "realname", "nickname", "sexCd", "provinceCd",
            "cityCd", "hospitalId", "otherHospital", "sectionTpCd", "sectionSmlTpCd", "orgNm", "company", "jobs", "school",
            "schoolName", "major", "education", "enrollmentYear", "resume", "specialty", "doctorBrief", "practisingExperience",
            "scienceJob", "scienceResearch", "honorAward", "invitecode", "email"};
    private static final String[] IMAGE_FIELDS = {"headimg", "realHeadimg"};
    private static final String[] CERT_FIELDS = {"certificate", "industrialCtf", "selfie", "identityCardImg"};

    private AccountApi() {
    }

    static void register(StubServer s) {
        s.open("sms/sendVcode", AccountApi::sendVcode);
        s.open("auth/login", AccountApi::login);
        s.open("member/regist", AccountApi::regist);
        s.on("auth/refreshToken", c -> {
            JsonObject bean = loginBean(c, c.member);
            if (c.member.has("notice")) {
                // the platform's notice for the member goes out once, with the next refresh
                bean.addProperty("nib", J.s(c.member, "notice"));
                c.member.remove("notice");
            }
            return bean;
        });
        s.open("wx/thirdPartywxlogin", AccountApi::wxLogin);
        s.open("wx/thirdWxMobilebind", c -> wxMobileBind(c, false));
        s.open("wx/thirdCompelBindWx", c -> wxMobileBind(c, true));
        s.open("wx/bindMember", c -> wxMobileBind(c, true));
        s.on("memberinfo/resetPassword", AccountApi::resetPassword);
        s.on("member/updateMemberInfo", AccountApi::updateMemberInfo);
        s.on("memberinfo/memberDetail", c -> memberInfo(c, c.member, false));
        s.on("memberinfo/memberAuditDetail", c -> memberInfo(c, c.member, true));
        s.on("memberinfo/additional", AccountApi::additional);
        s.on("memberinfo/updateOrdinaryZl", AccountApi::updateOrdinary);
        s.on("memberinfo/getProvinceCitys", c -> J.o("provinceCityList", c.store.seedValue("provinces")));
        s.on("memberinfo/getHospitalByProvinceCity", AccountApi::hospitals);
        s.on("memberinfo/getDeptsByHospital", AccountApi::depts);
        s.on("memberinfo/getDoctorLVl", c -> J.o("levelCdList", c.store.seedValue("levels")));
        s.on("memberinfo/getDocLevCd", c -> {
            JsonArray titles = new JsonArray();
            for (JsonElement e : c.store.seedValue("levels").getAsJsonArray()) {
                titles.addAll(Store.arr(e.getAsJsonObject(), "childList"));
            }
            return J.o("levelCdList", titles);
        });
        s.on("member/selectIfOk", c -> J.o("flag", statusFlag(J.s(c.member, "authStCd"))));
        s.on("member/memberQrcode", AccountApi::qrcode);
        s.on("member/getWxDetai", c -> J.o("openid", J.s(c.member, "openid", "")));
        s.on("member/thirdBindWx", AccountApi::bindWx);
        s.on("member/compelBindWx", AccountApi::compelBindWx);
        s.on("member/unbindWx", AccountApi::unbindWx);
        s.on("batch/uploadImgList", AccountApi::uploadBase64List);
        s.on("batch/uploadFile1", AccountApi::uploadParts);
        s.on("batch/uploadFile", AccountApi::uploadParts);
        s.on("member/uploadHeadimg", AccountApi::uploadHeadimg);
        s.open("cache/getStmParmByPramCd", AccountApi::param);
        s.on("prescription/getTemplate", c -> J.o("stmParm", param(c)));
        s.open("base/lastAppVersion", c -> J.o("android", c.store.seedValue("version")));
        s.on("feedback/feedback", c -> feedback(c));
        s.on("cms/feedback", c -> feedback(c));
    }

    // ---- codes and tokens --------------------------------------------------------------------

    private static Object sendVcode(Call c) {
        String mobile = c.need("手机号", "mobile", "phone");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubError(400, "手机号格式不正确");
        }
        int type = c.num(0, "operaType");
        JsonObject m = c.store.memberByMobile(mobile);
        if (type == 0 && m == null) {
            throw new StubError(400, "该手机号尚未注册");
        }
        if ((type == 1 || (type == 3 && m != c.member)) && m != null) {
            throw new StubError(400, "该手机号已注册");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        c.store.putSmsCode(mobile, code);
        // The code is only printed to standard output; no text message reaches the phone, even
        // though the answer reports it as sent.
        System.out.println("[stub-server] SMS code for " + mobile + " (operaType " + type + "): " + code);
        c.message = "验证码已发送";
        return new JsonObject();
    }

    /** Checks the code last sent to the phone; consumed when consume is set. */
    static void checkCode(Call c, String mobile, String vcode, boolean consume) {
        String sent = c.store.lastSmsCode(mobile);
        if (sent == null || vcode == null || !sent.equals(vcode.trim())) {
            throw new StubError(400, "验证码错误");
        }
        if (consume) {
            c.store.dropSmsCode(mobile);
        }
    }

    private static Object login(Call c) {
        String mobile = c.need("手机号", "mobile", "phone");
        JsonObject m = c.store.memberByMobile(mobile);
        String password = c.str("password");
        if (c.strOr("", "vcode").isEmpty() && password != null) {
            if (m == null || !password.equals(J.s(m, "password"))) {
                throw new StubError(400, "手机号或密码错误");
            }
        } else {
            checkCode(c, mobile, c.str("vcode"), false);
            if (m == null) {
                throw new StubError(400, "该手机号尚未注册");
            }
            c.store.dropSmsCode(mobile);
        }
        return loginBean(c, m);
    }

    private static Object regist(Call c) {
        String mobile = c.need("手机号", "mobile", "phone");
        checkCode(c, mobile, c.str("vcode"), false);
        if (c.store.memberByMobile(mobile) != null) {
            throw new StubError(400, "该手机号已注册");
        }
        c.store.dropSmsCode(mobile);
        return loginBean(c, newMember(c, mobile));
    }

    static JsonObject newMember(Call c, String mobile) {
        int id = c.store.nextId();
        JsonObject m = J.o("id", id, "mobile", mobile, "loginname", mobile,
                "nickname", "医生" + mobile.substring(mobile.length() - 4), "realname", "", "headimg", "/files/seed-head-" + id + ".png",
                "sexCd", "12-01", "authStCd", "59-01", "mbrTpCd", "", "bal", "0.00", "score", 0, "openid", "",
                "password", c.strOr("", "password"), "invitecode", Integer.toString(id, 36).toUpperCase(Locale.ROOT),
                "usedInvitecode", c.strOr("", "invitecode"), "regdate", J.now(), "isvalidated", 1, "isenabled", 1,
                "yunxinAccount", "doc" + id, "yunxinToken", Long.toHexString(RANDOM.nextLong()));
        return c.store.insert("members", m);
    }

    /** LoginBean / RegisterBean: a fresh token for the member. */
    static JsonObject loginBean(Call c, JsonObject m) {
        String token = c.store.issueToken(J.i(m, "id"));
        // The IM stand-in (in this process) accepts the IM account this answer hands out.
        com.netease.nimlib.sdk.StandInIM.registerAccount(J.s(m, "yunxinAccount"), J.s(m, "yunxinToken"));
        return J.o("token", token, "id", J.i(m, "id"), "expir", System.currentTimeMillis() + 30L * 24 * 3600 * 1000,
                "authStCd", J.s(m, "authStCd"), "isvalidated", J.i(m, "isvalidated"), "yunxinAccount", J.s(m, "yunxinAccount"),
                "yunxinToken", J.s(m, "yunxinToken"), "type", "success", "alertContet", "", "nib", "");
    }

    // ---- WeChat -------------------------------------------------------------------------------

    private static Object wxLogin(Call c) {
        String openid = c.need("openid", "openid", "openId");
        c.store.wxProfiles().put(openid, c.body.deepCopy());
        JsonObject m = c.store.find("members", "openid", openid);
        String head = c.strOr("", "headimgurl", "iconurl");
        if (m == null) {
            return J.o("isbind", false, "token", new JsonObject(), "wxuser", J.o("openid", openid, "headimgurl", head, "isbind", 0));
        }
        return J.o("isbind", true, "token", loginBean(c, m), "wxuser", J.o("openid", openid, "headimgurl", head, "isbind", 1));
    }

    private static Object wxMobileBind(Call c, boolean force) {
        String openid = c.need("openid", "openid", "openId");
        String mobile = c.need("手机号", "mobile");
        checkCode(c, mobile, c.str("vcode"), false);
        JsonObject m = c.store.memberByMobile(mobile);
        String had = m == null ? "" : J.s(m, "openid", "");
        if (!force && !had.isEmpty() && !had.equals(openid)) {
            c.message = "该手机号已绑定其他微信";
            return J.o("type", "error");
        }
        c.store.dropSmsCode(mobile);
        if (m == null) {
            m = newMember(c, mobile);
            JsonObject wx = c.store.wxProfiles().get(openid);
            if (wx != null && J.s(wx, "nickname") != null) {
                m.addProperty("nickname", J.s(wx, "nickname"));
            }
        }
        bindOpenid(c, m, openid);
        return loginBean(c, m);
    }

    private static void bindOpenid(Call c, JsonObject m, String openid) {
        for (JsonObject other : c.store.where("members", x -> J.same(x, "openid", openid))) {
            other.addProperty("openid", "");
        }
        m.addProperty("openid", openid);
    }

    private static Object bindWx(Call c) {
        String openid = c.need("openid", "openid", "openId");
        JsonObject other = c.store.find("members", "openid", openid);
        if (other != null && J.i(other, "id") != c.memberId()) {
            c.store.pendingWx().put(c.memberId(), openid);
            return J.o("type", "error", "content", "该微信已绑定其他账号，是否解除原绑定并绑定到当前账号？");
        }
        bindOpenid(c, c.member, openid);
        return J.o("type", "success", "content", "绑定成功");
    }

    private static Object compelBindWx(Call c) {
        String openid = c.store.pendingWx().remove(c.memberId());
        if (openid == null) {
            throw new StubError(400, "没有待绑定的微信");
        }
        bindOpenid(c, c.member, openid);
        return new JsonObject();
    }

    private static Object unbindWx(Call c) {
        String openid = c.strOr("", "openId", "openid");
        if (openid.isEmpty() || !openid.equals(J.s(c.member, "openid"))) {
            throw new StubError(400, "未绑定该微信");
        }
        c.member.addProperty("openid", "");
        return new JsonObject();
    }

    // ---- the member ---------------------------------------------------------------------------

    private static Object resetPassword(Call c) {
        checkCode(c, J.s(c.member, "mobile"), c.str("vcode"), true);
        c.member.addProperty("password", c.need("新密码", "newPassword"));
        return new JsonObject();
    }

    private static Object updateMemberInfo(Call c) {
        String mobile = c.str("mobile");
        if (mobile != null && !mobile.equals(J.s(c.member, "mobile"))) {
            // the code went to the new number (old profile screen) or to the member's own (ChangePhoneActivity)
            String own = J.s(c.member, "mobile");
            String sentTo = c.strOr("", "vcode").equals(c.store.lastSmsCode(own)) ? own : mobile;
            checkCode(c, sentTo, c.str("vcode"), false);
            if (c.store.memberByMobile(mobile) != null) {
                throw new StubError(400, "该手机号已注册");
            }
            c.store.dropSmsCode(sentTo);
            c.member.addProperty("mobile", mobile);
            c.member.addProperty("loginname", mobile);
        }
        for (String k : new String[]{"nickname", "email", "resume"}) {
            if (c.str(k) != null) {
                c.member.addProperty(k, c.str(k));
            }
        }
        if (c.str("sex") != null) {
            c.member.addProperty("sexCd", c.str("sex").startsWith("12-") ? c.str("sex") : ("1".equals(c.str("sex")) ? "12-02" : "12-01"));
        }
        return new JsonObject();
    }

    private static Object updateOrdinary(Call c) {
        if (c.str("nickname") != null) {
            String nick = c.str("nickname").trim();
            if (nick.isEmpty()) {
                throw new StubError(400, "昵称不能为空");
            }
            c.member.addProperty("nickname", nick);
        }
        if (c.str("sexCd") != null) {
            c.member.addProperty("sexCd", c.str("sexCd"));
        }
        if (c.str("headimg") != null) {
            c.member.addProperty("headimg", StubServer.norm(c.str("headimg")));
        }
        return new JsonObject();
    }

    private static Object additional(Call c) {
        JsonObject m = c.member;
        int updateType = c.num(0, "updateType");
        JsonObject target = m;
        if (updateType == 1) {
            target = m.has("audit") ? m.getAsJsonObject("audit") : new JsonObject();
            m.add("audit", target);
        }
        for (String k : PROFILE_FIELDS) {
            if (c.str(k) != null) {
                target.addProperty(k, c.str(k));
            }
        }
        for (String k : IMAGE_FIELDS) {
            if (c.str(k) != null) {
                target.addProperty(k, StubServer.norm(c.str(k)));
            }
        }
        JsonElement form = c.body.get("certificationForm");
        if (form != null && form.isJsonObject()) {
            JsonObject f = form.getAsJsonObject();
            for (String k : CERT_FIELDS) {
                if (J.s(f, k) != null) {
                    List<String> urls = new ArrayList<>();
                    for (String u : J.strings(f, k)) {
                        urls.add(StubServer.norm(u));
                    }
                    target.addProperty(k, String.join(",", urls));
                }
            }
            if (J.s(f, "idcardNo") != null) {
                target.addProperty("identitycard", J.s(f, "idcardNo"));
            }
        }
        if (c.str("sectionSmlTpCd") != null && c.str("sectionTpCd") == null) {
            target.addProperty("sectionTpCd", parentSection(c, c.str("sectionSmlTpCd")));
        }
        if (updateType == 1) {
            m.addProperty("authStCd", "59-03");
            m.addProperty("audtRefuserRsn", "");
            c.store.addMessage(c.memberId(), "XT", 0, String.valueOf(c.memberId()), "认证资料已提交", "您的认证资料已提交，请等待审核");
        } else if ("59-01".equals(J.s(m, "authStCd"))) {
            m.addProperty("authStCd", "59-02");
        }
        return new JsonObject();
    }

    private static String parentSection(Call c, String small) {
        for (JsonElement e : c.store.seedValue("sections").getAsJsonArray()) {
            JsonObject sec = e.getAsJsonObject();
            for (JsonElement ch : Store.arr(sec, "childList")) {
                if (J.same(ch.getAsJsonObject(), "cd", small)) {
                    return J.s(sec, "cd");
                }
            }
        }
        return "";
    }

    static int statusFlag(String authStCd) {
        if ("59-04".equals(authStCd)) {
            return 0;
        }
        if ("59-03".equals(authStCd)) {
            return 2;
        }
        return "59-09".equals(authStCd) ? 3 : 1;
    }

    /** MemberInfoResponse; with audit set, the submitted certification data over the live data. */
    static JsonObject memberInfo(Call c, JsonObject m, boolean audit) {
        JsonObject u = m.deepCopy();
        u.remove("password");
        u.remove("audit");
        if (audit && m.has("audit")) {
            for (java.util.Map.Entry<String, JsonElement> e : m.getAsJsonObject("audit").entrySet()) {
                u.add(e.getKey(), e.getValue());
            }
        }
        for (String k : CERT_FIELDS) {
            u.add(k + "List", J.a(J.strings(u, k)));
            if (!u.has(k)) {
                u.addProperty(k, "");
            }
        }
        String me = J.s(m, "id");
        u.addProperty("attendNumber", c.store.flagsStartingWith("follow:" + me + ":").size());
        u.addProperty("collectNumber", c.store.flagsStartingWith("fav:" + me + ":").size());
        u.addProperty("subscriptionNumber", c.store.flagsStartingWith("sub:" + me + ":").size()
                + c.store.flagsStartingWith("subTopic:" + me + ":").size());
        u.addProperty("bal", J.money(J.money(m, "bal")));
        u.addProperty("credit", J.i(m, "score"));
        JsonObject h = c.store.find("hospitals", "id", J.s(u, "hospitalId"));
        JsonObject hospital = h == null ? J.o("id", J.i(u, "hospitalId"), "name", J.s(u, "otherHospital", ""))
                : J.o("id", J.i(h, "id"), "name", J.s(h, "name"), "provinceCd", J.s(h, "provinceCd"), "cityCd", J.s(h, "cityCd"),
                "provinceName", c.store.name(J.s(h, "provinceCd")), "cityName", c.store.name(J.s(h, "cityCd")));
        JsonObject out = J.o("userInfo", u, "authStCdInfo", c.store.code(J.s(m, "authStCd")), "provinceInfo", c.store.code(J.s(u, "provinceCd")),
                "cityInfo", c.store.code(J.s(u, "cityCd")), "sectionInfo", c.store.code(J.s(u, "sectionTpCd")),
                "sectionSmlInfo", c.store.code(J.s(u, "sectionSmlTpCd")), "doctorLvlInfo", c.store.code(J.s(u, "doctorLvlCd")),
                "hospitalInfo", hospital, "countSubscribe", J.i(u, "subscriptionNumber"));
        // what the member has not filled in comes back as null, as the screens' null checks expect
        for (String k : new String[]{"provinceInfo", "cityInfo", "sectionInfo", "sectionSmlInfo", "doctorLvlInfo"}) {
            if (J.s(out.getAsJsonObject(k), "cd", "").isEmpty()) {
                out.remove(k);
            }
        }
        if (J.s(u, "hospitalId", "").isEmpty()) {
            out.remove("hospitalInfo");
        }
        return out;
    }

    // ---- reference data -----------------------------------------------------------------------

    private static Object hospitals(Call c) {
        final String province = c.strOr("", "provinceCd", "province");
        final String city = c.strOr("", "cityCd", "city");
        final String name = c.strOr("", "name", "hospitalName");
        List<JsonObject> hits = c.store.where("hospitals", h -> (province.isEmpty() || J.same(h, "provinceCd", province))
                && (city.isEmpty() || J.same(h, "cityCd", city))
                && (name.isEmpty() || J.s(h, "name", "").contains(name) || J.s(h, "otherName", "").contains(name)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : hits) {
            rows.add(J.o("id", J.i(h, "id"), "name", J.s(h, "name"), "otherName", J.s(h, "otherName", "")));
        }
        return c.paged(rows, "hospitalList");
    }

    private static Object depts(Call c) {
        int id = c.id("hospitalId", "baseId", "id");
        JsonObject h = c.store.find("hospitals", "id", id);
        JsonArray list = new JsonArray();
        if (h != null) {
            for (String cd : J.strings(h, "depts")) {
                list.add(J.o("cd", cd, "dsc", c.store.name(cd)));
            }
        } else {
            // a hospital the doctor typed in ("其他", id -1) or none chosen yet (id 0): every department
            for (JsonElement e : c.store.seedValue("sections").getAsJsonArray()) {
                for (JsonElement ch : Store.arr(e.getAsJsonObject(), "childList")) {
                    list.add(J.o("cd", J.s(ch.getAsJsonObject(), "cd"), "dsc", J.s(ch.getAsJsonObject(), "dsc")));
                }
            }
        }
        return J.o("id", h == null ? 0 : J.i(h, "id"), "name", h == null ? "" : J.s(h, "name"), "deptList", list);
    }

    /** The QR code of the member's invite link, as PNG in Base64. */
    private static Object qrcode(Call c) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(c.url("/share/invite/" + J.s(c.member, "invitecode")), BarcodeFormat.QR_CODE,
                Math.min(1024, c.num(200, "width")), Math.min(1024, c.num(200, "height")));
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return J.o("qrcode", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    // ---- uploads --------------------------------------------------------------------------------

    private static Object uploadBase64List(Call c) {
        JsonArray urls = new JsonArray();
        for (JsonElement e : c.array("headImgArray")) {
            byte[] data = decode(e.getAsString());
            urls.add(c.server.saveFile(data, ext(data, c.str("ext"))));
        }
        if (urls.size() == 0 && c.str("headimg") != null) {
            byte[] data = decode(c.str("headimg"));
            urls.add(c.server.saveFile(data, ext(data, c.str("ext"))));
        }
        if (urls.size() == 0) {
            throw new StubError(400, "没有图片");
        }
        return J.o("headImgArray", urls);
    }

    private static Object uploadParts(Call c) {
        JsonArray urls = new JsonArray();
        for (Call.Part p : c.parts) {
            String fn = p.filename == null ? "" : p.filename;
            urls.add(c.server.saveFile(p.data, fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".jpg"));
        }
        if (urls.size() == 0) {
            throw new StubError(400, "没有文件");
        }
        return J.o("headImgArray", urls);
    }

    private static Object uploadHeadimg(Call c) {
        byte[] data = decode(c.need("图片", "headimg"));
        String path = c.server.saveFile(data, ext(data, c.str("ext")));
        c.member.addProperty("headimg", path);
        return J.o("headerImg", path);
    }

    /** The given extension, else one read off the image's first bytes. */
    private static String ext(byte[] data, String given) {
        if (given != null && !given.isEmpty()) {
            return given;
        }
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return ".png";
        }
        return data.length > 2 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F' ? ".gif" : ".jpg";
    }

    static byte[] decode(String b64) {
        String s = b64;
        int comma = s.indexOf(',');
        if (s.startsWith("data:") && comma > 0) {
            s = s.substring(comma + 1);
        }
        try {
            return Base64.getMimeDecoder().decode(s.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            throw new StubError(400, "图片数据无效");
        }
    }

    // ---- parameters, feedback -------------------------------------------------------------------

    private static JsonObject param(Call c) {
        String cd = c.need("参数", "pramCd", "parmCd", "paramCd");
        JsonObject p = c.store.param(cd);
        if (p == null) {
            throw new StubError(404, "参数不存在: " + cd);
        }
        JsonObject out = p.deepCopy();
        out.addProperty("parmCd", cd);
        return out;
    }

    private static Object feedback(Call c) {
        JsonObject row = c.body.deepCopy();
        row.remove("imgRscLcal");
        row.addProperty("memberId", c.memberId());
        row.addProperty("crtTm", System.currentTimeMillis());
        String text = c.strOr("", "feedbackCntnt", "feedback").trim();
        if (text.isEmpty()) {
            throw new StubError(400, "反馈内容不能为空");
        }
        c.store.insert("feedback", row);
        return new JsonObject();
    }
}
