/*
 * Feeds a fixed list of fragments to a ViewPager2, with one page for each list entry.
 */
package app.mall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MallPagerAdapter(fragment: Fragment, private val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size
}
