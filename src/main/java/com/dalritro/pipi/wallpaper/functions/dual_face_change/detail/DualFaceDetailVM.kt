package com.dalritro.pipi.wallpaper.functions.dual_face_change.detail

import androidx.lifecycle.ViewModel

/** The detail page's model: the page keeps its list in its adapter and asks nothing of it. */
class DualFaceDetailVM : ViewModel()
