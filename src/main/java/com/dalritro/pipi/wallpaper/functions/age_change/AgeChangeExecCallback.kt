/*
 * Receives the outcome of an age-change task for one entry. Both outcomes hide the loading
 * indicator first.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.core.AgeChangeTaskBean
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import unnamed.AgeChangeTaskCallback
import unnamed.AnalyticsHelper
import unnamed.StringDecoder

class AgeChangeExecCallback(
    private val ageChangeBean: AgeChangeBean,
    private val act: AgeChangeExecAct
) : AgeChangeTaskCallback {

    override fun onError(e: TaskError) {
        AnalyticsHelper.hideLoading()
        // A failed task only shows a short toast; the entry is left unchanged.
        ToastUtils.showShort(StringDecoder.decode("16CJ1buX1Za30qGz3I+03IiK3Im93ZaE0ZG916O71LO025ms"))
    }

    override fun onSuccess(bean: AgeChangeTaskBean) {
        AnalyticsHelper.hideLoading()
        // A free use is consumed and the result stored on the bean before exec reads that bean.
        SpecialEffectsModuleHelper.consumeFreeCount()
        ageChangeBean.ageChangeTaskBean = bean
        AgeChangeExecAct.exec(act, ageChangeBean)
    }
}
