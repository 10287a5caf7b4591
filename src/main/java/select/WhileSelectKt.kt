package select

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@ExperimentalCoroutinesApi
suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
   // Repeats select rounds until a round yields false.
   do {
      // One select round on a CancellableCont; its result decides whether to loop again.
      val res = suspendCoroutineUninterceptedOrReturn<Boolean> { uCont ->
         val scope = CancellableCont<Boolean>(uCont)
         try {
            scope.builder()
         } catch (e: Throwable) {
            // A failure in the builder ends this round with the exception.
            scope.resumeWithException(e)
         }
         scope.result
      }
   } while (res)
}
