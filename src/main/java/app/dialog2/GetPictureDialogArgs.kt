/*
 * Carries the single required string argument requestKey for the picture dialog. It is converted
 * to and from a Bundle or a SavedStateHandle, always under the key "requestKey". Both readers
 * throw IllegalArgumentException when the key is absent or its value is null, so an instance
 * always holds a non-null key. Because writer and readers share that key, passing toBundle() to
 * fromBundle returns an equal instance.
 */
package app.dialog2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GetPictureDialogArgs(
    val requestKey: String
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("requestKey", requestKey)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it.set("requestKey", requestKey)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GetPictureDialogArgs {
            bundle.classLoader = GetPictureDialogArgs::class.java.classLoader
            val __requestKey: String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return GetPictureDialogArgs(__requestKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetPictureDialogArgs {
            val __requestKey: String?
            if (savedStateHandle.contains("requestKey")) {
                // The untyped lookup is read as String? through the declared variable, so the null
                // check below still applies.
                __requestKey = savedStateHandle["requestKey"]
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return GetPictureDialogArgs(__requestKey)
        }
    }
}
