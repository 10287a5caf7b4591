package com.lanlalor.nft.gift

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lanlalor.nft.AppTestBase
import com.melnorel.dxui.view.PasswordView

/** Gift and operate-password tests: dialogs their screens show, and typing into a PasswordView. */
abstract class GiftTestBase : AppTestBase() {

    /** The dialog [host] shows under [tag], once its view is there. */
    fun dialog(host: Fragment?, tag: String): DialogFragment? =
        (host?.childFragmentManager?.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.view != null }

    /** Types [digits] into the password cells, as the keyboard does into their hidden field. */
    fun PasswordView.type(digits: String) = (getChildAt(0) as EditText).setText(digits)
}
