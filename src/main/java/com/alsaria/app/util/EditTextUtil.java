/*
 * Helpers that test input views for emptiness and read their text. They differ in whether they
 * trim, whether a null view is tolerated, and whether inner newlines survive.
 */
package com.alsaria.app.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextUtil {

    /**
     * 判断是否有EditText为空
     *
     * @param mContext
     * @param mEditText
     * @return
     */
    public static boolean judgmentEmpty(Context mContext, EditText... mEditText) {
        boolean mRes = true;
        // A null context or null array counts as empty; the context is not used otherwise.
        if (mContext == null || mEditText == null) {
            return mRes;
        }
        mRes = false;
        // Stops at the first empty field; a zero-length array gives false.
        for (int i = 0; i < mEditText.length; i++) {
            if (isEmptyEditText(mEditText[i])) {
                mRes = true;
                break;
            }
        }
        return mRes;
    }

    /**
     * 判断EdictTxt是否为空
     *
     * @param editText
     * @return
     */
    public static boolean isEmptyEditText(EditText editText) {
        // A null view, or text made only of whitespace, counts as empty.
        return editText == null || editText.getText().toString() == null || "".equals(editText.getText().toString().trim());
    }

    /**
     * 判断EdictTxt是否为空
     *
     * @param editText
     */
    public static boolean isEditTextEmpty(EditText editText) {
        // Unlike isEmptyEditText, a null view throws NullPointerException here.
        String editContent = editText.getText().toString().trim();
        if (editContent == null || "".equals(editContent)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断TextView是否为空
     *
     * @param textView
     */
    public static boolean isTextViewEmpty(TextView textView) {
        String editContent = textView.getText().toString().trim();
        if (editContent == null || "".equals(editContent)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取EditText中内容
     *
     * @param editText
     * @return
     */
    public static String getEditTxtContent(EditText editText) {
        if (editText == null)
            return "";
        // Newlines are removed everywhere, not only at the ends: a, newline, b, space becomes ab;
        // a null view gives an empty string.
        return editText.getText().toString().replace("\n", "").trim();
    }

    public static boolean isExitEditTextEmpty(EditText... editTexts) {

        // There is no trim here, so a field of spaces counts as filled; a null array throws.
        for (int i = 0; i < editTexts.length; i++) {
            if (editTexts[i] == null || "".equals(editTexts[i].getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取TextView内容
     *
     * @param textView
     * @return
     */
    public static String getTextViewContent(TextView textView) {
        if (textView == null)
            return "";
        // Trims the ends only and keeps inner newlines, unlike getEditTxtContent.
        return textView.getText().toString().trim();
    }
}
