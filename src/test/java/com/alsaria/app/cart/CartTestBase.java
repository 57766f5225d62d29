package com.alsaria.app.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alsaria.app.AppTestBase;

import java.text.DecimalFormat;

/** Shows money as the app does and hands a picker's answer back to its caller. */
abstract class CartTestBase extends AppTestBase {

    /** Money as the app shows it, e.g. "1,234.50". */
    static String money(double value) {
        return new DecimalFormat(",##0.00").format(value);
    }

    /** Gives the finished picker's result to the caller that started it with request. */
    void answer(Activity caller, Intent request, Activity picker) {
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }
}
