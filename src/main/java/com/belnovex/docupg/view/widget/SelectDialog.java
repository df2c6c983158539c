/*
 * A bottom sheet with two choices labelled by the caller and a Cancel button. The dialog listens
 * to all three itself and passes a tap on a choice to the OnSelectClick given at construction as
 * an index.
 */
package com.belnovex.docupg.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnovex.docupg.R;

/**
 * 从底部弹出的选择Dialog
 * <p>
 * 根据实际需要，设置按钮和按钮监听
 */
public class SelectDialog extends Dialog implements View.OnClickListener {

    private TextView btn1, btn2, btnCancel;
    OnSelectClick onSelectClick;

    /**
     * btn1Txt and btn2Txt label the choices in order. The listener is stored as given and called
     * on every choice tap, so it must not be null.
     */
    public SelectDialog(Context context, String btn1Txt, String btn2Txt, OnSelectClick onSelectClick) {
        super(context, R.style.select_dialog);
        this.setContentView(R.layout.view_select_dialog);
        this.onSelectClick = onSelectClick;
        btn1 = (TextView) findViewById(R.id.btn1);
        btn2 = (TextView) findViewById(R.id.btn2);
        btnCancel = (TextView) findViewById(R.id.btnCancel);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btn1.setText(btn1Txt);
        btn2.setText(btn2Txt);
        //设置window属性
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A full-width sheet as tall as its content, held to the bottom edge by the gravity.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //dialog内容的高度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //dialog内容的宽度
        lp.gravity = Gravity.BOTTOM; //底部
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Choices report 1 or 2 but leave the dialog open, so the callback must dismiss it if
        // needed. Only Cancel dismisses here, and it skips the callback.
        switch (v.getId()) {
            case R.id.btn1:
                onSelectClick.onClick(1);
                break;
            case R.id.btn2:
                onSelectClick.onClick(2);
                break;
            case R.id.btnCancel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives 1 for the first button and 2 for the second. Cancel never reaches it.
     */
    public interface OnSelectClick {
        void onClick(int btnIndex);
    }

}
