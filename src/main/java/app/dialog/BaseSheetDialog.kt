package app.dialog

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * [closesWhenRecreated] works as in [BaseDialog]: a recreated copy of a sheet given its data
 * through the constructor closes.
 */
abstract class BaseSheetDialog(private val closesWhenRecreated: Boolean = false) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (closesWhenRecreated && savedInstanceState != null) dismiss()
    }
}
