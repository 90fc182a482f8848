package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageExpiryTest {

    // The SDK finds its application through utilcode, which keeps the first one it finds. TimedPreferences
    // and UpdateThrottle keep their values in one store under one key (both names are hidden strings that
    // read ""), so each test starts from an empty store.
    @Before
    fun clearStore() {
        Utils.init(RuntimeEnvironment.getApplication())
        // commit, not apply, so the store is empty before the test body runs.
        RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
            .edit().clear().commit()
    }

    @Test
    fun updateThrottleAnswersFromMemoryUntilItsTimeoutThenRereadsStorage() {
        val now = System.currentTimeMillis()
        // Two instances over one store, each with its own value in memory.
        val reader = UpdateThrottle()
        val writer = UpdateThrottle()

        reader.setTimestamp(now)
        writer.setTimestamp(now + 5_000)
        // The reader's own value is fresh, so the writer's later write goes unseen.
        assertEquals(now, reader.timestamp)

        // Expiry goes by the value held: one 60 s old is stale at once, so the read goes to
        // storage and finds the writer's now + 5 000.
        reader.setTimestamp(now - 60_000)
        writer.setTimestamp(now + 5_000)
        assertEquals(now + 5_000, reader.timestamp)
    }

    @Test
    fun timedPreferencesFlagDefaultsOnAndKeepsWhatWasWritten() {
        // With nothing stored the flag reads true.
        assertTrue(TimedPreferences().readFlag())
        TimedPreferences().writeFlag(false)
        assertFalse(TimedPreferences().readFlag())
    }

    @Test
    fun countDownRetryTimerRestartsOnExpiryUntilItsRetriesRunOut() {
        val left = mutableListOf<Int>()
        val timer = object : CountDownRetryTimer(1_000, 100, 3) {
            override fun onRetriesChanged(retriesLeft: Int) {
                left.add(retriesLeft)
            }
        }
        timer.startTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // Nothing within the first 900 ms, before the first expiry.
        assertEquals(emptyList<Int>(), left)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_000))
        // Three retries: each expiry counts one down and restarts, and at 0 it stops.
        assertEquals(listOf(2, 1, 0), left)
    }
}
