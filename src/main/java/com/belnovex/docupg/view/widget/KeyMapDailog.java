/*
 * Shows a bottom-anchored input dialog with one text field and a send button, and hands non-empty
 * text to a SendBackListener. The hint is passed in, kept across recreation in the saved-instance
 * bundle under the key "texthint", and applied when onCreateDialog builds the window. The send
 * button's background follows whether the field holds text, and dismissing the dialog schedules
 * the soft keyboard to close 200 ms later.
 */
package com.belnovex.docupg.view.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belnovex.docupg.R;

public class KeyMapDailog extends DialogFragment {
    private Dialog dialog;
    private String  texthint;
    private EditText inputDlg ;
    /**
     * Receives the typed text on each tap of send with non-empty input; a send does not dismiss
     * the dialog.
     */
    public SendBackListener sendBackListener;
    public interface SendBackListener{
        void sendBack(String inputText);
    }
    public KeyMapDailog() {
    }

    /**
     * Lint is suppressed because the framework recreates fragments through the no-argument
     * constructor, so after recreation only the hint comes back, from the saved bundle, and this
     * listener stays unset.
     */
    @SuppressLint("ValidFragment")
    public KeyMapDailog(String texthint,SendBackListener sendBackListener) {
        this.texthint = texthint ;
        this.sendBackListener = sendBackListener ;
    }

    /**
     * Changes only the stored field; the visible hint is set in onCreateDialog, so new text shows
     * the next time the dialog is built.
     */
    public void updateHint(String texthint){
        this.texthint = texthint ;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("texthint", texthint);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to an empty hint when the bundle lacks the key.
            texthint = savedInstanceState.getString("texthint", "");
        }
        dialog = new Dialog(getActivity(), R.style.KeymapDialog);//窗口的风格
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(getActivity(), R.layout.view_keymapdialog, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //获得window窗口的属性
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口位置
        lp.gravity = Gravity.BOTTOM;
        // The dialog stays fully opaque, while dimAmount with FLAG_DIM_BEHIND darkens what lies
        // behind it by half.
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //背景变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //获取uI对象
         inputDlg = (EditText) view.findViewById(R.id.dialog_comment_content);
        SpannableString s = new SpannableString (texthint);
        inputDlg.setHint(s);
        final TextView tv_send = (TextView) view.findViewById(R.id.dialog_comment_send);

        inputDlg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text switches to the can-send background, and clearing the field
                // switches back.
                if (s.length()>0) {
                    tv_send.setBackgroundResource(R.drawable.corners_review_cansend);
                }else{
                    tv_send.setBackgroundResource(R.drawable.corners_review_send);
                }
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and returns before the listener is reached.
                if (TextUtils.isEmpty(inputDlg.getText().toString())){
                    Toast.makeText(getActivity(),"输入内容为空",Toast.LENGTH_LONG).show();
                    return;
                }
                if (sendBackListener != null) {
                    sendBackListener.sendBack(inputDlg.getText().toString());
                }
            }
        });
        inputDlg.setFocusable(true);
        inputDlg.setFocusableInTouchMode(true); // 设置输入框可聚集
        inputDlg.requestFocus(); // 请求获得焦点
        //关闭时延迟隐藏软键盘
        final Handler hanler = new Handler();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The keyboard is hidden on the handler 200 ms after dismissal rather than inside
                // the callback itself.
                hanler.postDelayed(new Runnable()
                {
                    public void run()
                    {
                        hideSoftkeyboard();
                    }
                }, 200);
            }
        });

        return dialog;
    }
    //隐藏软键盘
    public void hideSoftkeyboard() {
        // A NullPointerException, for example when the fragment has no activity any more or no
        // view holds focus, is caught and ignored, so the delayed call ends quietly.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException e) {
        }
    }
}
