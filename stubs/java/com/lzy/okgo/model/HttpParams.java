// Stand-in for OkGo 3 (com.lzy.okgo): form fields and file parts of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params == null) {
            return;
        }
        // A key that is already present gets the new values appended here, unlike OkGo, which uses
        // putAll and replaces that key's list.
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            values(urlParamsMap, e.getKey()).addAll(e.getValue());
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            values(fileParamsMap, e.getKey()).addAll(e.getValue());
        }
    }

    public void put(String key, File file) {
        values(fileParamsMap, key).add(file);
    }

    public void putFileParams(String key, List<File> files) {
        values(fileParamsMap, key).addAll(files);
    }

    private static <V> List<V> values(Map<String, List<V>> map, String key) {
        List<V> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }
}
