/*
 * Circular-reveal helpers. show and hide grow or shrink a circle from a view's centre, and set
 * visibility directly below Lollipop. The startActivity and startActivityForResult overloads all
 * reach one method. That method lays a full-window ImageView over the decor view and reveals it
 * outward from the trigger view's centre. When the cover is full, it starts the target activity
 * with a fade, then one second later shrinks the cover back to the same point and removes it.
 */
package com.belnovex.docupg.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CircularAnimUtil {
	/**
	 * Default start radius for show and end radius for hide.
	 */
	public static final int MINI_RADIUS = 0;
	/**
	 * Default duration. It also acts as a marker: only a duration equal to this value is scaled by
	 * distance in startActivityForResult.
	 */
	public static final long PERFECT_MILLS = 618;

	/** 对外公开的显示  */
	public static void show(View myView) {
		show(myView, MINI_RADIUS, PERFECT_MILLS);
	}

	/** 对外公开的隐藏  */
	public static void hide(View myView) {
		hide(myView, MINI_RADIUS, PERFECT_MILLS);
	}

	@SuppressLint("NewApi")
	public static void show(View myView, float finalRadius, long duration) {

		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			myView.setVisibility(View.VISIBLE);
			return;
		}

		// get the center for the clipping circle
		int cx = myView.getWidth() / 2;
		int cy = myView.getHeight() / 2;

		// get the final radius for the clipping circle
		int width = myView.getWidth();
		int height = myView.getHeight();
		// Uses the full diagonal plus one, which is larger than the distance from the centre to
		// any corner, so the circle covers the whole view. For example, a 300 by 400 view gives
		// 501.
		int finalRadiusInt = (int) (Math.sqrt(width * width + height * height)+1);

		Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, finalRadius, finalRadiusInt);

		// make the view visible and start the animation
		myView.setVisibility(View.VISIBLE);
		anim.setDuration(duration);
		anim.start();

	}

	@SuppressLint("NewApi")
	public static void hide(final View myView, float finalRadius, long duration) {

		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			myView.setVisibility(View.INVISIBLE);
			return;
		}

		// get the center for the clipping circle
		int cx = myView.getWidth() / 2;
		int cy = myView.getHeight() / 2;

		// get the initial radius for the clipping circle
		int width = myView.getWidth();
		int height = myView.getHeight();
		int initialRadius = (int) (Math.sqrt(width * width + height * height)+1);

		// create the animation
		Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, finalRadius);
		anim.setDuration(duration);
		// make the view invisible when the animation is done
		anim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				myView.setVisibility(View.INVISIBLE);
			}
		});
		// start the animation
		anim.start();

	}

	@SuppressLint("NewApi")
	public static void startActivityForResult(final Activity thisActivity,
												 final Intent intent,
												 final Integer requestCode,
												 final Bundle bundle,
												 final View triggerView,
												 final int colorOrImageRes,
												 final long duration) {

		// Below Lollipop the intent is started plainly. requestCode and bundle are ignored, so no
		// result comes back.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			thisActivity.startActivity(intent); // 低于5.0版本的不支持
			return;
		}

		int[] location = new int[2];
		// Window coordinates are used because the cover lives in the decor view, which fills the
		// window.
		triggerView.getLocationInWindow(location);
		final int cx = location[0] + triggerView.getWidth() / 2;
		final int cy = location[1] + triggerView.getHeight() / 2;
		final ImageView view = new ImageView(thisActivity);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		view.setImageResource(colorOrImageRes);
		final ViewGroup decorView = (ViewGroup) thisActivity.getWindow().getDecorView();
		final int w = decorView.getWidth();
		final int h = decorView.getHeight();

		decorView.addView(view, w, h);

		// The radius reaches the corner farthest from the trigger's centre. For example, w 1080, h
		// 1920, cx 200, cy 300 gives sqrt(880² + 1620²) + 1, which truncates to 1844.
		final int finalRadius = (int) (Math.sqrt(Math.max(cx, w - cx) * Math.max(cx, w - cx)
				+ Math.max(cy, h - cy) * Math.max(cy, h - cy))+1);
		Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0,
				finalRadius);
		// 求出耗时
		int maxRadius = (int) (Math.sqrt(w * w + h * h)+1);
		// The default duration is scaled by how far the circle travels compared with the window
		// diagonal. In the same example, maxRadius is 2203, so 618 × 1844 / 2203 gives 517 ms. Any
		// other duration is used unchanged.
		final long finalDuration = duration==PERFECT_MILLS?(long) (duration * (finalRadius * 1.0d / maxRadius)):duration;
		animator.setDuration(finalDuration);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {


				super.onAnimationEnd(animation);
				// A null requestCode means a plain start; otherwise the bundle is passed only when
				// it is present.
				if (requestCode == null) {
					thisActivity.startActivity(intent);
				} else {
					if (bundle == null) {
						thisActivity.startActivityForResult(intent, requestCode);
					} else {
						thisActivity.startActivityForResult(intent, requestCode, bundle);
					}
				}
				thisActivity.overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
				// After 1000 ms, the cover shrinks back to radius 0 at the trigger point. It is
				// then removed from the decor view, and any exception from the removal is only
				// printed.
				triggerView.postDelayed(new Runnable() {
					@Override
					public void run() {
						Animator animator = ViewAnimationUtils.createCircularReveal(view,
								cx, cy, finalRadius, 0);
						animator.setDuration(finalDuration);
						animator.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								super.onAnimationEnd(animation);
								try {
									decorView.removeView(view);
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});
						animator.start();
					}
				}, 1000);
			}
		});
		animator.start();
	}

	public static void startActivityForResult(final Activity thisActivity,
												 final Intent intent,
												 final Integer requestCode,
												 final View triggerView,
												 final int colorOrImageRes) {
		// No bundle and the default duration, so the scaled timing applies.
		startActivityForResult(thisActivity, intent, requestCode, null, triggerView, colorOrImageRes, PERFECT_MILLS);
	}

	public static void startActivity(Activity thisActivity, final Intent intent, final View triggerView, final int colorOrImageRes, long duration) {
		// A null requestCode makes the shared method call plain startActivity when the reveal
		// ends.
		startActivityForResult(thisActivity, intent, null, null, triggerView, colorOrImageRes, duration);
	}

	public static void startActivity(Activity thisActivity, final Intent intent, final View triggerView, final int colorOrImageRes) {
		startActivity(thisActivity, intent, triggerView, colorOrImageRes, PERFECT_MILLS);
	}

	public static void startActivity(Activity thisActivity, final Class<?> clazz, final View triggerView, final int colorOrImageRes) {
		// Builds an explicit intent for the class and uses the default duration.
		startActivity(thisActivity, new Intent(thisActivity, clazz), triggerView, colorOrImageRes, PERFECT_MILLS);
	}

}
