// Stand-in for the app's backend server: comments and replies on articles, topics and case posts,
// and the case-discussion posts themselves.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CommentApi {
    private CommentApi() {
    }

    static void register(StubServer s) {
        s.on("cms/getArticleComments", c -> c.paged(threads(c, "article", c.id("baseId", "articleId", "articleid", "id"), false), "commentList"));
        s.on("cms/getHotComments", c -> hot(c, "article", c.id("baseId", "articleId", "articleid", "id")));
        s.on("cms/getArticleCommentsReplys", c -> replies(c, "article"));
        s.on("cms/commentOrReply", c -> comment(c, "article"));
        s.on("cms/favArticle", c -> like(c, "article"));
        s.on("cms/removeReply", c -> remove(c, "article"));
        s.on("cms/getTopicComments", c -> c.paged(threads(c, "topic", c.id("baseId", "topicId", "topicid", "id"), false), "commentList"));
        s.on("cms/getTopicCommentsReplys", c -> replies(c, "topic"));
        s.on("cms/topiccommentOrReply", c -> comment(c, "topic"));
        s.on("cms/favTopic", c -> like(c, "topic"));
        s.on("cms/removeTopicReply", c -> remove(c, "topic"));
        s.on("cms/getArticleReplys", c -> replies(c, "article"));
        s.on("cms/getMyComments", CommentApi::myComments);
        s.on("cmspost/getPostPtComments", c -> c.paged(threads(c, "post", c.id("baseId", "postId", "id"), false), "commentList"));
        s.on("cmspost/getPostZjComments", c -> c.paged(threads(c, "post", c.id("baseId", "postId", "id"), true), "commentList"));
        s.on("cmspost/getTopicCommentsReplys", c -> replies(c, "post"));
        s.on("cmspost/postcommentOrReply", c -> comment(c, "post"));
        s.on("cmspost/favPost", c -> like(c, "post"));
        s.on("cmspost/removePostReply", c -> remove(c, "post"));
        s.on("cmspost/cmsPostList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> posts = c.store.where("posts", p -> J.i(p, "deleted") == 0);
            posts.sort(J.newestFirst("createtime"));
            for (JsonObject p : posts) {
                rows.add(post(c, p));
            }
            return c.paged(rows, "cmsPostList");
        });
        s.on("cmspost/cmsPostDetail", c -> J.o("cmsPostDetailResponse", post(c, livePost(c, c.id("baseId", "id", "postId")))));
        s.on("cmspost/cmsPostExperts", c -> J.o("totalElements", c.store.table("experts").size(), "cmsPostExperts", J.a(c.store.table("experts"))));
        s.on("cmspost/commitPost", c -> {
            JsonObject p = J.o("id", c.store.nextId(), "memberId", c.memberId(), "createtime", System.currentTimeMillis(), "deleted", 0);
            fill(c, p);
            c.store.insert("posts", p);
            c.message = "发布成功";
            return J.o("nib", WalletApi.task(c, 2), "id", J.i(p, "id"));
        });
        s.on("cmspost/updatePost", c -> {
            JsonObject p = own(c, livePost(c, c.id("id", "baseId", "postId")));
            fill(c, p);
            return new JsonObject();
        });
        s.on("cmspost/deletePost", c -> {
            own(c, livePost(c, c.id("baseId", "id", "postId"))).addProperty("deleted", 1);
            return new JsonObject();
        });
    }

    // ---- comments -----------------------------------------------------------------------------

    private static List<JsonObject> of(Call c, String kind, int target, int parent) {
        List<JsonObject> rows = c.store.where("comments", x -> J.same(x, "kind", kind) && J.i(x, "targetId") == target
                && J.i(x, "parentid") == parent && J.i(x, "deleteState") == 0);
        rows.sort(J.newestFirst("createtime"));
        return rows;
    }

    private static List<JsonObject> repliesOf(Call c, int parent) {
        List<JsonObject> rows = c.store.where("comments", x -> J.i(x, "parentid") == parent && J.i(x, "deleteState") == 0);
        rows.sort(J.newestFirst("createtime"));
        return rows;
    }

    /** CommentBean with the author and this member's like state. */
    static JsonObject bean(Call c, JsonObject x) {
        JsonObject o = x.deepCopy();
        String cid = J.s(x, "id");
        JsonObject m = c.store.find("members", "id", J.s(x, "creatememberid"));
        boolean anonymous = J.i(x, "anonymous") == 1;
        o.addProperty("membernickname", anonymous ? "匿名用户" : m == null ? "" : J.s(m, "nickname"));
        o.addProperty("memberheader", anonymous || m == null ? "/files/seed-anonymous.png" : J.s(m, "headimg"));
        o.addProperty("sexCd", m == null ? "" : J.s(m, "sexCd", ""));
        o.addProperty("authStCd", m == null ? "" : J.s(m, "authStCd", ""));
        o.addProperty("memberisexpert", c.store.find("experts", "memberId", J.s(x, "creatememberid")) != null ? 1 : 0);
        o.addProperty("allFabulousNumber", c.store.where("members", mm -> c.store.flag("clike:" + J.s(mm, "id") + ":" + cid)).size());
        o.addProperty("isFabulous", c.store.flag("clike:" + c.memberId() + ":" + cid) ? 1 : 0);
        o.addProperty("countReply", String.valueOf(repliesOf(c, J.i(x, "id")).size()));
        String kind = J.s(x, "kind");
        o.addProperty("articleid", "article".equals(kind) ? J.i(x, "targetId") : 0);
        o.addProperty("topicid", "topic".equals(kind) ? J.i(x, "targetId") : 0);
        o.addProperty("postId", "post".equals(kind) ? J.i(x, "targetId") : 0);
        o.addProperty("bid", J.i(x, "targetId"));
        if ("article".equals(kind)) {
            JsonObject a = c.store.find("articles", "id", J.s(x, "targetId"));
            o.addProperty("articleTpCd", a == null ? "" : J.s(a, "articleTpCd", ""));
            o.addProperty("type", a == null ? 0 : J.i(a, "type"));
        }
        JsonObject to = c.store.find("comments", "id", J.s(x, "bereplyid"));
        if (to != null && J.i(x, "bereplyid") != J.i(x, "parentid")) {
            JsonObject tm = c.store.find("members", "id", J.s(to, "creatememberid"));
            o.addProperty("repMemberNickname", tm == null ? "" : J.s(tm, "nickname"));
            o.addProperty("repMebmemberId", J.s(to, "creatememberid"));
        }
        o.addProperty("state", J.i(x, "creatememberid") == c.memberId() ? 1 : 0);
        return o;
    }

    /** CommentListBean: {comment, lastReply, replayList}. */
    static JsonObject thread(Call c, JsonObject x) {
        List<JsonObject> rs = repliesOf(c, J.i(x, "id"));
        JsonArray replies = new JsonArray();
        for (JsonObject r : rs) {
            replies.add(bean(c, r));
        }
        JsonObject t = J.o("comment", bean(c, x), "replayList", replies);
        if (replies.size() > 0) {
            t.add("lastReply", replies.get(0));
        }
        return t;
    }

    private static List<JsonObject> threads(Call c, String kind, int target, boolean experts) {
        JsonObject post = "post".equals(kind) ? c.store.find("posts", "id", target) : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : of(c, kind, target, 0)) {
            if (post != null) {
                boolean byExpert = c.store.find("experts", "memberId", J.s(x, "creatememberid")) != null;
                if (byExpert != experts) {
                    continue;
                }
            }
            out.add(thread(c, x));
        }
        return out;
    }

    private static Object hot(Call c, String kind, int target) {
        List<JsonObject> all = threads(c, kind, target, false);
        all.removeIf(t -> J.i(t.getAsJsonObject("comment"), "allFabulousNumber") == 0);
        all.sort((x, y) -> J.i(y.getAsJsonObject("comment"), "allFabulousNumber") - J.i(x.getAsJsonObject("comment"), "allFabulousNumber"));
        List<JsonObject> top = all.subList(0, Math.min(3, all.size()));
        return J.o("totalElements", top.size(), "commentList", J.a(top));
    }

    private static Object replies(Call c, String kind) {
        JsonObject parent = c.store.find("comments", "id", c.id("baseId", "commentId", "id", "parentid"));
        if (parent == null || !J.same(parent, "kind", kind)) {
            throw new StubError(404, "评论不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> rs = repliesOf(c, J.i(parent, "id"));
        java.util.Collections.reverse(rs);
        for (JsonObject r : rs) {
            rows.add(J.o("comment", bean(c, r)));
        }
        JsonObject out = c.paged(rows, "commentList");
        JsonObject partner = bean(c, parent);
        partner.addProperty("deleteState", J.i(parent, "deleteState"));
        out.add("partnerComment", partner);
        return out;
    }

    private static Object comment(Call c, String kind) {
        String text = c.strOr("", "conent", "content").trim();
        if (text.isEmpty()) {
            throw new StubError(400, "评论内容不能为空");
        }
        int parent = c.num(0, "parentid");
        int target;
        if (parent > 0) {
            JsonObject p = c.store.find("comments", "id", parent);
            if (p == null || J.i(p, "deleteState") != 0) {
                throw new StubError(404, "评论不存在");
            }
            target = J.i(p, "targetId");
        } else if ("article".equals(kind)) {
            target = J.i(ContentApi.need(c, "articles", c.id("articleid", "articleId", "baseId")), "id");
        } else if ("topic".equals(kind)) {
            target = J.i(ContentApi.need(c, "topics", c.id("topicId", "topicid", "baseId")), "id");
        } else {
            target = J.i(livePost(c, c.id("postId", "baseId")), "id");
        }
        int bereply = c.num(parent, "bereplyid");
        JsonObject x = c.store.insert("comments", J.o("id", c.store.nextId(), "kind", kind, "targetId", target, "parentid", parent,
                "bereplyid", bereply, "content", text, "creatememberid", c.memberId(), "createtime", System.currentTimeMillis(),
                "anonymous", c.num(0, "anonymous"), "deleteState", 0, "commentType", parent > 0 ? 1 : 0));
        JsonObject to = c.store.find("comments", "id", bereply > 0 ? bereply : -1);
        if (to != null && J.i(to, "creatememberid") != c.memberId()) {
            int type = "article".equals(kind) ? 1 : "topic".equals(kind) ? 4 : 6;
            c.store.addMessage(J.i(to, "creatememberid"), "HD", type, String.valueOf(parent), "收到新的回复",
                    J.s(c.member, "nickname") + " 回复了你：" + text);
        }
        c.message = "评论成功";
        // a reply answers the comment it replies to, with the reply as its lastReply
        JsonObject out = parent > 0 ? J.o("comment", bean(c, to), "lastReply", bean(c, x)) : thread(c, x);
        out.addProperty("nib", WalletApi.task(c, 2));
        return out;
    }

    private static Object like(Call c, String kind) {
        JsonObject x = c.store.find("comments", "id", c.id("baseId", "id", "commentId"));
        if (x == null || !J.same(x, "kind", kind)) {
            throw new StubError(404, "评论不存在");
        }
        boolean on = c.store.toggle("clike:" + c.memberId() + ":" + J.s(x, "id"));
        JsonObject b = bean(c, x);
        return J.o("isFabulous", on ? 1 : 0, "allFabulousNumber", J.i(b, "allFabulousNumber"));
    }

    private static Object remove(Call c, String kind) {
        JsonObject x = c.store.find("comments", "id", c.id("baseId", "id", "commentId"));
        if (x == null || !J.same(x, "kind", kind) || J.i(x, "deleteState") != 0) {
            throw new StubError(404, "评论不存在");
        }
        if (J.i(x, "creatememberid") != c.memberId()) {
            throw new StubError(403, "只能删除自己的评论");
        }
        x.addProperty("deleteState", 1);
        return new JsonObject();
    }

    private static Object myComments(Call c) {
        List<JsonObject> mine = c.store.where("comments", x -> J.i(x, "creatememberid") == c.memberId() && J.i(x, "deleteState") == 0);
        mine.sort(J.newestFirst("createtime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine) {
            JsonObject a = "article".equals(J.s(x, "kind")) ? c.store.find("articles", "id", J.s(x, "targetId")) : null;
            rows.add(J.o("comment", bean(c, x), "articles", a == null ? new JsonObject() : ContentApi.view(c, a)));
        }
        return c.paged(rows, "commentList");
    }

    // ---- case posts ---------------------------------------------------------------------------

    private static JsonObject livePost(Call c, int id) {
        JsonObject p = c.store.find("posts", "id", id);
        if (p == null || J.i(p, "deleted") == 1) {
            throw new StubError(404, "病例不存在");
        }
        return p;
    }

    private static JsonObject own(Call c, JsonObject p) {
        if (J.i(p, "memberId") != c.memberId()) {
            throw new StubError(403, "只能修改自己的病例");
        }
        return p;
    }

    private static void fill(Call c, JsonObject p) {
        String appeal = c.strOr(J.s(p, "postAppeal", ""), "postAppeal").trim();
        if (appeal.isEmpty()) {
            throw new StubError(400, "请填写诉求");
        }
        p.addProperty("postAppeal", appeal);
        p.addProperty("postSub", c.strOr(J.s(p, "postSub", ""), "postSub"));
        p.addProperty("anonymous", c.num(J.i(p, "anonymous"), "anonymous"));
        String expert = c.str("expertId");
        p.addProperty("expertId", expert == null ? "" : expert);
        if (c.body.has("img")) {
            JsonArray imgs = new JsonArray();
            for (JsonElement e : c.array("img")) {
                imgs.add(StubServer.norm(e.getAsString()));
            }
            p.add("postImgs", imgs);
        }
    }

    /** The post as list and detail read it. */
    private static JsonObject post(Call c, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject m = c.store.find("members", "id", J.s(p, "memberId"));
        boolean anonymous = J.i(p, "anonymous") == 1;
        o.addProperty("anonymousName", anonymous ? "匿名医生" : m == null ? "" : J.s(m, "nickname"));
        o.addProperty("nickName", anonymous ? "匿名医生" : m == null ? "" : J.s(m, "nickname"));
        o.addProperty("headImg", anonymous || m == null ? "/files/seed-anonymous.png" : J.s(m, "headimg"));
        o.addProperty("sexCd", m == null ? "" : J.s(m, "sexCd", ""));
        if (!o.has("postImgs")) {
            o.add("postImgs", new JsonArray());
        }
        JsonObject e = c.store.find("experts", "id", J.s(p, "expertId"));
        o.addProperty("expertId", e == null ? 0 : J.i(e, "id"));
        o.addProperty("expertName", e == null ? "" : J.s(e, "expertName"));
        // 1: the stern warning on deleting a post made today (its points farmed), 0: the plain one
        o.addProperty("deleteAlert", J.i(p, "memberId") == c.memberId() && J.l(p, "createtime") >= WalletApi.today() ? 1 : 0);
        o.addProperty("commentNumber", c.store.where("comments", x -> J.same(x, "kind", "post") && J.same(x, "targetId", J.s(p, "id"))
                && J.i(x, "deleteState") == 0).size());
        JsonObject a = c.store.find("articles", "id", J.s(p, "articleId"));
        o.add("cmsPostArticleResponse", a == null ? J.o("id", 0, "title", "", "pic", "", "articleTpCd", "", "type", 0)
                : J.o("id", J.i(a, "id"), "title", J.s(a, "title"), "pic", J.s(a, "pic"),
                "articleTpCd", J.s(a, "articleTpCd", ""), "type", J.i(a, "type")));
        return o;
    }
}
