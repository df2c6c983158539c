// Stand-in for Kongzue DialogV3 (com.kongzue.dialog): a dialog showing the caller's own layout or view.
package com.kongzue.dialog.v3;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final RelativeLayout box;
    private final View customView;

    private CustomDialog(AppCompatActivity context, View customView) {
        super(context);
        this.customView = customView;
        box = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        box.addView(customView, lp);
    }

    public static CustomDialog show(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        View view = LayoutInflater.from(context).inflate(layoutResId, new RelativeLayout(context), false);
        return show(context, view, onBindView);
    }

    public static CustomDialog show(AppCompatActivity context, View customView, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog(context, customView);
        if (onBindView != null) {
            onBindView.onBind(customDialog, customView);
        }
        customDialog.show(customDialog.box, true);
        return customDialog;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setAlign(BaseDialog.ALIGN align) {
        Window window = dialog.getWindow();
        if (window != null) {
            int gravity = align == ALIGN.BOTTOM ? Gravity.BOTTOM : align == ALIGN.TOP ? Gravity.TOP : Gravity.CENTER;
            window.setGravity(gravity);
            if (align == ALIGN.BOTTOM || align == ALIGN.TOP) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        return this;
    }

    public CustomDialog setCustomLayoutParams(RelativeLayout.LayoutParams layoutParams) {
        customView.setLayoutParams(layoutParams);
        return this;
    }

    public CustomDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
