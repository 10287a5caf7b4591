package unsigned.bitops

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * @since 1.3
 */
@Deprecated(message = "", level = DeprecationLevel.ERROR)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class UnsignedExperimental
