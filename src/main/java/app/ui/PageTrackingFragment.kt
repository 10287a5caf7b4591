/*
 * Reports each resume and pause as a page start and end to MobclickAgent, keyed by the runtime
 * class so each subclass is tracked separately. On view creation, when hosted by an
 * AppCompatActivity, it clears system UI visibility flags and hides the action bar.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.umeng.analytics.MobclickAgent

abstract class PageTrackingFragment:BaseFragment(){


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.toString())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.toString())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let{
            with(it){
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                supportActionBar?.hide()
            }
        }
    }
}
