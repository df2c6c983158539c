package com.belnovex.docupg.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;

import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.view.activity.EditInfoActivity;
import com.belnovex.docupg.view.activity.MyCertificationActivity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * The app's shared dialogs.
 */
public class DialogUtil {

    private static final String AUTHORIZED_TIPS = "该内容只有<font color='#12B3B3'>认证医生</font>才能查看，请先通过认证再操作。";

    /**
     * Tells the user that only certified doctors may go on, and offers the way to certification.
     */
    public static void articleAuthorizedDialog(AppCompatActivity activity) {
        articleAuthorizedDialog(activity, AUTHORIZED_TIPS);
    }

    /**
     * Same, with the caller's message (HTML). "去认证" opens the profile form while it is not filled
     * (59-01), else the certification page.
     */
    public static void articleAuthorizedDialog(final AppCompatActivity activity, String html) {
        MessageDialog.show(activity, "提示", Html.fromHtml(html).toString(), "去认证", "取消")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        goCertification(activity);
                        return false;
                    }
                });
    }

    private static void goCertification(Activity activity) {
        MemberInfoResponse member = Hawk.get("MemberInfoResponse", null);
        if (member != null && member.getUserInfo() != null
                && "59-01".equals(member.getUserInfo().getAuthStCd())) {
            activity.startActivity(new Intent(activity, EditInfoActivity.class));
        } else {
            activity.startActivity(new Intent(activity, MyCertificationActivity.class));
        }
    }

    /**
     * The share board with WeChat friends and Moments; the chosen button goes to listener (with no
     * platform, keyword "WEIXIN" or "WEIXIN_CIRCLE"), and the share's result to shareListener.
     */
    public static void openShareDialog(Activity activity, ShareBoardlistener listener, UMShareListener shareListener) {
        new ShareAction(activity)
                .addButton("微信", "WEIXIN", "umeng_socialize_wechat", "umeng_socialize_wechat")
                .addButton("朋友圈", "WEIXIN_CIRCLE", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle")
                .setShareboardclickCallback(listener)
                .setCallback(shareListener)
                .open();
    }

    /**
     * For content that opens only after it has been shared: says so, then opens the share board.
     */
    public static void selectShareDialog(final Activity activity, final ShareBoardlistener listener, final UMShareListener shareListener) {
        MessageDialog.show((AppCompatActivity) activity, "提示", "分享后即可观看", "去分享", "取消")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        openShareDialog(activity, listener, shareListener);
                        return false;
                    }
                });
    }

    /**
     * Notifications are off: shows msg under title and offers the app's notification settings.
     */
    public static void openNotificationDialog(final AppCompatActivity activity, String msg, String title) {
        MessageDialog.show(activity, title, msg, "去设置", "取消")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        Intent intent;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        } else {
                            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        }
                        activity.startActivity(intent);
                        return false;
                    }
                });
    }

    public static void showOrderFailDialog(AppCompatActivity activity, String msg) {
        showOrderFailDialog(activity, msg, "提示");
    }

    public static void showOrderFailDialog(AppCompatActivity activity, String msg, String title) {
        showOrderFailDialog(activity, msg, title, "确定");
    }

    /**
     * A plain notice: title, msg and one button.
     */
    public static void showOrderFailDialog(AppCompatActivity activity, String msg, String title, String okText) {
        MessageDialog.show(activity, title, msg, okText, null);
    }

    /**
     * The answer of a switch the server refused for the certification state flag: 1 not certified,
     * 2 under review, 3 refused. 1 and 3 offer the way to certification.
     */
    public static void showRzDialog(final AppCompatActivity activity, int flag) {
        if (flag == 2) {
            MessageDialog.show(activity, "提示", "您的认证资料正在审核中，审核通过后即可开通服务。", "知道了", null);
            return;
        }
        String msg = flag == 3 ? "您的认证未通过，请重新提交认证资料后再开通服务。" : "只有认证医生才能开通服务，请先进行认证。";
        MessageDialog.show(activity, "提示", msg, "去认证", "取消")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        goCertification(activity);
                        return false;
                    }
                });
    }
}
