package app.withdraw

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Six tabs in all. Positions 1 to 5 each pass their own status string. Position 0, and any
     * other position, passes none, so its list has a null status.
     */
    override fun getItemCount(): Int = 6

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> BalanceRecordFragment.newInstance("0")
        2 -> BalanceRecordFragment.newInstance("3")
        3 -> BalanceRecordFragment.newInstance("1")
        4 -> BalanceRecordFragment.newInstance("2")
        5 -> BalanceRecordFragment.newInstance("4")
        else -> BalanceRecordFragment.newInstance()
    }
}
