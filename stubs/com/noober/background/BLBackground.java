// Part of the noober background stand-in (com.noober.background): a BL view's background from its bl_* attributes.
package com.noober.background;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

public final class BLBackground {
    private BLBackground() {
    }

    /** Sets the view's background from the bl_* attributes; a view without them keeps its own. */
    public static void apply(View view, AttributeSet attrs) {
        // This stub reads only the solid, corner, stroke and gradient attributes; the noober
        // library also handles state-dependent colours and more.
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.BLBackground);
        try {
            if (a.getIndexCount() == 0) return;
            DrawableCreator.Builder builder = new DrawableCreator.Builder();
            if (a.hasValue(R.styleable.BLBackground_bl_solid_color)) {
                builder.setSolidColor(a.getColor(R.styleable.BLBackground_bl_solid_color, 0));
            }
            builder.setCornersRadius(a.getDimension(R.styleable.BLBackground_bl_corners_radius, 0f));
            if (a.hasValue(R.styleable.BLBackground_bl_stroke_color)) {
                builder.setStrokeColor(a.getColor(R.styleable.BLBackground_bl_stroke_color, 0));
            }
            builder.setStrokeWidth(a.getDimension(R.styleable.BLBackground_bl_stroke_width, 0f));
            if (a.hasValue(R.styleable.BLBackground_bl_gradient_startColor)
                    && a.hasValue(R.styleable.BLBackground_bl_gradient_endColor)) {
                builder.setGradientColor(a.getColor(R.styleable.BLBackground_bl_gradient_startColor, 0),
                        a.getColor(R.styleable.BLBackground_bl_gradient_endColor, 0));
                builder.setGradientAngle(a.getInt(R.styleable.BLBackground_bl_gradient_angle, 0));
            }
            view.setBackground(builder.build());
        } finally {
            a.recycle();
        }
    }
}
