/*
 * Receives result intents from WeChat and passes them to App.api.handleIntent, which calls back
 * onReq or onResp. For payment responses, onResp shows a toast, informs the static listener and
 * closes the activity.
 */
package com.belnovex.docupg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.belnovex.docupg.App;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.utils.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	/**
	 * Receives pay results. When it is null, onResp only shows the toast.
	 */
	public static PayResultListener listener;

	/**
	 * The listener is static, so it is shared by every instance and stays set until it is
	 * replaced.
	 */
	public static void setListener(PayResultListener listener) {
		WXPayEntryActivity.listener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    
        App.api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the newest result rather than the one
		// that first started the activity.
		setIntent(intent);
        App.api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Logger.i("??????????????????" + req.getType());
	}

	@Override
	public void onResp(BaseResp resp) {
		Logger.i("onPayFinish, errCode = " + resp.errCode+">>>resp.getType()="+resp.getType());

		// 5: pay command
		if (resp.getType() == 5) {

			// Codes 0, -2 and -1 map to success, cancel and error. Any other code shows nothing
			// and calls no listener, but the activity still finishes.
			switch (resp.errCode) {
				case 0:
					ToastUtil.show("支付成功");
					if (listener != null) listener.success();
					break;
				case -2:
					ToastUtil.show("取消支付");
					if (listener != null) listener.cancel();
					break;
				case -1:
					ToastUtil.show("支付错误");
					if (listener != null) listener.error();
					break;
				default:
					break;
			}
			// Only payment responses close the activity; other response types leave it open.
			finish();
		}
	}
}
