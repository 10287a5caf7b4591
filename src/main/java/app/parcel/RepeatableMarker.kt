package app.parcel

/**
 * Repeatable source-only marker for classes and properties.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class RepeatableMarker
