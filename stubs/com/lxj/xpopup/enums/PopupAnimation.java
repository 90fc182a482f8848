// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation: the show animations the callers pick.
package com.lxj.xpopup.enums;

/**
 * Only two of XPopup's animations exist here.
 */
public enum PopupAnimation {
    NoAnimation,
    ScrollAlphaFromBottom
}
