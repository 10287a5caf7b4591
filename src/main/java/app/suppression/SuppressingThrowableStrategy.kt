@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.suppression

import kotlin.internal.PlatformImplementations

/**
 * A [PlatformImplementations] that uses [Throwable.addSuppressed] and [Throwable.getSuppressed]
 * when the SDK level is unknown or at least 19, and otherwise falls back to [PlatformImplementations].
 */
open class SuppressingThrowableStrategy : PlatformImplementations() {
    public override fun addSuppressed(cause: Throwable, exception: Throwable): Unit = when {
        isSdkAtLeast(19) -> cause.addSuppressed(exception)
        else -> super.addSuppressed(cause, exception)
    }

    public override fun getSuppressed(exception: Throwable): List<Throwable> = when {
        isSdkAtLeast(19) -> exception.suppressed.asList()
        else -> super.getSuppressed(exception)
    }

    // An unknown SDK level counts as new enough
    fun isSdkAtLeast(version: Int): Boolean {
        val currentSdkVersion = SdkVersion.sdkInt
        // A null level, meaning unreadable or not positive, counts as new enough, so suppression
        // is used.
        return currentSdkVersion == null || currentSdkVersion >= version
    }

    /**
     * Holds Build.VERSION.SDK_INT read via reflection, or null when it is unavailable or not positive.
     */
    private object SdkVersion {

        @JvmField
        val sdkInt: Int? = runCatching {
            // Read by reflection once; any failure yields null instead of throwing.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { it as? Int }
        }.getOrNull()?.takeIf { it > 0 }
    }
}
