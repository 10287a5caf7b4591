package app.parcel

/**
 * Source-only marker for types.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker
