/*
 * Supplies five resell-record list pages to a ViewPager2: page 0 uses the default status 0, and
 * pages 1 to 4 pass statuses 3, 4, 5 and 6.
 */
package resell

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 转卖记录页面ViewPager2适配器
 */
class ResellPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Must agree with the branches in createFragment, where any position from 4 up falls to status
     * 6.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ResellRecordListFragment.newInstance()
            1 -> ResellRecordListFragment.newInstance(3)
            2 -> ResellRecordListFragment.newInstance(4)
            3 -> ResellRecordListFragment.newInstance(5)
            else -> ResellRecordListFragment.newInstance(6)
        }
    }
}
