/*
 * Builds clauses on a fresh SelectBuilderImpl, then lets doSelect register them and return the
 * result or the suspension marker.
 */
package select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend inline fun <R> select(crossinline builder: SelectBuilder<R>.() -> Unit): R {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val scope = SelectBuilderImpl<R>(uCont)
        try {
            scope.builder()
        } catch (e: Throwable) {
            // doSelect still runs after a builder exception, returning cont.result.
            scope.handleException(e)
        }
        scope.doSelect()
    }
}
