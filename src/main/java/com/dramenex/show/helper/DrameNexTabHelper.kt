/*
 * Supplies the list of bottom tabs through the INatureTabHelper service registered under the
 * ARouter path below. Each getTabs call builds new TabItem objects. Each item pairs a
 * runtime-decoded title, a new fragment instance, and normal and selected icons.
 */
package com.dramenex.show.helper

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dramenex.show.R
import com.dramenex.show.nature.DrameNexMainFragment
import com.dramenex.show.nature.DrameNexMineFragment
import com.dalritro.pipi.route.service.INatureTabHelper
import unnamed.StringDecoder
import unnamed.TabItem

@Route(path = "/app/NatureTabHelper")
class DrameNexTabHelper : INatureTabHelper {

    /**
     * No setup is needed, so the context is ignored.
     */
    override fun init(context: Context?) {}

    override fun getTabs(): ArrayList<TabItem> {
        // Insertion order sets tab order: the main tab comes first, then the mine tab.
        val items = arrayListOf<TabItem>()

        items.add(TabItem().apply {
            title = StringDecoder.decode("2JOv2peM")
            fragment = DrameNexMainFragment()
            normalIcon = R.mipmap.pj2_
            selectedIcon = R.mipmap.pjy4
        })

        items.add(TabItem().apply {
            title = StringDecoder.decode("172o1Ky9")
            fragment = DrameNexMineFragment()
            normalIcon = R.mipmap.pj6d
            selectedIcon = R.mipmap.pj1_
        })

        return items
    }
}
