package app.util

object DurationFormatter {

    /**
     * Minutes and seconds, with hours in front once the span reaches an hour: 1799000 ms gives
     * "29:59", 3723000 ms gives "01:02:03".
     */
    fun formatDuration(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        val hours = seconds / 3600
        val minSec = String.format("%02d:%02d", seconds % 3600 / 60, seconds % 60)
        return if (hours > 0) String.format("%02d:", hours) + minSec else minSec
    }
}
