package com.brimelor.base.bean

import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairChangeBean
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UnlockRulesTest {

    @Test
    fun execVipFeaturesPicksTheUnlockType() {
        // vipStatus picks the type: 0 is an ad unlock, 1 is VIP and 2 is free; the level does not
        // change it here.
        assertEquals(UnlockType.Advertise, HairChangeBean(level = 1, vipStatus = 0).unlockType())
        assertEquals(UnlockType.VIP, HairChangeBean(level = 1, vipStatus = 1).unlockType())
        assertEquals(UnlockType.Free, HairChangeBean(level = 1, vipStatus = 2).unlockType())
    }

    @Test
    fun effectParamsUnlockFlagsFollowTheBean() {
        val params = MakeEffectsExtParams()
        // A params object with no bean asks for neither unlock.
        assertFalse(params.vipUnlock() || params.adUnlock())

        params.bean = HairChangeBean(level = 2, vipStatus = 1)
        assertTrue(params.vipUnlock())
        assertFalse(params.adUnlock())
        assertTrue(params.isStyleDesign())

        // A work with no materialId counts as an ad unlock and reports an empty exec id, not null.
        params.bean = MineWorkBean(materialId = null)
        assertTrue(params.adUnlock())
        assertEquals("", params.bean!!.execId)
    }
}
