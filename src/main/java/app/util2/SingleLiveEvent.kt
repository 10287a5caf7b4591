/*
 * LiveData that delivers each set value at most once. setValue raises a shared pending flag, and
 * the wrapping observer clears it with compareAndSet before forwarding. An observer that
 * subscribes again after the value was consumed does not get it a second time. With several
 * observers, only the first one to clear the flag is notified.
 */
package app.util2

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Sets a null value.
     */
    @MainThread
    fun call() {
        // Fires the event with no payload, because setValue still raises the pending flag.
        value = null
    }
}
