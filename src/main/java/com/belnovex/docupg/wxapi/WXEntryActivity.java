/*
 * Activity that inherits all behaviour from the Umeng WXCallbackActivity and adds nothing.
 */
package com.belnovex.docupg.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
