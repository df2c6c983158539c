/*
 * Keeps a TextView counter showing the watched text's current length against a limit, as in
 * "12/200" after twelve characters with a limit of 200.
 */
package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Function：文本输入框监听器
 * */
public class MyTextWatcher implements TextWatcher {

	private Context context;
	private EditText text;				//监听的EditText
	private int limit;					//最大字数限制
	private TextView tv;
	private int before_length;
	int cursor = 0;

	public MyTextWatcher(EditText et, int limit, TextView tv, Context context) {
		super();
		this.limit = limit;
		this.text = et;
		this.context = context;
		this.tv = tv;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		before_length = s.length();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		cursor = start;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every change, deletions and pastes included, so the count matches the whole
		// current text.
		int length=s.length();
		tv.setText(length+"/"+limit);
	}
}
