/*
 * Holds endpoint URLs as compile-time constants, each built by appending a path to HOST, which
 * itself extends HTTP, so changing either base moves all three endpoints together.
 */
package com.netease.nim.avchatkit;

public class Urls {

    //http请求普通头部
    public static final String HTTP = "https://www.api-service.example/";
    public static final String HOST = HTTP + "lyjbapi/";

    //订单状态查询
    public static final String ORDERSTATUS = HOST + "api/v1/yOrderInfo/orderStatus";
    public static final String ORDERSTATUSCHANGE = HOST + "api/v1/yOrderInfo/orderStatusChange";
     public static final String CALLRECORDS = HOST + "api/v1/yOrderInfo/callRecords";


                        }
