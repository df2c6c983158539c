package com.belnovex.docupg.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.belnovex.docupg.R;

/**
 * 标题控件
 */
public class TopBarView extends LinearLayout {

	private TextView txtLeft;
	private TextView txtRight;
	private TextView txtTitle;
	private RelativeLayout root;
	private ImageButton imgBtnBack, imgBtnRight,imgBtnRight2;
	private View bottom_line;
	private View parentView;//顶层View
	/**
	 * Always this, set first in init. Every chained config method returns it.
	 */
	private TopBarView topBarView;
	private Switch aSwitch;
	private TextView swText;

	public TextView getTxtLeft() {
		return txtLeft;
	}

	public RelativeLayout getRoot() {
		return root;
	}

	public TextView getTxtRight() {
		return this.txtRight;
	}

	public TextView getTxtTitle() {
		return this.txtTitle;
	}

	public ImageButton getImgBtnBack() {
		return this.imgBtnBack;
	}

	public ImageButton getImgBtnRight() {
		return this.imgBtnRight;
	}

	public ImageButton getImgBtnRight2() {
		return this.imgBtnRight2;
	}

    /**
     * Every id must exist in include_top_bar; otherwise the matching field stays null and its
     * config methods throw NullPointerException.
     */
    private void assignViews(View view) {
        imgBtnBack = (ImageButton) view.findViewById(R.id.imgBtn_back);
        txtLeft = (TextView) view.findViewById(R.id.txt_left);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        txtRight = (TextView) view.findViewById(R.id.txt_right);
		imgBtnRight = (ImageButton) view.findViewById(R.id.imgBtn_right);
		imgBtnRight2 = (ImageButton) view.findViewById(R.id.imgBtn_right2);
        bottom_line = view.findViewById(R.id.bottom_line);
		root = (RelativeLayout) view.findViewById(R.id.root);
        aSwitch = (Switch)view.findViewById(R.id.sw);
        swText = (TextView)view.findViewById(R.id.swText);
    }

	/**
	 * 设置背景资源
	 */
	public TopBarView setRootBackground(int resId) {
		// Colours root only. configBgColor colours the inflated content view, which is a separate
		// target.
		root.setBackgroundResource(resId);
		return topBarView;
	}

