/*
 * An InputFilter that builds the text as it would be after the edit and rejects the whole edit by
 * returning "" when that text breaks a rule, or accepts it by returning null.
 */
package com.belnovex.docupg.view.widget.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只能是数字和一个小数点，小数点后最多两位，数值不超过 MAX_VALUE
 */
public class EditInputFilter implements InputFilter {
    /**
     * 最大金额
     */
    public static double MAX_VALUE = Integer.MAX_VALUE;
    /**
     * 小数点后的位数
     */
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";

    public EditInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String destText = dest.toString();
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        if (result.length() == 0) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        int index = result.indexOf(POINTER);
        // A point at the start, as in ".5", is refused even though the pattern allows it.
        if (index == 0) {
            return "";
        }
        // For "12.345" the point is at 2 and 6 - 2 - 1 = 3 digits follow, more than 2, so the edit
        // is refused.
        if (index >= 0 && result.length() - index - 1 > POINTER_LENGTH) {
            return "";
        }
        // "12." is checked as 12.0; MAX_VALUE is static, so changing it changes the limit for
        // every filter.
        if (Double.parseDouble(result.endsWith(POINTER) ? result + "0" : result) > MAX_VALUE) {
            return "";
        }
        return null;
    }
}
