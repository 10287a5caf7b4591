/*
 * Runs a block on a ContextAware component's Context, suspending until one is available if it
 * isn't there yet.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.ContextAware
import androidx.activity.contextaware.OnContextAvailableListener
import kotlinx.coroutines.suspendCancellableCoroutine

suspend inline fun <R> ContextAware.awaitContext(noinline onContextAvailable: Context.() -> R): R {
    val availableContext = peekAvailableContext()
    return if (availableContext != null) {
        availableContext.onContextAvailable()
    } else {
        suspendCancellableCoroutine { cont ->
            val deliverer = object : OnContextAvailableListener {
                override fun onContextAvailable(context: Context) {
                    // An exception thrown by the block resumes the caller with that failure
                    // instead of escaping the listener callback.
                    cont.resumeWith(runCatching {
                        context.onContextAvailable()
                    })
                }
            }
            addOnContextAvailableListener(deliverer)
            // Unregisters the listener if the waiting coroutine is cancelled before a context
            // arrives.
            cont.invokeOnCancellation { removeOnContextAvailableListener(deliverer) }
        }
    }
}
