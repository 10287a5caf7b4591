/*
 * Supplies four order list pages to a ViewPager2: an unfiltered list, then lists filtered by
 * status "0", "1" and "6".
 */
package app.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderPagerAdapter(fragment:Fragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Any position above 2 falls to the else branch and gets the "6" page.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0->OrderListFragment.newInstance()
            1->OrderListFragment.newInstance("0")
            2->OrderListFragment.newInstance("1")
            else ->OrderListFragment.newInstance("6")
        }
    }
}
