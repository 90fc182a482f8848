package unnamed

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSessionManagerTest {

    @Test
    fun deviceLoginToTheHiddenServerFailsIntoItsCallbackAndLeavesTheUserNotVip() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Clears every stored preference at once, so no saved login or VIP state from elsewhere
        // applies.
        SPUtils.getInstance().clear(true)
        val results = mutableListOf<Int>()

        // The server's address is hidden, so the request can't be made: the endpoint layer answers failure.
        AppSessionManager.fetchDeviceLogin(object : AppSessionManager.LoginResultCallback {
            override fun onResult(result: Int) {
                results += result
            }
        })
        // Delivers the callback posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // A failed login reports result 0, exactly once.
        assertEquals(listOf(0), results)
        assertFalse(AppSessionManager.isVip())
    }
}
