package unnamed

import android.content.Context

/** The selected haircut's frame on the try-on page; its colour tells the test groups apart. */
class SelectionForeground(context: Context, testGroup: Int) :
    SelectedForeground(context, if (testGroup > 0) 0xFF8E24AA.toInt() else 0xFFFB8C00.toInt())
