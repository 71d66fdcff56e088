/*
 * Measures an image view as a square by passing the width spec to the superclass for both
 * dimensions, so the height gets the same mode and size as the width; the heightMeasureSpec from
 * the parent is never used.
 */
package com.zenlefen.zappstore.activities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height is measured from the width constraint.
 */
public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a cell exactly 120 px wide, the view is also 120 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec); //Snap to width
    }
}
