package app.dialog

import androidx.fragment.app.DialogFragment

abstract class BaseDialog : DialogFragment()
