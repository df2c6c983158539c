// Stand-in for Kongzue DialogV3 (com.kongzue.dialog): title, message, an OK and a cancel button.
package com.kongzue.dialog.v3;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

public class MessageDialog extends BaseDialog {

    private TextView titleView;
    private TextView messageView;
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;

    private MessageDialog(AppCompatActivity context) {
        super(context);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        final MessageDialog messageDialog = new MessageDialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setMinimumWidth(dp(context, 280));
        messageDialog.titleView = newText(context, title, 17);
        messageDialog.titleView.setGravity(Gravity.CENTER);
        if (TextUtils.isEmpty(title)) {
            messageDialog.titleView.setVisibility(View.GONE);
        }
        messageDialog.messageView = newText(context, message, 15);
        messageDialog.messageView.setGravity(Gravity.CENTER);
        box.addView(messageDialog.titleView);
        box.addView(messageDialog.messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (cancelButton != null) {
            buttons.addView(messageDialog.button(cancelButton, false), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (okButton != null) {
            buttons.addView(messageDialog.button(okButton, true), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(buttons);
        messageDialog.show(box, false);
        return messageDialog;
    }

    private TextView button(String text, final boolean ok) {
        TextView button = newText(context, text, 16);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(ok ? 0xFF12B3B3 : 0xFF666666);
        button.setClickable(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDialogButtonClickListener listener = ok ? okListener : cancelListener;
                if (listener == null || !listener.onClick(MessageDialog.this, v)) {
                    doDismiss();
                }
            }
        });
        return button;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(OnDialogButtonClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public MessageDialog setTitleTextInfo(TextInfo textInfo) {
        applyTextInfo(titleView, textInfo);
        return this;
    }

    public MessageDialog setMessageTextInfo(TextInfo textInfo) {
        applyTextInfo(messageView, textInfo);
        return this;
    }
}
