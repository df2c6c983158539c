// Stand-in for the app's backend server: the few H5 pages the app's WebViews open, as plain HTML.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Pages {
    private Pages() {
    }

    static byte[] page(StubServer s, String path, Map<String, String> q) {
        String title;
        String text;
        synchronized (s.store) {
            if (path.endsWith("aAupport.html") || path.startsWith("/share/article/")) {
                String id = path.startsWith("/share/article/") ? path.substring("/share/article/".length()) : q.get("baseId");
                JsonObject a = s.store.find("articles", "id", id);
                title = a == null ? "" : J.s(a, "title", "");
                text = a == null ? "文章不存在" : J.s(a, "content", "");
            } else if (path.endsWith("dailyTopicS.html")) {
                JsonObject qn = s.store.find("questions", "id", q.get("id"));
                if ("0".equals(q.get("id"))) {
                    try {
                        qn = WalletApi.questionOrToday(new Call(path, new JsonObject(), null, null, s), 0);
                    } catch (StubError noneToday) {
                        qn = null;
                    }
                }
                title = "每日一题";
                text = qn == null ? "" : J.s(qn, "content", "");
            } else {
                title = path.substring(path.lastIndexOf('/') + 1);
                text = "";
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3><div>" + text + "</div></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
