// Stand-in for the app's backend server: one request as the handlers see it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Call {
    /** One uploaded multipart part. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** The request's whole path: the new service's start "/lyjbapi/", the old one's "/api/v1/". */
    final String path;
    final JsonObject body;
    final List<Part> parts;
    final JsonObject member;
    final StubServer server;
    final Store store;
    String message = "ok";

    Call(String path, JsonObject body, List<Part> parts, JsonObject member, StubServer server) {
        this.path = path;
        this.body = body;
        this.parts = parts == null ? new ArrayList<Part>() : parts;
        this.member = member;
        this.server = server;
        this.store = server.store;
    }

    /** The first of the keys that the body holds, as a string, or null. */
    String str(String... keys) {
        for (String k : keys) {
            String v = J.s(body, k);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    String strOr(String def, String... keys) {
        String v = str(keys);
        return v == null ? def : v;
    }

    int num(int def, String... keys) {
        String v = str(keys);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A required id; fails with code 400 when none of the keys is there. */
    int id(String... keys) {
        int v = num(Integer.MIN_VALUE, keys);
        if (v == Integer.MIN_VALUE) {
            throw new StubError(400, "缺少参数 " + keys[0]);
        }
        return v;
    }

    String need(String what, String... keys) {
        String v = str(keys);
        if (v == null || v.trim().isEmpty()) {
            throw new StubError(400, what + "不能为空");
        }
        return v.trim();
    }

    /** The first string value found anywhere in the body (for bodies whose key names are not known). */
    String anyString() {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    JsonArray array(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    int memberId() {
        return J.i(member, "id");
    }

    int page() {
        return Math.max(0, num(0, "page", "pageNumber", "pageNo"));
    }

    int pageSize() {
        int s = num(10, "pageSize", "size", "rows");
        return s <= 0 ? 10 : s;
    }

    /** Pages a list: currentPage, pageSize, totalElements, totalPages and the named list. */
    JsonObject paged(List<? extends JsonElement> all, String listName) {
        int page = page();
        int size = pageSize();
        JsonArray slice = new JsonArray();
        long from = (long) page * size;
        for (long i = from; i < all.size() && i < from + size; i++) {
            slice.add(all.get((int) i));
        }
        int total = all.size();
        return J.o("currentPage", page, "pageSize", size, "totalElements", total,
                "totalPages", (total + size - 1) / size, listName, slice);
    }

    String url(String path) {
        return server.baseUrl() + path;
    }
}
