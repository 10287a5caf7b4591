package collections

import java.util.NoSuchElementException

/**
 * computeNext must call setNext or done. If it does neither, or throws, the state stays Failed.
 */
abstract class AbstractIterator<T> : Iterator<T> {
    private var state = State.NotReady
    private var nextValue: T? = null

    /** Computes the next value and passes it to [setNext], or calls [done] when there is none. */
    protected abstract fun computeNext()

    /** Sets the next value to be returned. */
    protected fun setNext(value: T) {
        nextValue = value
        state = State.Ready
    }

    /** Tries to compute the next value; returns whether one was provided. */
    protected fun tryToComputeNext(): Boolean {
        // Temporarily set to failed until we successfully compute an element
        state = State.Failed
        computeNext()
        return state == State.Ready
    }

    public override fun hasNext(): Boolean {
        // After a failed computeNext, hasNext throws IllegalArgumentException instead of retrying.
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> tryToComputeNext()
        }
    }

    public override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Resetting to NotReady makes the next hasNext compute a fresh element. Repeated hasNext
        // calls alone never advance.
        state = State.NotReady
        return nextValue as T
    }

    /** Sets the iterator's state to be [State.Done]. */
    protected fun done() {
        state = State.Done
    }
}

private enum class State {
    Ready,
    NotReady,
    Done,
    Failed
}
