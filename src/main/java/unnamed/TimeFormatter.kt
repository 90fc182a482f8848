package unnamed

import java.util.Locale

/** An elapsed time in milliseconds as minutes and seconds (mm:ss). */
object TimeFormatter {

    fun format(millis: Long): String {
        // Negative times show 00:00, and minutes don't wrap: 3,725,000 ms gives 62:05.
        val seconds = millis.coerceAtLeast(0) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
