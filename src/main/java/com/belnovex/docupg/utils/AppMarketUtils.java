package com.belnovex.docupg.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 厂家应用市场工作类
 *
 */

public class AppMarketUtils {

    public static final String PACKAGE_VIVO_MARKET = "com.bbk.appstore";//应用市场包名
    public static final String PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket";
    public static final String PACKAGE_MI_MARKET = "com.xiaomi.market";
    public static final String PACKAGE_OPPO_MARKET = "com.oppo.market";

    public static void gotoMarket(Context context) {
        Intent localIntent = new Intent("android.intent.action.VIEW");
        // The URI carries this app's own package name from SystemUtil, plus a fixed extra query
        // parameter.
        localIntent.setData(Uri.parse("market://details?id=" + SystemUtil.getPackageName(context) + "&th_name=need_comment"));
        String[] marketPkgNames = getKeys(context);
        if (marketPkgNames != null) {
            // setPackage limits the intent to the chosen store, so only that app can handle the
            // link.
            localIntent.setPackage(marketPkgNames[0]);
            context.startActivity(localIntent);
        } else {
            ToastUtil.show("没有安装应用市场");
        }
    }

    /**
     * The checks run in a fixed order and stop at the first installed package, so when several
     * stores are present the earlier check wins.
     */
    private static String[] getKeys(Context context) {
        String[] markets = new String[2];
        if (SystemUtil.isPackageExist(context, PACKAGE_MI_MARKET)) {
            markets[0] = PACKAGE_MI_MARKET;
        } else if (SystemUtil.isPackageExist(context, PACKAGE_VIVO_MARKET)) {
            markets[0] = PACKAGE_VIVO_MARKET;
        } else if (SystemUtil.isPackageExist(context, PACKAGE_OPPO_MARKET)) {
            markets[0] = PACKAGE_OPPO_MARKET;
        } else if (SystemUtil.isPackageExist(context, PACKAGE_HUAWEI_MARKET)) {
            markets[0] = PACKAGE_HUAWEI_MARKET;
        }
        // Returns null when no listed store is installed, and gotoMarket reads that as "no store".
        if (TextUtils.isEmpty(markets[0])) {
            return null;
        }
        return markets;
    }

}
