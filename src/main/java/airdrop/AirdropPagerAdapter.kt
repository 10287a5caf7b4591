/*
 * Supplies four airdrop list pages to a ViewPager2: position 0 is unfiltered, while 1, 2 and 3
 * filter by status "1", "3" and "4".
 */
package airdrop

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AirdropPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Must match the branches in createFragment; any position past 2 falls to the "4" branch.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AirdropFragment.newInstance()
            1 -> AirdropFragment.newInstance("1")
            2 -> AirdropFragment.newInstance("3")
            else -> AirdropFragment.newInstance("4")
        }
    }
}