    /**
     * All three constructors share init. attrs is passed to LinearLayout only, and no custom
     * attributes are read.
     */
    public TopBarView(Context context) {
        super(context);
        init(context);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化控件
     * @param context 上下文对象
     *
     */
	private void init(final Context context) {
		topBarView = this;
		// Inflated without a parent, so layout params on the layout's root element are dropped and
		// addView gives it this LinearLayout's default params.
		parentView = View.inflate(context, R.layout.include_top_bar, null);
        assignViews(parentView);
		addView(parentView);
		//设置左边图标的响应事件
		imgBtnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The context may be a ContextWrapper around the Activity, so it is unwrapped
				// first. If no Activity is found, the click does nothing.
				Activity activity = scanForActivity(context);
				if (activity != null)
					activity.finish();
			}

		});
	}

    /**
     * 配置标题控件，包括设置标题
     * @param title 标题
     * @return TopBarView
     */
    public TopBarView config(String title) {
        // A null title is shown as empty text.
        title = title == null ? "" : title;
        txtTitle.setText(title);
        return topBarView;
    }

	/**
	 * 配置标题控件，包括设置标题
	 * 和返回按键
	 * @param title 标题
	 * @param visibility 返回按键是否显示
	 * @return TopBarView
	 */
	public TopBarView config(String title, boolean visibility) {
		// INVISIBLE rather than GONE, so the button still takes up its space in the layout.
		if (visibility) {
			imgBtnBack.setVisibility(View.VISIBLE);
		} else {
			imgBtnBack.setVisibility(View.INVISIBLE);
		}
		title = title == null ? "" : title;
		txtTitle.setText(title);
		return topBarView;
	}
	/**
	 * 配置标题控件，可自己设置返回按键事件
	 *
	 * @param imgBtnListener 图片按钮的响应事件
	 * @return TopBarView
	 */
	public TopBarView configLeft(OnClickListener imgBtnListener) {
		imgBtnBack.setVisibility(View.VISIBLE);
		// A null listener keeps the current one, which by default is the finish-Activity handler
		// from init. The other config methods that take a listener follow the same rule.
		if (imgBtnListener != null)
			imgBtnBack.setOnClickListener(imgBtnListener);
		return topBarView;
	}

	/**
	 * 显示开关
	 * @param checkedChangeListener 开关状态变化的监听
     * @return TopBarView
     */
	public TopBarView configSwitch( CompoundButton.OnCheckedChangeListener checkedChangeListener) {
		swText.setVisibility(View.VISIBLE);
		aSwitch.setVisibility(View.VISIBLE);
		if (checkedChangeListener != null)
			aSwitch.setOnCheckedChangeListener(checkedChangeListener);
		return topBarView;
	}

	/**
	 * 配置返回键的显示与隐藏
	 * @param visibility 可见性
	 * @return TopBarView
	 */
	public TopBarView configLeftVisible(int visibility){
		imgBtnBack.setVisibility(visibility);
		return topBarView;
	}

	/**
	 * 设置右边文字的显示或者隐藏
	 * @param visibility 可见性
	 * @return TopBarView
	 */
	public TopBarView configRightTxtVisible(int visibility){
		txtRight.setVisibility(visibility);
		return topBarView;
	}

	/**
	 * 配置标题控件，可自己设置返回按键事件
	 * @param imgeResId 图片id
	 * @param imgBtnListener 图片按钮的响应事件
	 * @return TopBarView
	 */
	public TopBarView configLeft(int imgeResId, OnClickListener imgBtnListener) {
		imgBtnBack.setVisibility(View.VISIBLE);
		imgBtnBack.setImageResource(imgeResId);
		if (imgBtnListener != null)
			imgBtnBack.setOnClickListener(imgBtnListener);
		return topBarView;
	}

	/**
	 * 配置返回按键的图片
	 * @param imgeResId 图片id
	 * @return TopBarView
	 */
	public TopBarView configLeft(int imgeResId) {
		imgBtnBack.setVisibility(View.VISIBLE);
		imgBtnBack.setImageResource(imgeResId);
		return topBarView;
	}
	
	/**
	 * 配置标题控件，返回键关闭Activity
	 * @param activity 要关闭的Activity
	 * @return TopBarView
	 */
	public TopBarView configLeftBack(final Activity activity) {
		imgBtnBack.setVisibility(View.VISIBLE);
		// Replaces any earlier back listener, including the one from init. The listener holds the
		// given Activity for as long as the button keeps it.
		imgBtnBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		return topBarView;
	}
	
	/**
	 * 左边文字
	 * @param Text 文字
	 * @param listener 文字的点击事件
	 * @return TopBarView
	 */
	public TopBarView configLeftTxt(String Text, OnClickListener listener){
		// Showing left text always sets the back button to GONE. A null listener keeps any earlier
		// click handler on the text.
		imgBtnBack.setVisibility(View.GONE);
		txtLeft.setVisibility(View.VISIBLE);
		txtLeft.setText(Text);
		if(listener != null)
			txtLeft.setOnClickListener(listener);
		return topBarView;
		
	}

	/**
	 * 左边文字和图片在一起
	 * @param Text 文字
	 * @param LeftImgId 文字左侧图片id
	 * @param RightImgId 文字右侧图片id
	 * @param listener 文字的点击事件
	 * @return TopBarView
	 */
	public TopBarView configLeftTxt(String Text, int LeftImgId,int RightImgId, OnClickListener listener){
		imgBtnBack.setVisibility(View.GONE);
		txtLeft.setVisibility(View.VISIBLE);
		txtLeft.setText(Text);
		// Both ids are drawable resources, and 0 means no drawable on that side.
		txtLeft.setCompoundDrawablesWithIntrinsicBounds(LeftImgId,0,RightImgId,0);
		if(listener != null)
			txtLeft.setOnClickListener(listener);
		return topBarView;

	}

	/**
	 * 配置，包括设置图片、事件
	 * @param imgeResId 图片id
	 * @param imgBtnListener 图片按钮的响应事件
	 * @return TopBarView
	 */
	public TopBarView configRight(int imgeResId, OnClickListener imgBtnListener) {
		imgBtnRight.setVisibility(View.VISIBLE);
		imgBtnRight.setImageResource(imgeResId);
		if (imgBtnListener != null)
			imgBtnRight.setOnClickListener(imgBtnListener);
		return topBarView;
	}

	/**
	 * 配置，包括设置图片、事件
	 * @param imgeResId 图片id
	 * @param imgBtnListener 图片按钮的响应事件
	 * @return TopBarView
	 */
	public TopBarView configRight2(int imgeResId, OnClickListener imgBtnListener) {
		imgBtnRight2.setVisibility(View.VISIBLE);
		imgBtnRight2.setImageResource(imgeResId);
		if (imgBtnListener != null)
			imgBtnRight2.setOnClickListener(imgBtnListener);
		return topBarView;
	}


	/**
	 * 设置右边的文字及点击事件
	 * @param txt 文字
	 * @param listener 文字的点击事件
     * @return 右边的文字控件
     */
	public TextView configRightTxt(String txt, OnClickListener listener ){
		// Returns the TextView, not the bar, so this overload ends a call chain.
		txtRight.setVisibility(View.VISIBLE);
		txtRight.setText(txt);
		if (listener != null)
			txtRight.setOnClickListener(listener);
		return txtRight;
	}
	//此方法可在右边文字的左侧添加一张图片
	public TopBarView configRightTxt(String txt,OnClickListener listener, int icon){
		txtRight.setVisibility(View.VISIBLE);
		Drawable drawable = getResources().getDrawable(icon);
		// setCompoundDrawables draws nothing without bounds, so the bounds are taken from the
		// drawable's minimum size. The icon sits to the left of the text.
		drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
		txtRight.setCompoundDrawables(drawable,null,null,null);
		txtRight.setText(txt);
		if (listener != null)
			txtRight.setOnClickListener(listener);
		return topBarView;

	}
	/**
	 * 只是单纯的设置右边的文字，不设置点击事件。
	 * @param txt 文字
	 * @return TopBarView
     */
	public TopBarView configRightTxt(String txt){
		txtRight.setVisibility(View.VISIBLE);
		txtRight.setText(txt);
		return topBarView;
	}
	public void configcintent(String text){
		txtTitle.setText(text);
	}
	/**
	 * 隐藏底部边线
	 * @return TopBarView
	 */
	public TopBarView hideLine(){
		// No method in this class makes the line visible again.
		bottom_line.setVisibility(View.GONE);
		return topBarView;
	}

	/**
	 * 配置控件属性
	 * @param bgColor 背景色
	 * @param isHiddenLine 是否隐藏底部边线
	 * @param titleColor 标题颜色
	 * @return TopBarView
	 */
	public TopBarView config(int bgColor, boolean isHiddenLine, int titleColor){
		// The background colour goes to the inflated content view, not to root.
		configBgColor(bgColor);
		configTitleColor(titleColor);
		if (isHiddenLine)
			hideLine();
		return topBarView;
	}
	
	/**
	 * 设置背景颜色
	 * @param color 背景色
	 * @return TopBarView
	 */
	public TopBarView configBgColor(int color){
		parentView.setBackgroundColor(color);
		return topBarView;
	}
	
	/**
	 * 设置标题颜色
	 * @param color 标题颜色
	 * @return TopBarView
	 */
	public TopBarView configTitleColor(int color){
		txtTitle.setTextColor(color);
		return topBarView;
	}
	/**
	 * 设置标题可视
	 * @param visibility 标题是否可视
	 * @return TopBarView
	 */
	public TopBarView titleVisibility(int visibility){
		txtTitle.setVisibility(visibility);
		return topBarView;
	}
	/**
	 * 设置标题，及其颜色
	 * @param title 标题
	 * @param titleColor 标题颜色
	 * @return TopBarView
	 */
	public TopBarView config(String title, int titleColor){
		config(title);
		configTitleColor(titleColor);
		return topBarView;
	}
	
	/**
	 * 设置背景色，标题及其颜色
	 * @param title 标题
	 * @param isHiddenLine 是否隐藏底部边线
	 * @param titleColor 标题颜色
	 * @param bgColor 背景色
	 * @return TopBarView
	 */
	public TopBarView config(String title, boolean isHiddenLine, int titleColor, int bgColor){
		// Colours are applied first and the title text second. The title colour set here is kept,
		// because config(String) changes only the text.
		config(bgColor, isHiddenLine, titleColor);
		config(title);
		return topBarView;
	}
	
	/**
	 * 设置标题、标题颜色、返回按键是否显示
	 * @param str	标题
	 * @param visibility	返回按键是否显示
	 * @param titleColor	标题颜色
	 * @return TopBarView
	 */
	public TopBarView config(String str, boolean visibility, int titleColor){
		config(str, visibility);
		configTitleColor(titleColor);
		return topBarView;
	}
	
	/**
	 * 配置标签，包括文字、文字颜色
	 * @param Text 文字
	 * @param rightTxtColor 标签颜色
	 * @return TopBarView
	 */
	public TopBarView configRightTxt(String Text, int rightTxtColor){
		configRightTxt(Text);
		txtRight.setTextColor(rightTxtColor);
		return topBarView;
	}
	
	/**
	 * 设置标签，包括文字、图片、颜色
	 * @param text 文字
	 * @param imgBtnListener 标签的响应事件
	 * @param imgeId 图片id
	 * @param txtColor 文字颜色
	 * @return TopBarView
	 */
	public TopBarView configRightTxt(String text,OnClickListener imgBtnListener, int imgeId, int txtColor){
		configRightTxt(text, imgBtnListener, imgeId);
		txtRight.setTextColor(txtColor);
		return topBarView;
	}
	
	/**
	 * 配置文字的颜色
	 * @param color 颜色
	 * @return TopBarView
	 */
	public TopBarView configTextColor(int color){
		// Sets the left, right and title colours together. Later per-label colour calls override
		// it for that label.
		txtLeft.setTextColor(color);
		txtRight.setTextColor(color);
		configTitleColor(color);
		return topBarView;
	}
	
	/**
	 * 配置左边标签内容
	 * @param Text 文字
	 * @param listener 标签的点击事件
	 * @param color 文字颜色
	 * @return TopBarView
	 */
	public TopBarView configLeftTxt(String Text, OnClickListener listener, int color){
		configLeftTxt(Text,  listener);
		txtLeft.setTextColor(color);
		return topBarView;
		
	}
	
	/**
	 * 统一配置文字颜色、标题及左右标签内容
	 * @param titleColor 标题全局颜色
	 * @param title	标题
	 * @param leftTxt	左标签内容
	 * @param rightTxt	右标签内容
	 * @return TopBarView
	 */
	public TopBarView configText(int titleColor, String title, String leftTxt, String rightTxt){
		// Colour is set before the labels. The left text replaces the back button, and null
		// listeners leave existing click handlers in place.
		configTextColor(titleColor);
		config(title);
		configLeftTxt(leftTxt, null);
		configRightTxt(rightTxt);
		return topBarView;
		
	}
	
	   /**
     * 获取activity对象
     * @param context 上下文对象
     * @return 找到的Activity，找不到时为null
     */
    private Activity scanForActivity(Context context) {
        // Follows getBaseContext through nested ContextWrappers until an Activity turns up.
        // Returns null on a null context or on a base that is not a wrapper.
        if (context == null)
            return null;

        if (context instanceof Activity)
            return (Activity) context;

        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext()); //获取被包装的基础上下文对象
        return null;
    }



}
