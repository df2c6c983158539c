/*
 * Settings screen with three entries: log out, change password and the service agreement page.
 * Logging out deletes the stored token, sends the user to the login-or-register screen, clears the
 * tracked activities and deletes this user's push alias. The other two entries only open another
 * activity.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.SimpleActivity;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;

/**
 * 设置
 */
public class ActSetting extends SimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.info)
    TextView info;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_setting;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    /**
     * All three ids share one handler that switches on the clicked view's id.
     */
    @OnClick({R.id.info, R.id.tvLogout,R.id.tvModifyPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tvLogout: //退出当前账户
                // Only the token is deleted from Hawk; the member info read below is still stored.
                Hawk.delete("token");
                startActivity(new Intent(ActSetting.this, LoginOrRegActivity.class));
                App.getInstance().removeAllActivity();


                PushAgent mPushAgent = PushAgent.getInstance(ActSetting.this);
                //退出登录时删除当前用户的推送别名,类型为userId
                mPushAgent.deleteAlias(((MemberInfoResponse) Hawk.get("MemberInfoResponse")).getUserInfo().getId()+"", "userId", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String label) {

                    }
                });
                break;

            case R.id.tvModifyPwd://modify password

                startActivity(new Intent(ActSetting.this,ActModifyPwd.class));
                break;
            case R.id.info://服务协议
                Intent intent = new Intent(ActSetting.this, WebActivity.class);
                // WebActivity receives the page title and the parameter code
                // "X_LYJ_USER_AGREEMENT" as extras.
                intent.putExtra("title", "服务协议");
                intent.putExtra("parmCd", "X_LYJ_USER_AGREEMENT");
                startActivity(intent);
                break;
        }
    }
}
