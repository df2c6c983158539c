/*
 * Payment outcome callbacks that WXPayEntryActivity fires for a WeChat payment result.
 */
package com.belnovex.docupg.wxapi;

public interface PayResultListener {
    void success();
    void cancel();
    void error();
}
