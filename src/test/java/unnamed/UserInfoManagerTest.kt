package unnamed

import android.app.Application
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.blankj.utilcode.util.Utils
import com.yao.guang.base.beans.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    // The store and key are the manager's own (hidden) names.
    private val store get() = MmkvFactory.getMmkv(AesCipher.decode(""))
    private var loaded: UserInfo? = null
    private var failed: VolleyError? = null

    @Before
    fun setUp() = Utils.init(app)

    /**
     * Polls the main looper every 20 ms for up to 10 s, until one of the two listeners has fired.
     */
    private fun load(manager: UserInfoManager) {
        manager.loadUserInfo({ loaded = it }, { failed = it })
        val deadline = System.currentTimeMillis() + 10_000
        while (loaded == null && failed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedRequestFallsBackToTheStoredUserAndLeavesItAsItWas() {
        val stored = JSON.toJSONString(UserInfo().apply {
            userId = "u-1"
            aliUserId = "a-1"
            isBindAliFlag = true
        })
        store.encode(AesCipher.decode(""), stored)
        val manager = UserInfoManager(app)

        // The request itself fails here, so the answer can only come from the store.
        load(manager)

        assertNull(failed)
        assertEquals("u-1", loaded?.userId)
        // The manager keeps the very object it handed to the listener.
        assertSame(loaded, manager.userInfo)
        assertEquals(true, manager.isAliBound)
        // The fallback rewrites nothing: the stored string is unchanged, character for character.
        assertEquals(stored, store.decodeString(AesCipher.decode("")))
    }

    @Test
    fun aFailedRequestWithNoStoredUserReachesTheErrorListener() {
        val manager = UserInfoManager(app)

        load(manager)

        assertNotNull(failed)
        assertNull(loaded)
        assertNull(manager.userInfo)
        // A failure with nothing stored writes nothing either.
        assertNull(store.decodeString(AesCipher.decode("")))
    }
}
