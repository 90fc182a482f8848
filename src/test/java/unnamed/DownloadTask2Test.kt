package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.services.FileDownloadService
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
class DownloadTask2Test {
    private val body = ByteArray(5000) { (it % 251).toByte() }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun setUp() {
        server.createContext("/f.bin") { ex ->
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        // What the libraries' manifest entries do on a device: utilcode's provider holds the app, and
        // binding FileDownloader's service reaches it.
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, service.javaClass), service.onBind(Intent(app, service.javaClass))
        )
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun taskFetchesTheFileAndReportsStartThenFinish() {
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "f.bin")
        val events = mutableListOf<String>()
        DownloadManager.getInstance().newTask("http://127.0.0.1:${server.address.port}/f.bin")
            .setTargetPath(target.path)
            .setListener(object : DownloadListenerAdapter() {
                override fun onStart(downloadTask: DownloadTask2?, current: Int, total: Int) {
                    events += "start"
                }

                override fun onComplete(downloadTask: DownloadTask2?) {
                    events += "complete " + downloadTask?.targetFilePath
                }

                override fun onError(downloadTask: DownloadTask2?, error: Throwable?) {
                    events += "error $error"
                }
            }).start()
        val end = System.currentTimeMillis() + 20_000
        while (events.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(listOf("start", "complete " + target.path), events)
        assertArrayEquals(body, target.readBytes())
    }
}
