package gardanor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GiftPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> GardaNorListFragment.newInstance(allFlag = "")
            1 -> GardaNorListFragment.newInstance(type = "")
            else -> GardaNorListFragment.newInstance(type = "")
        }
    }
}
