package com.lanlalor.nft.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.FragmentSettingPersonalBinding
import app.binding2.FragmentUserBinding
import app.usercenter.UserFragment
import com.blankj.utilcode.util.ClickUtils
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.main.MainFragment
import com.lanlalor.nft.dialog.GetPictureDialog
import dialogbinding.DialogGetPictureBinding
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The login and account screens' tests: each starts signed out (the app's database outlives a
 * test in this JVM), with ToastUtils' click debouncing let go (its re-enable is queued on a looper
 * the previous test dropped).
 */
abstract class AccountTestBase : AppTestBase() {

    @Before
    fun signedOut() {
        runBlocking { app.getDataManager().dataSource.clearLoginInfo() }
        ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("ENABLE_AGAIN")
            .apply { isAccessible = true }.let { (it.get(null) as Runnable).run() }
    }

    /**
     * Picks a picture from the gallery in the picture sheet the screen opened, with no storage
     * permission granted: the picker answered with a PNG file.
     */
    fun pickPictureFromGallery() {
        waitUntil { currentFragment() is GetPictureDialog }
        DialogGetPictureBinding.bind((currentFragment() as GetPictureDialog).requireView()).galleryButton.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picture = File(app.cacheDir, "picked.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    /** Logs in and opens the personal page as a user does: the User tab's profile. */
    fun openPersonal(): FragmentSettingPersonalBinding {
        launchMain(login = true)
        clickTab(MainFragment.TAB_USER)
        waitUntil { currentTab() is UserFragment }
        DataBindingUtil.getBinding<FragmentUserBinding>(currentTab()!!.requireView())!!.userInfoLayout.performClick()
        waitUntil { currentFragment() is PersonalFragment }
        return DataBindingUtil.getBinding(currentFragment()!!.requireView())!!
    }

    /** The dialog shown under [tag] by [host]'s child fragments, or null. */
    fun dialog(host: Fragment?, tag: String): DialogFragment? =
        host?.childFragmentManager?.findFragmentByTag(tag) as? DialogFragment
}
