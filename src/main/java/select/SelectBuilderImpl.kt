/*
 * Stores each builder call as a deferred registration lambda and registers them all against one
 * CancellableCont in doSelect. The clauses are shuffled so that no clause wins by its position.
 */
package select

import kotlin.coroutines.Continuation

@PublishedApi
internal class SelectBuilderImpl<R>(uCont: Continuation<R>) : SelectBuilder<R> {

   @PublishedApi
   internal val cont = CancellableCont<R>(uCont)

   @PublishedApi
   internal val clauses = arrayListOf<() -> Unit>()

   @PublishedApi
   internal fun handleException(e: Throwable) = cont.resumeWithException(e)

   @PublishedApi
   internal fun doSelect(): Any? {
      // Registration is skipped when a clause has already been selected.
      if (!cont.isSelected) {
         try {
            clauses.shuffle()
            for (registerAction in clauses) {
               registerAction()
            }
         } catch (e: Throwable) {
            // A failing registration resumes the select with that exception instead of throwing
            // out of doSelect.
            cont.resumeWithException(e)
         }
      }
      // This is returned as the value of suspendCoroutineUninterceptedOrReturn in select.
      return cont.result
   }

   override fun <Q> SelectClause1<Q>.registerClause(block: suspend (Q) -> R) {
      clauses += { registerSelectClause1(cont, block) }
   }

   override fun <P, Q> SelectClause2<P, Q>.registerClauseWithParam(param: P, block: suspend (Q) -> R) {
      clauses += { registerSelectClause2(cont, param, block) }
   }

   override fun SelectClause0.registerOnTimeout(block: suspend () -> R) {
      clauses += { registerSelectClause0(cont, block) }
   }

   override fun onTimeout(timeMillis: Long, block: suspend () -> R) {
      clauses += { cont.onTimeout(timeMillis, block) }
   }
}
