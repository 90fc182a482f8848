package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

public class DefaultTextStyle implements TextTip.Style {
    @Override
    public float getTextSize() {
        return 16;
    }

    @Override
    @ColorInt
    public int getTextColor() {
        return Color.WHITE;
    }

    @Override
    public Typeface getTypeface() {
        return null;
    }

    @Override
    public TextUtils.TruncateAt getEllipsize() {
        return null;
    }

    @Override
    public int getMaxLines() {
        return 0;
    }

    @Override
    public Drawable getBackground() {
        return null;
    }
    @Override
    public float getCornerRadius() {
        return 5f;
    }
    @ColorInt
    @Override
    public int getBackgroundColor() {
        return 0xB2000000;
    }
    @Override
    public int[] getPadding() {
        return new int[]{25, 10, 25, 10};
    }
    @Override
    public int getElevation() {
        return 0;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getAnimationStyle() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getIconResId() {
        return 0;
    }
}
