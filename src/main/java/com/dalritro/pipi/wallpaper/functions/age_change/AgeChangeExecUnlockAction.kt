/*
 * Marks one entry unlocked, then refreshes its row; position must still match the bean's list
 * index.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

class AgeChangeExecUnlockAction(
    private val ageChangeBean: AgeChangeBean,
    private val act: AgeChangeExecAct,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        unlockAndRefresh()
    }

    private fun unlockAndRefresh() {
        ageChangeBean.isUnlock = true
        AgeChangeExecAct.refreshItem(act, position)
    }
}
