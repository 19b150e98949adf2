package com.squareup.wire;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Stands in for a class a shrinker merged from several libraries; here AppCompat's TintTypedArray:
 * e is the wrapped TypedArray and R reads a colour state list from it.
 */
public class k {
    public Object e;

    public ColorStateList R(int index) {
        return ((TypedArray) e).getColorStateList(index);
    }
}
