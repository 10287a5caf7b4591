/*
 * Feeds ViewPager2 pages from a list of template fragments. Each request builds a new instance of
 * the template's class through its no-argument constructor and gives it a copy of the template's
 * arguments.
 */
package app.taldedor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val template = fragments[position]
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
