/*
 * Serves two balance pages. Position 0 creates an income BalanceFragment, and any other position,
 * which here can only be 1, creates an outcome one.
 */
package balance

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.balance.BalanceFragment
import com.melnorel.dxrepository.data.network.request.BalanceLogReq

class BalancePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> BalanceFragment.newInstance(BalanceLogReq.TYPE_INCOME)
        else -> BalanceFragment.newInstance(BalanceLogReq.TYPE_OUTCOME)
    }
}
