package com.dalritro.pipi.route.service

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.ArrayList

import unnamed.TabItem

interface INatureTabHelper : IProvider {
    fun getTabs(): ArrayList<TabItem>
}
