@file:JvmName("DurationFormatter")

package unnamed

import java.util.concurrent.TimeUnit

fun formatDuration(durationMs: Long): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format(StringDecoder.decode(""), minutes, seconds)
}
