package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.DownloadTask
import com.liulishuo.filedownloader.services.FileDownloadService
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadQueueTest {
    /**
     * 5000 bytes of values 0 to 250 repeating, so a misplaced or dropped chunk changes the
     * compared bytes.
     */
    private val body = ByteArray(5000) { (it % 251).toByte() }
    /**
     * Port 0 lets the system pick a free port; the URL reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            if (ex.requestURI.path == "/f.bin") {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            } else {
                // A length of -1 tells HttpServer there is no response body.
                ex.sendResponseHeaders(404, -1)
                ex.close()
            }
        }
        server.start()
        // What the libraries' manifest entries do on a device: utilcode's provider holds the app, and
        // binding FileDownloader's service reaches it.
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        // Binding the service then hands this instance's binder straight to the caller.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, service.javaClass), service.onBind(Intent(app, service.javaClass))
        )
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun queueGoesOnPastAFailedFileAndFetchesTheNext() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val missing = File(dir, "missing.bin")
        val target = File(dir, "f.bin")
        val base = "http://127.0.0.1:${server.address.port}"
        val queue = DownloadQueue()
        // The failing file goes first, so the second arrives only if the queue moves past the
        // failure.
        queue.enqueue(DownloadTask("$base/missing.bin", missing.path))
        queue.enqueue(DownloadTask("$base/f.bin", target.path))
        val end = System.currentTimeMillis() + 20_000
        // Polls until the whole body is written or 20 s pass.
        while (target.length() < body.size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertArrayEquals(body, target.readBytes())
        // A 404 leaves no file behind.
        assertFalse(missing.exists())
    }
}
