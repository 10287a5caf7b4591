/*
 * Feeds a fixed array of existing fragments to a ViewPager2, handing back the array's own
 * instances from createFragment.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentArrayAdapter(
    fragment: Fragment,
    private val fragments: Array<Fragment>
) : FragmentStateAdapter(fragment) {

    // Item ids are the fragments' hash codes
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Must use the same id scheme as getItemId so the pager keeps saved state only for items still
     * in the array.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
