package com.yao.guang.pack.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame around an ad's media view; sizing code reads the media view through {@link #getMediaViewLayout()}.
 */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    public MediaViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The media view this frame holds (its first child), or the frame itself while empty. */
    public View getMediaViewLayout() {
        // Falls back to the frame so callers never get null; sizing before a child is added reads
        // the frame itself.
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
