/*
 * Supplies three GardaNor list pages to a ViewPager2: position 0 uses ALL_FLAG, position 1 uses
 * TYPE_GIFT and any other position uses TYPE_RECEIVED.
 */
package gardanor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.network.request.GardaNorReq

class GiftPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * This count must match the positions handled in createFragment, where anything beyond 1 falls
     * to TYPE_RECEIVED.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> GardaNorListFragment.newInstance(allFlag = GardaNorReq.ALL_FLAG)
            1 -> GardaNorListFragment.newInstance(type = GardaNorReq.TYPE_GIFT)
            else -> GardaNorListFragment.newInstance(type = GardaNorReq.TYPE_RECEIVED)
        }
    }
}
