package unnamed

import android.app.Activity
import android.app.Application
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.yao.guang.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementTest {
    private val answers = mutableListOf<String>()
    /**
     * Records callbacks in order, so a test checks both what arrived and that nothing else did.
     */
    private val callback = object : AgreementCallback {
        override fun onStatus(status: Int) {
            answers += "status $status"
        }

        override fun onComplete() {
            answers += "complete"
        }
    }

    // SPUtils keeps its preferences across tests: each test starts and ends with none.
    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // The agreement answer outlives a start, so it must not carry from one test into the next.
        SPUtils.getInstance().clear()
    }

    @After
    fun tearDown() = SPUtils.getInstance().clear()

    private fun start(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun clickInDialog(id: Int) {
        // Asserts the dialog is up before the click and gone after it, so each button also closes
        // it.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(id).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun firstStartShowsTheAgreementAndOnceAgreedLaterStartsGoStraightOn() {
        SdkBootstrap.showAgreement(start(), callback)
        // Nothing is reported while the dialog waits for an answer.
        assertEquals(emptyList<String>(), answers)
        clickInDialog(R.id.yg_check_standard_agree)
        assertEquals(listOf("complete"), answers)

        // Reset so the next check sees only dialogs opened by the second start.
        ShadowDialog.reset()
        SdkBootstrap.showAgreement(start(), callback)
        // Once agreed, no dialog opens and complete is reported at once.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf("complete", "complete"), answers)
    }

    @Test
    fun disagreeReportsStatusTwoAndTheNextStartAsksAgain() {
        SdkBootstrap.showAgreement(start(), callback)
        clickInDialog(R.id.yg_check_standard_disagree)
        assertEquals(listOf("status 2"), answers)

        ShadowDialog.reset()
        SdkBootstrap.showAgreement(start(), callback)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The second start shows the dialog again and reports nothing until answered.
        assertEquals(listOf("status 2"), answers)
    }
}
