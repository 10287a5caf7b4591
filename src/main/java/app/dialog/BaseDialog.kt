package app.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * [closesWhenRecreated] is set by a dialog that is given what it shows and calls back through its
 * constructor. A copy that the system recreates (on rotation or process restore) has lost that,
 * so it closes.
 */
abstract class BaseDialog(private val closesWhenRecreated: Boolean = false) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (closesWhenRecreated && savedInstanceState != null) dismiss()
    }
}
