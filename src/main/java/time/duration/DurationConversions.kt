/*
 * Converts between Kotlin and java.time durations by splitting the value into whole seconds plus a
 * nanosecond part and rebuilding it on the other side.
 */
package time.duration

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

@Suppress("NOTHING_TO_INLINE")
@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
public inline fun Duration.toJavaDuration(): java.time.Duration {
    val seconds = inWholeSeconds
    // toComponents yields the sub-second nanoseconds; for example, 1.5 s gives seconds 1 and nanos
    // 500000000.
    val nanoAdjustment = toComponents { _, nanoseconds -> nanoseconds }.toLong()
    return java.time.Duration.ofSeconds(seconds, nanoAdjustment)
}

@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
fun java.time.Duration.toKotlinDuration(): Duration {
    return this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)
}
