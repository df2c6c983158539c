// Stand-in for Kongzue DialogV3 (com.kongzue.dialog): a menu of entries at the bottom of the screen, with a cancel entry.
package com.kongzue.dialog.v3;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class BottomMenu extends BaseDialog {

    private BottomMenu(AppCompatActivity context) {
        super(context);
    }

    public static BottomMenu show(AppCompatActivity context, final String[] menuList, final OnMenuItemClickListener listener) {
        final BottomMenu bottomMenu = new BottomMenu(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < menuList.length; i++) {
            final int index = i;
            TextView item = newText(context, menuList[i], 16);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomMenu.doDismiss();
                    if (listener != null) {
                        listener.onClick(menuList[index], index);
                    }
                }
            });
            box.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // The cancel label is fixed here, while Kongzue's BottomMenu lets the caller change it.
        TextView cancel = newText(context, "取消", 16);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(0xFF666666);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomMenu.doDismiss();
            }
        });
        box.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bottomMenu.show(box, false);
        Window window = bottomMenu.dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return bottomMenu;
    }
}
