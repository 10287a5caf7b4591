package app.parcel

/**
 * Marker for types, kept in the compiled binary.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeOnlyMarker
