package app.util

object TimeFormatter {

    /**
     * 90061000 ms gives "1天 01:01:01"; under a day the day part is left out, giving "01:01:01".
     */
    fun formatDaysHms(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        val days = seconds / 86400
        val hms = String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
        return if (days > 0) "${days}天 $hms" else hms
    }

    /**
     * 1799000 ms gives "29:59".
     */
    fun formatMinSec(millis: Long): String = DurationFormatter.formatDuration(millis)
}
