package com.dalritro.pipi.wallpaper.functions.hair_change.exec

import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairChangeBean
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairResultBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.FeatureFlags

/**
 * The try-on page's state in the haircut-list test group: the haircut lists per group, the chosen
 * haircut, the chosen option (1 to 3) and the result made for each option. A selection is handed to
 * onSelect with whether the user made it.
 */
class HairChangeExecTestGroupHolder(private val onSelect: (Pair<MaterialBean, Boolean>) -> Unit) {
    private val materialLists = mutableMapOf<Int, List<MaterialBean>>()
    /**
     * Results are keyed by option index (1 to 3). A later result for the same index replaces the
     * earlier one.
     */
    private val results = mutableMapOf<Int, HairResultBean>()
    private var currentMaterial: MaterialBean? = null
    private var selectedIndex = 1

    /**
     * 1 when the haircut panel flag is on, else 0. This is the key materialLists is stored and
     * read under.
     */
    fun getTestGroup(): Int = if (FeatureFlags.isHaircutPanelEnabled()) 1 else 0

    /**
     * A group whose list has not arrived yet reads as an empty list.
     */
    fun getMaterialList(testGroup: Int): List<MaterialBean> = materialLists[testGroup].orEmpty()

    fun setMaterialList(testGroup: Int, list: List<MaterialBean>) {
        materialLists[testGroup] = list
    }

    fun getCurrentMaterialBean(): MaterialBean? = currentMaterial

    fun selectedMaterial(): MaterialBean? = currentMaterial

    fun selectMaterial(bean: MaterialBean, byUser: Boolean) {
        // The material is stored before onSelect runs, so the callback already sees it as the
        // selected one.
        currentMaterial = bean
        onSelect(bean to byUser)
    }

    fun selectedIndex(): Int = selectedIndex

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun resultAt(index: Int): HairResultBean? = results[index]

    /**
     * Null until a result is put for the chosen index. Changing the index never clears stored
     * results.
     */
    fun selectedResult(): HairResultBean? = results[selectedIndex]

    fun putResult(index: Int, result: HairResultBean) {
        results[index] = result
    }

    /** The make of the chosen option, with its result once made. */
    fun bean(): HairChangeBean = HairChangeBean(level = selectedIndex, hairResultBean = selectedResult())
}
