package unnamed

import com.alibaba.fastjson.JSON
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionConfigTest {

    private fun bean(stgId: String) = JSON.parseObject(
        """{"cpAdPosId":"cp-7","vAdPosId":"v-7","vadPosName":"home","adPosName":"banner","adPositionType":2,
           "adPositionTypeName":"feed","stgId":"$stgId","stgName":"s","crowdId":"c","moduleId":"m",
           "moduleName":"mn","ecpmLimit":30,"showLimit":5,"configFromCache":true,"usePresetCache":true,
           "useLocalStgReason":"r","algStrategy":true,"predictId":"p","autoStrategyType":3}""",
        PositionConfigBean::class.java
    )

    @Test
    fun fromPositionConfigCopiesThePositionConfig() {
        val config = SessionConfig.fromPositionConfig(bean("stg-1"))

        assertEquals("cp-7", config.cpAdPosId)
        assertEquals("v-7", config.vAdPosId)
        assertEquals("banner", config.adPosName)
        assertEquals(2, config.adPositionType)
        assertEquals("stg-1", config.stgId)
        assertEquals(30, config.ecpmLimit)
        assertEquals(5, config.showLimit)
        assertTrue(config.isConfigFromCache && config.isUsePresetCache && config.isAlgStrategy)
        assertEquals("r", config.useLocalStgReason)
        assertEquals(3, config.autoStrategyType)
        assertEquals(3, config.initialAutoStrategyType)
    }

    @Test
    fun configsFromTheSamePositionAreEqualAndTheStrategyTellsThemApart() {
        val a = SessionConfig.fromPositionConfig(bean("stg-1"))
        val b = SessionConfig.fromPositionConfig(bean("stg-1"))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, SessionConfig.fromPositionConfig(bean("stg-2")))
    }

    @Test
    fun aDescriptionIsReadBackAndCopied() {
        val config = SessionConfig().apply { description = "d" }
        assertEquals("d", config.description)
        assertEquals("d", config.copy().description)
    }
}
