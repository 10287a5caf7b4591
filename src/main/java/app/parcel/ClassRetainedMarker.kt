package app.parcel

/**
 * Marker for classes, kept in the compiled binary.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassRetainedMarker
