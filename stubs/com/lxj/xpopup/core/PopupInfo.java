// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    // Kept for the library's own built-in dialogs; the custom popups here draw their own colours.
    public boolean isDarkTheme = false;
    public PopupAnimation popupAnimation;
}
