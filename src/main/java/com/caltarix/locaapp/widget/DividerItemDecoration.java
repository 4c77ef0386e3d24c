/*
 * Lets the app's code refer to the support library's divider under the app's own package name.
 */
package com.caltarix.locaapp.widget;

import android.content.Context;

/**
 * The support library's divider, drawn between the rows of a RecyclerView.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
