/*
 * Shows a QR code image together with the cached member's nickname and avatar. On start it asks
 * the presenter for the QR code with a fixed GetQrCodeBody, and on success ImageUtil turns the
 * returned string into a bitmap for ivQrCode. Retry resends the same body. Activity results are
 * forwarded to UMShareAPI, which is released on destroy.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.GetQrCodeBody;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.QrCodeBean;
import com.belnovex.docupg.presenter.QrCodePresenter;
import com.belnovex.docupg.presenter.contract.QrCodeContract;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ImageUtil;
import com.belnovex.docupg.view.widget.RoundAngleImageView;

public class ActQRCode extends RootActivity<QrCodePresenter> implements QrCodeContract.View {

    private Bitmap bmp;

    private GetQrCodeBody body;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    @BindView(R.id.ivHead)
    RoundAngleImageView ivHead;

    @BindView(R.id.tvUname)
    TextView tvUname;

    @Override
    protected int getLayout() {
        return R.layout.act_qrcode;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Built once and kept, so btnRetryClick resends exactly the same request.
        body = new GetQrCodeBody(300, 100, 100, 300);
        mPresenter.getQrCode(body);

        // Reading the cache fails here when no MemberInfoResponse is stored, since Hawk then
        // returns null; the exception is caught and printed, leaving name and avatar unset while
        // the QR request is already under way.
        try {
            MemberInfoResponse response = Hawk.get("MemberInfoResponse");
            tvUname.setText(response.getUserInfo().getNickname());
            ImageLoader.load(mContext, response.getUserInfo().getHeadimg(), ivHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void btnRetryClick() {
        mPresenter.getQrCode(body);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();//返回目标区
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.btn)
    public void onClick() {

    }

    @Override
    public void getQrCodeSuccess(QrCodeBean body) {
        // The decoded bitmap is also kept in bmp after being shown.
        bmp = ImageUtil.base64ToBitmapm(body.getQrcode());
        ivQrCode.setImageBitmap(bmp);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI so its callbacks can receive results of screens it
        // started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity once the activity is destroyed.
        UMShareAPI.get(this).release();
    }
}
