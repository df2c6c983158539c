/*
 * Runs the settings screen: static info pages, logout, a hidden shortcut to drafts and WeChat
 * account binding. initData wires every click handler and then asks the server whether WeChat is
 * bound, storing the result in openid. The bind button reads openid to choose between authorising
 * through UMShareAPI, whose result reaches authListener only because onActivityResult forwards it,
 * and offering an unbind menu. bindWx, the forced-bind request and unindWx each update the status
 * label and openid on success, so the button's next tap takes the right branch.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivitySettingBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.BindWxBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.WxBind;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BindingBaseActivity<ActivitySettingBinding> {

    /**
     * Timestamps of the last five taps on the hidden title-bar button, oldest first; null until
     * the first tap and reset to null after the shortcut fires.
     */
    long[] mHits = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * WeChat openid as the server last reported it; null, empty or "0" all mean not bound, and
     * every bind or unbind success rewrites it.
     */
    private String openid;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("设置", true);
        // Each of the three info entries opens the same WebActivity and passes only a display
        // title and a parmCd code as extras.
        binding.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("parmCd", "X_LYJ_USER_AGREEMENT");
                startActivity(intent);
            }
        });


        binding.info2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("parmCd", "X_PRIVACY_POLICY");
                startActivity(intent);
            }
        });
        binding.about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("parmCd", "X_ABOUT_US");
                startActivity(intent);
            }
        });
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored token before opening the login screen and closing every open
                // activity, so the login screen does not start with a stale session.
                Hawk.delete("token");
                Intent i = new Intent(SettingActivity.this, LoginOrRegActivity.class);
                startActivity(i);
                App.getInstance().removeAllActivity();
                // Unregisters the push alias of type "userId". It reads the user id from the
                // MemberInfoResponse stored in Hawk, so that object must already be saved when
                // logout is tapped.
                PushAgent.getInstance(SettingActivity.this).deleteAlias("" + ((MemberInfoResponse) Hawk.get("MemberInfoResponse")).getUserInfo().getId(), "userId", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {

                    }
                });
            }
        });
        // The right-hand title text is only blank spaces, so the tap target is invisible; taps
        // feed the five-tap counter in onDisplaySettingButton.
        binding.titleBarView.topBarView.configRightTxt("  ", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDisplaySettingButton();
            }
        });
        binding.versionName.setText("版本号：v" + SystemUtil.getVersionName(this));
        // Fetches the current WeChat binding. Until this returns, openid stays null and the bind
        // button treats the account as not bound.
        OkGo.<BaseResponse<WxBind>>post("https://api.example/lyjbapi/api/v1/member/getWxDetai")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<WxBind>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WxBind>> response) {
                        openid = response.body().content.getOpenid();
                        if (TextUtils.isEmpty(openid) || openid.equals("0")) {
                            binding.stutas.setText("未绑定");
                        } else {
                            binding.stutas.setText("已绑定");
                        }
                    }
                });
        binding.binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not bound starts WeChat authorisation, which ends in authListener. Bound shows a
                // one-item menu instead.
                if (TextUtils.isEmpty(openid) || openid.equals("0")) {
                    UMShareAPI.get(SettingActivity.this).getPlatformInfo(SettingActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    BottomMenu.show(SettingActivity.this, new String[]{"解除绑定"}, new OnMenuItemClickListener() {
                        @Override
                        public void onClick(String text, int index) {
                            // The menu has a single entry, so any selection means unbind and the
                            // index is not checked.
                            unindWx();
                        }
                    });

                }
            }
        });
    }

    /**
     * Opens DraftsActivity after five taps within 2000 ms. For example, taps at 1000, 1400, 1800,
     * 2200 and 2600 ms leave mHits[0]=1000, and 2600-1000=1600 ≤ 2000, so it fires and clears the
     * history.
     */
    public void onDisplaySettingButton() {

        if (mHits == null) {
            mHits = new long[5];
        }
        // Shifts the four newest timestamps one slot left, dropping the oldest, so the last slot
        // is free for this tap.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Compares now with the fifth-newest tap. Slots never filled still hold 0, which keeps the
        // gap large until five real taps exist.
        if (SystemClock.uptimeMillis() - mHits[0] <= 2000) {
            mHits = null;
            startActivity(new Intent(this, DraftsActivity.class));
        }
    }

    /**
     * Receives the WeChat authorisation result. Only onComplete continues to the server; error and
     * cancel just show a toast.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Logger.i(data.toString());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("city", data.get("city"));
                jsonObject.put("country", data.get("country"));
                jsonObject.put("iconurl", data.get("iconurl"));
                jsonObject.put("openid", data.get("openid"));
                jsonObject.put("province", data.get("province"));
                // The server expects a number for gender: the value 女 becomes 2 and any other
                // value becomes 1.
                jsonObject.put("gender", data.get("gender").equals("女") ? 2 : 1);
                jsonObject.put("unionid", data.get("unionid"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is sent even if a put failed, carrying whatever fields were added before
            // the exception.
            bindWx(jsonObject);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show("授权失败");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show("取消授权");
        }
    };

    /**
     * Sends the WeChat profile to the server. A content type of "error" means the server refused
     * the normal bind and returned a message to show; any other response counts as bound.
     */
    private void bindWx(JSONObject jsonObject) {
        HttpParams params = new HttpParams();
        OkGo.<BaseResponse<BindWxBean>>post("https://api.example/lyjbapi/api/v1/member/thirdBindWx")
                .tag(this)
                .params(params)
                .upJson(jsonObject)
                .execute(new JsonCallback<BaseResponse<BindWxBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BindWxBean>> response) {
                        if (response.body().content.getType() != null && response.body().content.getType().equals("error")) {
                            // The dialog body is the server's message. Only the OK button triggers
                            // the forced bind; cancelling leaves the status unchanged.
                            MessageDialog.show(SettingActivity.this, "", response.body().content.getContent(), "确定", "取消").setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // The forced-bind request sends no body, so the server must
                                    // take the account from the session that the refused bind
                                    // left.
                                    OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/member/compelBindWx")
                                            .tag(SettingActivity.this)
                                            .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                                @Override
                                                public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                                    binding.stutas.setText("已绑定");
                                                    // openid comes from the profile that was submitted,
                                                    // not from the response, so the bound branch of the
                                                    // button works without re-fetching.
                                                    openid = jsonObject.optString("openid");
                                                }
                                            });
                                    return false;
                                }
                            }).setTitleTextInfo(new TextInfo().setFontSize(1));
                        } else {
                            binding.stutas.setText("已绑定");
                            openid = jsonObject.optString("openid");
                        }

                    }
                });
    }


    /**
     * Asks the server to unbind the current openid, then marks the account not bound.
     */
    private void unindWx() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The unbind request names the field "openId", unlike the "openid" key used when
            // binding.
            jsonObject.put("openId", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/member/unbindWx")
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        binding.stutas.setText("未绑定");
                        // Null counts as not bound in the TextUtils.isEmpty check, so the next tap
                        // starts authorisation again.
                        openid = null;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI gets the WeChat authorisation result only through this forward; without it
        // authListener is never called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance held for this activity once the screen is gone.
        UMShareAPI.get(this).release();
    }
}
