/*
 * Fixed int ids for the data-binding variable names, passed to setVariable and to property-change
 * notifications; each id is looked up by its position, so a value that drifts from the mapper's
 * key table points a binding at the wrong variable.
 */
package com.belnovex.docupg;

/**
 * Data-binding variable ids, in the order of DataBinderMapperImpl's InnerBrLookup.sKeys.
 */
public class BR {
    /**
     * Id 0 is the data-binding id for every property of an object at once.
     */
    public static final int _all = 0;
    public static final int HealthRecordBean = 1;
    public static final int IssuListBean = 2;
    public static final int NewOrderListBean = 3;
    public static final int XacChgDetail = 4;
    public static final int YcstVisitorInfoExpListBean = 5;
    public static final int allFabulousNumber = 6;
    public static final int author = 7;
    public static final int bean = 8;
    public static final int data = 9;
    public static final int imgUrl = 10;
    public static final int isFabulous = 11;
    public static final int newOrderListBean = 12;
    public static final int orderDetail = 13;
    public static final int orderRecordListBean = 14;
    public static final int subscribe = 15;
    public static final int subscribeFlag = 16;
    public static final int view = 17;
}
