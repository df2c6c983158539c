// Stand-in for Kongzue DialogV3 (com.kongzue.dialog): base of the dialogs, each shown on a real android.app.Dialog.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDismissListener;

public abstract class BaseDialog {

    public enum ALIGN {
        DEFAULT, TOP, BOTTOM
    }

    protected final AppCompatActivity context;
    protected final Dialog dialog;
    protected OnDismissListener onDismissListener;

    protected BaseDialog(AppCompatActivity context) {
        this.context = context;
        this.dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onDismissed();
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    protected void onDismissed() {
    }

    protected void show(View content, boolean transparent) {
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (transparent && window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void doDismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Only size and gravity are applied; Kongzue's TextInfo also carries font colour and bold,
     * which this stub has no fields for.
     */
    protected static void applyTextInfo(TextView view, TextInfo info) {
        if (view == null || info == null) {
            return;
        }
        if (info.getFontSize() >= 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.getFontSize());
        }
        if (info.getGravity() != -1) {
            view.setGravity(info.getGravity());
        }
    }

    protected static TextView newText(Context context, CharSequence text, float sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.rgb(0x22, 0x22, 0x22));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int padding = dp(context, 12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
