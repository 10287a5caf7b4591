package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseSheetDialog : BottomSheetDialogFragment()
