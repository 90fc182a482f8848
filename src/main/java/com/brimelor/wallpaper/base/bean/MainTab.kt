package com.brimelor.wallpaper.base.bean

import com.dalritro.pipi.wallpaper.main.TabConfigBean

/** One configured main tab, as [TabConfigBean] holds it. */
typealias MainTab = TabConfigBean
