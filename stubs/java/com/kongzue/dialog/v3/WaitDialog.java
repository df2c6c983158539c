// Stand-in for Kongzue DialogV3 (com.kongzue.dialog): a "please wait" dialog with a spinner and a message; one at a time.
package com.kongzue.dialog.v3;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.kongzue.dialog.util.BaseDialog;

public class WaitDialog extends BaseDialog {

    private static WaitDialog current;

    private WaitDialog(AppCompatActivity context) {
        super(context);
    }

    public static WaitDialog show(AppCompatActivity context, String message) {
        dismiss();
        WaitDialog waitDialog = new WaitDialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(context));
        box.addView(newText(context, message, 14));
        waitDialog.dialog.setCancelable(false);
        current = waitDialog;
        waitDialog.show(box, false);
        return waitDialog;
    }

    /** Closes the wait dialog that is showing, if any. */
    public static void dismiss() {
        WaitDialog showing = current;
        current = null;
        if (showing != null) {
            showing.doDismiss();
        }
    }

    @Override
    protected void onDismissed() {
        if (current == this) {
            current = null;
        }
    }
}
