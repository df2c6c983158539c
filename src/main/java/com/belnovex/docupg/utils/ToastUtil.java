/*
 * Shows short messages in four ways: a shared system toast, centered toasts built from the
 * toast_view layout, custom-view toasts whose window flags are changed through reflection, and
 * Alerter banners tied to an activity. getField reads a declared field by reflection, and
 * setCoustomToast uses it to reach the toast's internal layout params. showEr limits repeats of
 * the same text by comparing call times in milliseconds, kept in static fields, so all callers
 * share one throttle.
 */
package com.belnovex.docupg.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tapadoo.alerter.Alerter;
import com.belnovex.docupg.App;
import com.belnovex.docupg.R;

import java.lang.reflect.Field;
import java.util.Timer;

/**
 * Static helpers for toasts and Alerter banners. mToast is shared by show and showEr, so either
 * of them may replace or reuse the toast the other one made.
 */
public class ToastUtil {

    public static Toast mToast;
    /**
     * Last text showEr applied with setText; it changes only in showEr's different-text branch.
     */
    private static CharSequence info = "";
    /**
     * Millisecond time of the previous showEr call; showEr measures the gap for repeated text from
     * it.
     */
    private static long oneTime = 0;
    private static long twoTime = 0;
    public static Timer timer;

    /**
     * @param view 自定义视图
     * @param gravity 位置
     * @param xOffset x偏移量
     * @param yOffset y偏移量
     */
    public static Toast setCoustomToast(Context context, View view, int gravity,
                                        int xOffset, int yOffset) {
        // Each call builds its own toast and hands it back; the shared field is not used.
        Toast toast = new Toast(context);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);

        // 通过反射修改Toast窗口的flags
        try {
            // getDeclaredField throws NoSuchFieldException when the field is absent; the catch
            // below absorbs it, and the toast still shows with its default window flags.
            Object mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    // Assignment, not OR: every existing flag is replaced by just these two.
                    params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toast.show();
        return toast;
    }
    public static void show(String data) {
        // Always builds a new toast and stores it in mToast, so a later showEr call reuses this
        // toast and may change its text.
        mToast = Toast.makeText(App.getInstance(), data, Toast.LENGTH_SHORT);
        mToast.show();
    }



    /**
     * 没有图片的toast
     * @param context 上下文
     */
    public static void centerToast(Context context, String message){
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view,null);
        ((TextView)view.findViewById(R.id.msg)).setText(message);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * 可传入是否显示图片
     * @param status 图片的可见性
     */
    public static void centerToast(Context context, String message,int status){
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view,null);
        ((TextView)view.findViewById(R.id.msg)).setText(message);
        // status goes straight to setVisibility, so pass View.VISIBLE, INVISIBLE or GONE.
        view.findViewById(R.id.img).setVisibility(status);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void alert(Activity activity, String text) {
        // Hides the banner currently shown before creating the new one, which then stays for 2000
        // ms unless swiped away.
        Alerter.hide();
        Alerter.create(activity)
                .setText(text)
                .setBackgroundColorRes(R.color.colorAccent)
                .setDuration(2000)
                .enableSwipeToDismiss()
                .show();
    }

    /**
     *
     * @param object
     *            为哪个类的对象
     * @param fieldName
     *            属性名
     * @return 属性值
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    public static Object getField(Object object, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            /* 如果这个属性是private要把他获取到。 */
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }
   /**
    * With no shared toast, it creates and shows one. Otherwise new text is set and shown at once,
    * while repeated text is shown only when more than timelong ms passed since the previous call.
    * Example: timelong 2000, same text at 0, 1500 and 3000 ms gives gaps of 1500 each, so neither
    * repeat is shown.
    */
   public static void showEr(String data, int timelong) {
        try {
            if (mToast == null) {
                mToast = Toast.makeText(App.getInstance(), data, Toast.LENGTH_SHORT);
                mToast.show();
                oneTime = System.currentTimeMillis();
            } else {
                twoTime = System.currentTimeMillis();
                if (info.equals(data)) {
                    if (twoTime - oneTime > timelong) {
                        mToast.show();
                    }
                } else {
                    info = data;
                    mToast.setText(data);
                    mToast.show();
                }
            }
            // Records this call's time, so each gap is measured from the last call, not the last
            // toast shown.
            oneTime = twoTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
