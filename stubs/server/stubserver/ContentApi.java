// Stand-in for the app's backend server: articles, video courses, lives, topics (columns), subjects,
// categories, banners, search, followed authors, sharing and the old meeting/translation lists.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class ContentApi {
    private ContentApi() {
    }

    static void register(StubServer s) {
        s.on("cate/listArticlesV2", ContentApi::listV2);
        s.on("cate/listArticlesV2Live", c -> c.paged(articles(c, a -> "16".equals(J.s(a, "articleTpCd"))
                && !"0".equals(J.s(a, "liveBroadcastState"))), "articlesList"));
        s.on("cate/listArticlesBySubject", ContentApi::bySubject);
        s.on("cate/listArticles", ContentApi::listArticles);
        s.on("cate/getIndexArticles", ContentApi::indexArticles);
        s.on("cate/getArticlesRelBsn", ContentApi::relBsn);
        s.on("cate/getDraftCmsArticle", c -> c.paged(views(c, c.store.where("articles",
                a -> J.i(a, "isdraft") == 1 && J.i(a, "memberId") == c.memberId())), "articlesList"));
        s.on("cate/getCmsTopicByArticleId", ContentApi::topicOfArticle);
        s.on("cms/loadArticle", ContentApi::loadArticle);
        s.on("cms/listArticlesNewType", c -> {
            // the detail screens send their article's id: the related articles are the others of its column
            JsonObject a = need(c, "articles", c.id("baseId", "articleId", "id"));
            List<JsonObject> rows = J.i(a, "topicId") == 0 ? new ArrayList<>() : topicArticles(c, J.i(a, "topicId"));
            rows.removeIf(x -> J.i(x, "id") == J.i(a, "id"));
            return c.paged(rows, "articlesList");
        });
        s.on("cms/listArticlesNewTypeList", ContentApi::topicPage);
        s.on("cms/childTopic", c -> {
            int parent = c.id("baseId", "topicId", "id");
            return c.paged(topicViews(c, c.store.where("topics", t -> J.i(t, "parentId") == parent)), "articlesList");
        });
        s.on("cms/subscribeTopic", c -> {
            JsonObject t = need(c, "topics", c.id("baseId", "topicId", "id"));
            boolean on = c.store.toggle("subTopic:" + c.memberId() + ":" + J.s(t, "id"));
            c.message = on ? "订阅成功" : "已取消订阅";
            return J.o("isSubscription", on ? 1 : 0);
        });
        s.on("cms/recommendTopic", c -> c.paged(topicViews(c, c.store.where("topics", t -> J.i(t, "recommend") == 1)), "articlesList"));
        s.on("cms/topicSort", c -> J.o("cmsTopicTypeManagement", c.store.seedValue("topicTypes")));
        s.on("cms/topicSubscribeList", c -> c.paged(topicViews(c, c.store.where("topics",
                t -> c.store.flag("subTopic:" + c.memberId() + ":" + J.s(t, "id")))), "articlesList"));
        s.on("cms/hotArticleWeek", c -> {
            List<JsonObject> all = articles(c, a -> J.l(a, "createtime") >= System.currentTimeMillis() - 7 * 86400000L);
            all.sort((x, y) -> J.i(y, "readtimes") - J.i(x, "readtimes"));
            return J.o("articlesList", J.a(all.subList(0, Math.min(10, all.size()))), "totalElements", Math.min(10, all.size()));
        });
        s.on("cms/fullTextSearch", ContentApi::search);
        s.on("cms/hotsearch", ContentApi::hotSearch);
        s.on("cate/listTags", ContentApi::listTags);
        s.on("cms/subscribe", c -> {
            int id = c.id("baseId", "id", "cd");
            boolean on = c.store.toggle("sub:" + c.memberId() + ":" + id);
            c.message = on ? "订阅成功" : "已取消订阅";
            return J.o("subscribe", on);
        });
        s.on("cms/subscribeList", c -> {
            for (JsonElement e : c.array("ids")) {
                c.store.setFlag("sub:" + c.memberId() + ":" + e.getAsString(), true);
            }
            return new JsonObject();
        });
        s.on("cate/getCmsSubXs", c -> J.o("cmsSubJectesponses", subjects(c, "XS")));
        s.on("cate/getCmsSubEk", c -> J.o("cmsSubNk", subjects(c, "NK"), "cmsSubWk", subjects(c, "WK"), "cmsSubLChl", subjects(c, "LChl")));
        s.on("cms/likeit", c -> toggleCount(c, "like", "liketimes"));
        s.on("cms/addFavorite", c -> toggleCount(c, "fav", "collecttimes"));
        s.on("cms/attendArticleLive", c -> {
            JsonObject a = need(c, "articles", c.id("baseId", "articleId", "id"));
            c.store.setFlag("attend:" + c.memberId() + ":" + J.s(a, "id"), true);
            c.message = "报名成功";
            return J.o("isAttend", 1);
        });
        s.on("cms/watchLiveLog", c -> {
            need(c, "articles", c.id("articleId", "baseId", "id"));
            c.store.insert("liveLog", J.o("memberId", c.memberId(), "articleId", c.id("articleId", "baseId", "id"),
                    "type", c.num(0, "type"), "crtTm", System.currentTimeMillis()));
            return new JsonObject();
        });
        s.on("memberinfo/doctorDetail", c -> docPage(c, need(c, "members", c.id("baseId", "id", "doctorId"))));
        s.on("cms/addMyConcernAuthor", c -> follow(c, true));
        s.on("cms/cancelMyConcernAuthors", c -> follow(c, false));
        s.on("cms/getMyConcernAuthors", ContentApi::followedAuthors);
        s.on("cms/getConcernAuthorsAndSubscribeList", ContentApi::followFeed);
        s.on("cms/listWrapBanner", c -> {
            String cd = c.strOr("00", "cd");
            String tp = c.strOr("00", "tp");
            return J.o("bannerList", J.a(c.store.where("banners", b -> J.same(b, "place", "wrap") && J.same(b, "cd", cd) && J.same(b, "tp", tp))));
        });
        s.on("cms/clickBanner", c -> {
            JsonObject b = need(c, "banners", c.id("baseId", "id"));
            b.addProperty("clicks", J.i(b, "clicks") + 1);
            return new JsonObject();
        });
        s.open("cms/launchPage", c -> J.o("bannerList", J.a(c.store.where("banners", b -> J.same(b, "place", "launch")))));
        s.on("cms/indexAlert", ContentApi::indexAlert);
        s.on("cms/homePage", ContentApi::homePage);
        s.on("cate/listMaxCate", c -> J.o("categories", categories(c, -1)));
        s.on("cms/getYearmonths", ContentApi::yearMonths);
        s.on("cms/listHotArticles", c -> {
            String ym = c.strOr("", "yearmonth", "yearMonth");
            String title = c.strOr("", "title");
            return c.paged(articles(c, a -> month(a).startsWith(ym) && J.s(a, "title", "").contains(title)), "articlesList");
        });
        s.on("cate/listMeetings", c -> J.o("bannerList", J.a(c.store.where("banners", b -> J.same(b, "place", "meeting")))));
        s.on("cate/getMeetingYears", c -> {
            List<JsonObject> meetings = articles(c, a -> "2".equals(J.s(a, "articleTpCd")));
            Set<String> years = new LinkedHashSet<>();
            for (JsonObject a : meetings) {
                years.add(month(a).substring(0, 4));
            }
            JsonArray yearList = new JsonArray();
            for (String y : years) {
                yearList.add(J.o("year", y, "value", y));
            }
            return J.o("yearList", yearList, "totalElements", meetings.size(), "articlesList", J.a(meetings));
        });
        s.on("cate/listMeetingArticles", c -> {
            int rel = c.num(0, "baseId", "relBsnId", "id");
            return c.paged(articles(c, a -> "2".equals(J.s(a, "articleTpCd")) && (rel <= 0 || J.i(a, "relBsnId") == rel || J.i(a, "id") == rel)), "articlesList");
        });
        s.on("xtranslateinfo/selectXTranslateInfoList", c -> {
            String st = c.strOr("", "translateStCd", "status", "state");
            return c.paged(c.store.where("translations", t -> st.isEmpty() || J.same(t, "translateStCd", st)), "xtranslateInfoExpList");
        });
        s.on("xtranslateinfo/selectXTranslateInfo", c -> need(c, "translations", "translateId", c.need("translateId", "translateId", "id")));
        s.on("xtranslateinfo/updateXTranslateInfo", c -> {
            JsonObject t = need(c, "translations", "translateId", c.need("translateId", "translateId", "id"));
            if (!"70-01".equals(J.s(t, "translateStCd"))) {
                throw new StubError(400, "该翻译已被领取");
            }
            t.addProperty("translateStCd", "70-02");
            t.addProperty("translatorId", J.s(c.member, "id"));
            t.addProperty("translatorRealName", J.s(c.member, "realname"));
            t.addProperty("receiveTm", System.currentTimeMillis());
            return new JsonObject();
        });
        s.on("wap/share/selectShareDoctor", c -> {
            JsonObject a = need(c, "articles", c.id("articleId", "baseId", "id"));
            c.store.setFlag("shared:" + c.memberId() + ":" + J.s(a, "id"), true);
            return share(c, "/share/article/" + J.s(a, "id"), J.s(a, "title"), J.s(a, "pic"), J.s(a, "summary", ""), WalletApi.task(c, 3));
        });
        s.on("wap/share/selectSharePlatformInfo", c -> {
            JsonObject o = share(c, "/share/invite/" + J.s(c.member, "invitecode"), "邀请您加入医生平台",
                    "/files/seed-logo.png", J.s(c.member, "nickname") + " 邀请您注册", "");
            o.addProperty("xcxRegisterUrl", "/share/register?invitecode=" + J.s(c.member, "invitecode"));
            return o;
        });
        s.on("wap/share/selectSharePlatformInfoApp", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.seedValue("qrcodes").getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.addProperty("url", c.url("/share/invite/" + J.s(c.member, "invitecode") + "?card=" + J.s(q, "id")));
                // the card (QrcodeInfo): its title, text, QR picture and the page the QR code opens
                q.addProperty("shareTtl", J.s(q, "title"));
                q.addProperty("shareCntnt", J.s(q, "text"));
                q.addProperty("shareCvr", "/files/seed-qr-" + J.s(c.member, "invitecode") + "-" + J.s(q, "id") + ".png");
                q.addProperty("shareUrl", J.s(q, "url"));
                list.add(q);
            }
            return J.o("list", list);
        });
        s.on("wap/share/selectShareProduct", c -> {
            JsonObject p = need(c, "products", c.id("baseId", "id"));
            return share(c, "/share/product/" + J.s(p, "id"), J.s(p, "commodityName"), J.s(p, "cover"), "积分商城好物", WalletApi.task(c, 3));
        });
        s.on("wap/share/selectShareQuestion", c -> {
            JsonObject q = need(c, "questions", c.id("baseId", "id"));
            String nib = "";
            if (!c.store.flag("qshare:" + c.memberId() + ":" + J.s(q, "id"))) {
                c.store.setFlag("qshare:" + c.memberId() + ":" + J.s(q, "id"), true);
                int pts = J.i(q, "shareScore");
                c.store.moveScore(c.member, pts, 3, "分享每日一题");
                nib = "分享成功 +" + pts + "积分";
            }
            return share(c, "/ywebsite/dailyTopicS.html?id=" + J.s(q, "id"), J.s(q, "title"), "/files/seed-question.png", "每日一题", nib);
        });
        s.on("wap/share/selectShareTopic", c -> {
            JsonObject t = need(c, "topics", c.id("topicId", "baseId", "id"));
            return share(c, "/share/topic/" + J.s(t, "id"), J.s(t, "topicName"), J.s(t, "url"), J.s(t, "topicIntroduce", ""), WalletApi.task(c, 3));
        });
    }

    static JsonObject need(Call c, String table, Object id) {
        return need(c, table, table.equals("members") ? "id" : "id", id);
    }

    static JsonObject need(Call c, String table, String key, Object id) {
        JsonObject o = c.store.find(table, key, id);
        if (o == null) {
            throw new StubError(404, "记录不存在");
        }
        return o;
    }

    // ---- article views ------------------------------------------------------------------------

    /** ArticleBean as the lists read it, with this member's like and collect state. */
    static JsonObject view(Call c, JsonObject a) {
        JsonObject o = a.deepCopy();
        String key = c.memberId() + ":" + J.s(a, "id");
        o.addProperty("isLike", c.store.flag("like:" + key) ? 1 : 0);
        o.addProperty("isCollect", c.store.flag("fav:" + key) ? 1 : 0);
        o.addProperty("commenttimes", c.store.where("comments", x -> J.same(x, "kind", "article")
                && J.same(x, "targetId", J.s(a, "id")) && J.i(x, "deleteState") == 0).size());
        if (!o.has("articleTpCd")) {
            o.addProperty("articleTpCd", "");
        }
        if (!o.has("liveBroadcastState")) {
            o.addProperty("liveBroadcastState", "");
        }
        o.addProperty("operTime", J.s(a, "sortTm", J.s(a, "createtime", "")));
        if (!o.has("liveBeginTm")) {
            // every row's item layout shows a live time; articles that are no live give their own date
            o.addProperty("liveBeginTm", J.s(a, "createtime", ""));
            o.addProperty("liveEndTm", J.s(a, "createtime", ""));
        }
        return o;
    }

    static List<JsonObject> views(Call c, List<JsonObject> rows) {
        rows.sort(J.newestFirst("sortTm"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            out.add(view(c, a));
        }
        return out;
    }

    /** Published articles that pass the filter, newest first, as ArticleBean views. */
    static List<JsonObject> articles(Call c, Predicate<JsonObject> p) {
        return views(c, c.store.where("articles", a -> J.i(a, "isdraft") == 0 && p.test(a)));
    }

    private static Object listV2(Call c) {
        String doctor = c.strOr("", "doctorId");
        String type = c.strOr("", "articleTpCd");
        if (!doctor.isEmpty() && !"0".equals(doctor)) {
            return c.paged(articles(c, a -> J.strings(a, "writerIds").contains(doctor)), "articlesList");
        }
        if (COLUMN_TYPES.contains(type)) {
            // the lists of columns (premium columns, meetings): rows are topics, opened by topic id
            return c.paged(topicViews(c, c.store.where("topics", t -> type.equals(J.s(t, "topicType")))), "articlesList");
        }
        return c.paged(articles(c, a -> type.isEmpty() || type.equals(J.s(a, "articleTpCd"))), "articlesList");
    }

    /** The type codes whose list rows the app opens as columns (Meeting2Activity). */
    private static final List<String> COLUMN_TYPES = java.util.Arrays.asList("0", "2", "4", "15", "17", "18", "19", "20");

    private static Object bySubject(Call c) {
        int id = c.id("baseId", "subjectId", "id");
        JsonObject out = c.paged(articles(c, a -> J.i(a, "subjectId") == id), "articlesList");
        out.addProperty("isSubscription", c.store.flag("sub:" + c.memberId() + ":" + id) ? 1 : 0);
        return out;
    }

    /** GetArticleListBody: "type" 3 my collection, 2 read history, 1 subscribed categories, 4 meetings. */
    private static Object listArticles(Call c) {
        int kind = c.num(0, "type", "queryType", "kind", "listType");
        int sort = c.num(0, "sortkey"); // what to sort by: 0 reads, 1 time, 2 price, 3 comments; sortType 1 turns it round
        String title = c.strOr("", "title");
        final List<String> cds = new ArrayList<>();
        for (JsonElement e : c.array("maxcds")) {
            cds.add(e.getAsString());
        }
        for (JsonElement e : c.array("tagcds")) {
            cds.add(e.getAsString());
        }
        String me = c.memberId() + ":";
        String from = c.strOr("", "startTime");
        String to = c.strOr("", "endTime");
        List<JsonObject> list = articles(c, a -> {
            String id = J.s(a, "id");
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date(J.l(a, "createtime")));
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) {
                return false;
            }
            boolean ok = kind == 3 ? c.store.flag("fav:" + me + id)
                    : kind == 2 ? c.store.flag("read:" + me + id)
                    : kind == 1 ? c.store.flag("sub:" + me + J.s(a, "categoryCd"))
                    : kind != 4 || "2".equals(J.s(a, "articleTpCd"));
            // the lists' codes name categories, but the new service's collection (MyCollectionActivity's tabs: "5" cases,
            // "16" live) sends article types; the old one (ActMyCollection) sends categories
            boolean byType = kind == 3 && c.path.contains("/lyjbapi/");
            return ok && (cds.isEmpty() || cds.contains(J.s(a, byType ? "articleTpCd" : "categoryCd")))
                    && J.s(a, "title", "").contains(title);
        });
        if (sort == 0) {
            list.sort((x, y) -> J.i(y, "readtimes") - J.i(x, "readtimes"));
        } else if (sort == 3) {
            list.sort((x, y) -> J.i(y, "commenttimes") - J.i(x, "commenttimes"));
        }
        if (c.num(0, "sortType") == 1) {
            java.util.Collections.reverse(list);
        }
        return c.paged(list, "articlesList");
    }

    private static Object indexArticles(Call c) {
        long since = c.num(0, "time") > 0 ? Long.parseLong(c.str("time").split("\\.")[0]) : 0;
        List<JsonObject> all = articles(c, a -> true);
        int fresh = 0;
        for (JsonObject a : all) {
            if (since > 0 && J.l(a, "sortTm") > since) {
                fresh++;
            }
        }
        JsonObject out = c.paged(all, "articlesList");
        out.addProperty("updateCount", fresh);
        out.addProperty("time", System.currentTimeMillis());
        return out;
    }

    private static Object relBsn(Call c) {
        int rel = c.id("relBsnId", "baseId", "id");
        JsonObject main = c.store.find("articles", "id", rel);
        JsonObject out = c.paged(articles(c, a -> J.i(a, "relBsnId") == rel && J.i(a, "id") != rel), "articlesList");
        out.add("article", main == null ? new JsonObject() : view(c, main));
        return out;
    }

    private static Object topicOfArticle(Call c) {
        JsonObject a = need(c, "articles", c.id("articleId", "baseId", "id"));
        return c.paged(topicArticles(c, J.i(a, "topicId")), "articlesList");
    }

    static List<JsonObject> topicArticles(Call c, int topicId) {
        List<Integer> ids = new ArrayList<>();
        ids.add(topicId);
        for (JsonObject t : c.store.where("topics", t -> J.i(t, "parentId") == topicId)) {
            ids.add(J.i(t, "id"));
        }
        return articles(c, a -> ids.contains(J.i(a, "topicId")));
    }

    static JsonObject topicView(Call c, JsonObject t) {
        String id = J.s(t, "id");
        int subs = c.store.where("members", m -> c.store.flag("subTopic:" + J.s(m, "id") + ":" + id)).size();
        return J.o("id", J.i(t, "id"), "title", J.s(t, "topicName"), "pic", J.s(t, "url"), "summary", J.s(t, "topicIntroduce", ""),
                "periods", J.s(t, "periods", ""), "articleTpCd", J.s(t, "topicType", ""), "type", 0, "topicid", J.i(t, "id"),
                "subscriptionNumber", subs + J.i(t, "subscriptionNumber"), "readtimes", J.i(t, "readtimes"),
                "isSubscription", c.store.flag("subTopic:" + c.memberId() + ":" + id) ? 1 : 0, "createtime", J.s(t, "createtime", ""));
    }

    static List<JsonObject> topicViews(Call c, List<JsonObject> topics) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics) {
            out.add(topicView(c, t));
        }
        return out;
    }

    private static Object topicPage(Call c) {
        JsonObject t = need(c, "topics", c.id("baseId", "topicId", "id"));
        JsonObject out = c.paged(topicArticles(c, J.i(t, "id")), "articlesList");
        JsonObject v = topicView(c, t);
        out.addProperty("topicName", J.s(t, "topicName"));
        out.addProperty("url", J.s(t, "url"));
        out.addProperty("topicIntroduce", J.s(t, "topicIntroduce", ""));
        out.addProperty("topicIntroduction", J.s(t, "topicIntroduce", ""));
        out.addProperty("periods", J.s(t, "periods", ""));
        out.addProperty("topicid", J.i(t, "id"));
        out.addProperty("isSubscription", J.i(v, "isSubscription"));
        out.addProperty("subscriptionNumber", J.i(v, "subscriptionNumber"));
        out.addProperty("readtimes", J.s(t, "readtimes", "0"));
        return out;
    }

    /** ArticleDetailBean: counts one read, reports this member's like, collect, follow and purchase state. */
    private static Object loadArticle(Call c) {
        JsonObject a = need(c, "articles", c.id("baseId", "articleId", "id"));
        a.addProperty("readtimes", J.i(a, "readtimes") + 1);
        String me = c.memberId() + ":";
        String id = J.s(a, "id");
        JsonObject o = view(c, a);
        String nib = "";
        if (!c.store.flag("read:" + me + id)) {
            c.store.setFlag("read:" + me + id, true);
            nib = WalletApi.task(c, 1);
        }
        o.addProperty("nib", nib);
        JsonArray writers = new JsonArray();
        for (String w : J.strings(a, "writerIds")) {
            JsonObject m = c.store.find("members", "id", w);
            if (m != null) {
                writers.add(J.o("id", J.i(m, "id"), "nickname", J.s(m, "nickname"), "realname", J.s(m, "realname"),
                        "headimg", J.s(m, "headimg"), "hideDot", c.store.flag("follow:" + me + w)));
            }
        }
        o.add("writers", writers);
        if (writers.size() > 0) {
            o.add("writer", writers.get(0));
        }
        JsonObject cat = c.store.find("categories", "cd", J.s(a, "categoryCd"));
        if (cat != null) {
            JsonObject cv = cat.deepCopy();
            cv.addProperty("subscribe", c.store.flag("sub:" + me + J.s(cat, "cd")));
            o.add("categories", cv);
        }
        JsonObject topic = c.store.find("topics", "id", J.s(a, "topicId"));
        o.addProperty("nowTopicId", topic == null ? 0 : J.i(topic, "id"));
        o.addProperty("newTopicName", topic == null ? "" : J.s(topic, "topicName"));
        o.addProperty("isHaveTopic", topic == null ? 0 : 1);
        // the old reader shows the topic's name, else (dsc null) the category's
        o.add("topicCategories", topic == null ? new JsonObject() : J.o("dsc", J.s(topic, "topicName")));
        o.addProperty("relatedArticleCount", topic == null ? 0 : topicArticles(c, J.i(topic, "id")).size());
        o.addProperty("isAttend", c.store.flag("attend:" + me + id) ? 1 : 0);
        o.addProperty("isShare", c.store.flag("shared:" + me + id) ? 1 : 0);
        o.addProperty("countReply", J.i(o, "commenttimes"));
        boolean free = J.i(a, "weChatType") == 0 && J.i(a, "integralType") == 0;
        JsonObject paid = null;
        JsonObject unpaid = null;
        for (JsonObject ord : c.store.where("articleOrders", x -> J.i(x, "memberId") == c.memberId() && J.same(x, "articleId", id))) {
            if (J.i(ord, "orderStatus") == 1) {
                paid = ord;
            } else if (J.i(ord, "orderStatus") == 0) {
                unpaid = ord;
            }
        }
        o.addProperty("isPay", free || paid != null ? "1" : "0");
        o.addProperty("isExistNotPay", unpaid != null ? "1" : "0");
        o.addProperty("orderId", unpaid != null ? J.s(unpaid, "id") : paid != null ? J.s(paid, "id") : "");
        if (!o.has("weChatMoney")) {
            o.addProperty("weChatMoney", "0.00");
        }
        if (!o.has("integralMoney")) {
            o.addProperty("integralMoney", "0");
        }
        return o;
    }

    private static Object toggleCount(Call c, String what, String counter) {
        JsonObject a = need(c, "articles", c.id("baseId", "articleId", "id"));
        boolean on = c.store.toggle(what + ":" + c.memberId() + ":" + J.s(a, "id"));
        a.addProperty(counter, Math.max(0, J.i(a, counter) + (on ? 1 : -1)));
        c.message = on ? ("like".equals(what) ? "点赞成功" : "收藏成功") : ("like".equals(what) ? "已取消点赞" : "已取消收藏");
        return J.o("like".equals(what) ? "isLike" : "isCollect", on ? 1 : 0, counter, J.i(a, counter));
    }

    private static Object search(Call c) {
        String word = c.strOr("", "name", "keyword", "title").trim();
        if (!word.isEmpty()) {
            JsonObject hot = c.store.find("hotSearch", "searchHeat", word);
            if (hot == null) {
                hot = c.store.insert("hotSearch", J.o("searchHeat", word, "count", 0));
            }
            hot.addProperty("count", J.i(hot, "count") + 1);
        }
        return c.paged(articles(c, a -> J.s(a, "title", "").contains(word) || J.s(a, "summary", "").contains(word)
                || J.s(a, "author", "").contains(word)), "articlesList");
    }

    private static Object hotSearch(Call c) {
        List<JsonObject> all = new ArrayList<>(c.store.table("hotSearch"));
        all.sort((x, y) -> J.i(y, "count") - J.i(x, "count"));
        JsonArray data = new JsonArray();
        for (JsonObject h : all.subList(0, Math.min(10, all.size()))) {
            data.add(J.o("searchHeat", J.s(h, "searchHeat")));
        }
        return J.o("data", data);
    }

    static JsonArray categories(Call c, int group) {
        JsonArray out = new JsonArray();
        for (JsonObject cat : c.store.table("categories")) {
            if (group < 0 || J.i(cat, "group") == group) {
                JsonObject v = cat.deepCopy();
                v.addProperty("subscribe", c.store.flag("sub:" + c.memberId() + ":" + J.s(cat, "cd")));
                out.add(v);
            }
        }
        return out;
    }

    private static Object listTags(Call c) {
        return J.o("categories", categories(c, 0), "categories1", categories(c, 1));
    }

    private static JsonArray subjects(Call c, String group) {
        JsonArray out = new JsonArray();
        for (JsonObject s : c.store.where("subjects", x -> J.same(x, "group", group))) {
            out.add(J.o("id", J.i(s, "id"), "name", J.s(s, "name"), "subjectImg", J.s(s, "subjectImg"),
                    "select", c.store.flag("sub:" + c.memberId() + ":" + J.s(s, "id"))));
        }
        return out;
    }

    // ---- doctors ------------------------------------------------------------------------------

    static JsonObject docPage(Call c, JsonObject m) {
        JsonObject h = c.store.find("hospitals", "id", J.s(m, "hospitalId"));
        return J.o("id", J.i(m, "id"), "realName", J.s(m, "realname", ""), "nickName", J.s(m, "nickname", ""), "headimg", J.s(m, "headimg"),
                "doctorLvl", c.store.name(J.s(m, "doctorLvlCd")), "hospitalName", h == null ? J.s(m, "otherHospital", "") : J.s(h, "name"),
                "sectionName", c.store.name(J.s(m, "sectionTpCd")), "sectionSmlName", c.store.name(J.s(m, "sectionSmlTpCd")),
                "resume", J.s(m, "resume", ""), "sexCd", J.s(m, "sexCd", ""), "anonymous", 0, "authStCd", J.s(m, "authStCd"),
                "subscribeFlag", c.store.flag("follow:" + c.memberId() + ":" + J.s(m, "id")) ? 1 : 0);
    }

    private static Object follow(Call c, boolean on) {
        JsonObject m = need(c, "members", c.id("baseId", "doctorId", "id"));
        if (J.i(m, "id") == c.memberId()) {
            throw new StubError(400, "不能关注自己");
        }
        c.store.setFlag("follow:" + c.memberId() + ":" + J.s(m, "id"), on);
        c.message = on ? "关注成功" : "已取消关注";
        return J.o("subscribeFlag", on ? 1 : 0);
    }

    private static Object followedAuthors(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : c.store.flagsStartingWith("follow:" + c.memberId() + ":")) {
            JsonObject m = c.store.find("members", "id", id);
            if (m != null) {
                JsonObject d = docPage(c, m);
                d.addProperty("subscribeDoctorId", J.i(m, "id"));
                rows.add(d);
            }
        }
        rows.sort(Comparator.comparingInt(x -> J.i(x, "id")));
        return c.paged(rows, "concernAuthorsList");
    }

    private static Object followFeed(Call c) {
        String me = c.memberId() + ":";
        Set<String> authors = c.store.flagsStartingWith("follow:" + me);
        return c.paged(articles(c, a -> {
            for (String w : J.strings(a, "writerIds")) {
                if (authors.contains(w)) {
                    return true;
                }
            }
            return c.store.flag("subTopic:" + me + J.s(a, "topicId")) || c.store.flag("sub:" + me + J.s(a, "categoryCd"))
                    || c.store.flag("sub:" + me + J.s(a, "subjectId"));
        }), "concernAuthorsList");
    }

    // ---- banners, home ------------------------------------------------------------------------

    private static Object indexAlert(Call c) {
        boolean subscribed = !c.store.flagsStartingWith("sub:" + c.memberId() + ":").isEmpty();
        boolean profile = !"59-01".equals(J.s(c.member, "authStCd"));
        return J.o("isAttentXk", subscribed ? 1 : 0, "isCollectDate", profile ? 1 : 0,
                "bannerList", J.a(c.store.where("banners", b -> J.same(b, "place", "alert"))));
    }

    private static Object homePage(Call c) {
        List<JsonObject> all = articles(c, a -> true);
        List<JsonObject> hot = new ArrayList<>(all);
        hot.sort((x, y) -> J.i(y, "readtimes") - J.i(x, "readtimes"));
        JsonArray hotWords = new JsonArray();
        for (JsonObject h : c.store.table("hotSearch")) {
            hotWords.add(J.o("itemname", J.s(h, "searchHeat"), "pic", "/files/seed-hot.png"));
        }
        return J.o("landscape", J.o("hotcomments", J.a(hot.subList(0, Math.min(3, hot.size()))),
                        "specialcourses", J.a(articles(c, a -> J.i(a, "type") == 2))),
                "hotserch", hotWords, "hotArticles", J.a(hot.subList(0, Math.min(5, hot.size()))), "interest", J.a(all),
                "categories", categories(c, -1), "caseofillness", J.a(articles(c, a -> "15".equals(J.s(a, "articleTpCd")))));
    }

    private static String month(JsonObject a) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(J.l(a, "createtime")));
    }

    private static Object yearMonths(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject a : articles(c, x -> true)) {
            if (seen.add(month(a))) {
                rows.add(J.o("yearmonth", month(a), "yearmonthvalue", month(a), "pic", J.s(a, "pic")));
            }
        }
        return c.paged(rows, "yearMonthList");
    }

    private static JsonObject share(Call c, String path, String title, String cover, String brief, String nib) {
        return J.o("shareUrl", c.url(path), "shareTtl", title, "shareCvr", cover, "shareBrief", brief, "shareCntnt", brief, "nib", nib);
    }
}
