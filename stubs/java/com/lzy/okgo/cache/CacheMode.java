// Stand-in for OkGo 3 (com.lzy.okgo): the cache modes. This stand-in keeps no cache; the app only asks for none.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
