package com.dalritro.pipi.wallpaper.detail

import android.app.Application
import android.view.View
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.elment.AdsUnlockedDialog
import com.dalritro.pipi.wallpaper.detail.elment.FreeGiftDialog
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ad-unlock route's dialogs over the detail page: only a confirmed unlock goes on to the make. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlockDialogsTest {

    /**
     * Each AdsUnlockedDialog has its own callback, and outcomes records in click order which one
     * fired: close from ivClose, unlock from llSet.
     */
    @Test
    fun onlyTheUnlockButtonHandsOnTheUnlock() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val list = MaterialListBean(CategoryBean(), arrayListOf(MaterialBean(materialId = "m1", vipStatus = 0)), 0)
        EffectsDetailAct.start(app, list, EffectsDetailAct.Params(FunctionScene.IMG_FACE_CHANGE))
        val act = Robolectric.buildActivity(EffectsDetailAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val params = MakeEffectsExtParams().apply { bean = list.dataList[0]; scene = FunctionScene.IMG_FACE_CHANGE }
        val outcomes = mutableListOf<String>()

        val closed = AdsUnlockedDialog(act, params, object : AdsUnlockedDialog.UnlockCallback {
            override fun onClose() { outcomes += "close" }
            override fun onUnlocked() { outcomes += "unlock" }
        })
        // Shown first so its layout is in place before its buttons are clicked.
        closed.show()
        closed.findViewById<View>(R.id.ivClose).performClick()
        val unlocked = AdsUnlockedDialog(act, params, object : AdsUnlockedDialog.UnlockCallback {
            override fun onClose() { outcomes += "close" }
            override fun onUnlocked() { outcomes += "unlock" }
        })
        unlocked.show()
        unlocked.findViewById<View>(R.id.llSet).performClick()
        // Exactly one entry from each dialog. An unlock from the close button, or a second call
        // from either dialog, would change this list.
        assertEquals(listOf("close", "unlock"), outcomes)

        // The free gift's unlock form hears only the confirm.
        outcomes.clear()
        // A new gift dialog for each button, so each click is heard on its own; only the llSet
        // click may add "gift".
        listOf(R.id.ivClose, R.id.llSet).forEach { button ->
            val gift = FreeGiftDialog(act, params, object : FreeGiftDialog.UnlockCallback {
                override fun onUnlocked() { outcomes += "gift" }
            })
            gift.show()
            gift.findViewById<View>(button).performClick()
        }
        assertEquals(listOf("gift"), outcomes)
    }
}
