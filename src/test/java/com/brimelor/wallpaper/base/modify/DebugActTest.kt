package com.brimelor.wallpaper.base.modify

import android.app.Application
import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.utils.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PreferenceStore2
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugActTest {

    @After
    fun tearDown() = SPUtils.getInstance().clear()

    @Test
    fun serverSwitchStoresTheCheckedEnvironmentAndTheScreenReopensOnIt() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(DebugAct::class.java).setup().get()
        // Opens on the configured server: release (1) by default.
        assertEquals(R.id.rbRelease, activity.findViewById<RadioGroup>(R.id.rgServer).checkedRadioButtonId)

        // Checking a button alone stores nothing; the save button does.
        activity.findViewById<RadioGroup>(R.id.rgServer).check(R.id.rbPre)
        activity.findViewById<View>(R.id.tvSetServer).performClick()
        // The pre environment is stored as 2; a result of -1 would mean nothing was stored.
        assertEquals(2, PreferenceStore2.store().getInt(StringDecoder.decode(""), -1))

        // A new activity reads the stored value, so the choice outlives the screen.
        val reopened = Robolectric.buildActivity(DebugAct::class.java).setup().get()
        assertEquals(R.id.rbPre, reopened.findViewById<RadioGroup>(R.id.rgServer).checkedRadioButtonId)
    }
}
