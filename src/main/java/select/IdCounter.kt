/*
 * Counts through a static AtomicLongFieldUpdater on a volatile long field instead of a
 * per-instance AtomicLong.
 */
package select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

/**
 * Thread-safe counter handing out increasing numbers.
 */
class IdCounter {

   companion object {
      @JvmField
      val NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(IdCounter::class.java, "number")
   }

   @Volatile
   private var number = 1L

   fun nextId(): Long  {
      // The counter increments before returning, so the first id is 2.
      return NUMBER_UPDATER.incrementAndGet(this)
   }
}
