// Stand-in for Kongzue DialogV3 (com.kongzue.dialog): a full-screen dialog with a title bar over the caller's layout.
package com.kongzue.dialog.v3;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

public class FullScreenDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(FullScreenDialog dialog, View rootView);
    }

    private TextView titleView;
    private View customView;

    private FullScreenDialog(AppCompatActivity context) {
        super(context);
    }

    public static FullScreenDialog show(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        fullScreenDialog.titleView = newText(context, "", 17);
        fullScreenDialog.titleView.setGravity(Gravity.CENTER);
        box.addView(fullScreenDialog.titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        fullScreenDialog.customView = LayoutInflater.from(context).inflate(layoutResId, box, false);
        box.addView(fullScreenDialog.customView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (onBindView != null) {
            onBindView.onBind(fullScreenDialog, fullScreenDialog.customView);
        }
        fullScreenDialog.show(box, false);
        Window window = fullScreenDialog.dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return fullScreenDialog;
    }

    public FullScreenDialog setTitleTextInfo(TextInfo textInfo) {
        applyTextInfo(titleView, textInfo);
        return this;
    }

    public View getCustomView() {
        return customView;
    }
}
