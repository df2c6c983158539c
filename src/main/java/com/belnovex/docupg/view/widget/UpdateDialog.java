/*
 * Builds an update prompt from the agent's info: an update button that calls agent.update(), an
 * ignore button only for ignorable versions, and a later button plus back-key cancelling only when
 * the update isn't forced.
 */
package com.belnovex.docupg.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import ezy.boost.update.IUpdateAgent;

/**
 * 新版本提示框：标题为版本名，内容为大小和更新说明；"立即更新"交给 agent 下载，
 * "忽略"记下该版本不再提示，"以后再说"只关闭
 */
public class UpdateDialog extends AlertDialog {

    public UpdateDialog(Context context, String title, String content, final IUpdateAgent agent) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, "立即更新", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                agent.update();
            }
        });
        // Without info the version counts as not ignorable, so no ignore button appears.
        if (agent.getInfo() != null && agent.getInfo().isIgnorable) {
            setButton(BUTTON_NEUTRAL, "忽略该版本", new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    agent.ignore();
                }
            });
        }
        // A null info is treated as not forced; for a forced update only the update button
        // remains.
        if (agent.getInfo() == null || !agent.getInfo().isForce) {
            setButton(BUTTON_NEGATIVE, "以后再说", new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        // Same test as the later button, so the back key and outside taps close the dialog only
        // when that button is there too.
        setCancelable(agent.getInfo() == null || !agent.getInfo().isForce);
    }
}
