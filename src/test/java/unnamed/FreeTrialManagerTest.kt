package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeTrialManagerTest {

    @Test
    fun oneFreeMakeBlocksTheTrialAndOnlyTheGuidesMarkIsReset() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // A fresh start has the trial on offer and not blocked.
        assertTrue(FreeTrialManager.isTrialAvailable())
        assertFalse(FreeTrialManager.isTrialBlocked(app))

        // The first-make guide's free make blocks the trial until its result page resets it.
        MakeRecordHelper.markShown()
        assertTrue(FreeTrialManager.isTrialBlocked(app))
        // reset clears the guide's mark.
        FreeTrialManager.reset()
        assertFalse(FreeTrialManager.isTrialBlocked(app))

        // The trial's own make blocks it for good: reset does not give it back.
        MakeRecordHelper.recordFinished()
        FreeTrialManager.reset()
        assertTrue(FreeTrialManager.isTrialBlocked(app))
    }
}
