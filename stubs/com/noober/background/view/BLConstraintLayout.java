// Stand-in for noober background's com.noober.background.view.BLConstraintLayout: a ConstraintLayout whose background comes from its bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.BLBackground;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLBackground.apply(this, attrs);
    }
}
