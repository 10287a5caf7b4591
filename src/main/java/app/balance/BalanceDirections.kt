/*
 * Builds navigation actions out of the balance screen: one carries a status and an optional detail
 * id to the withdraw-record destination, the other navigates with no arguments.
 */
package app.balance

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class BalanceDirections private constructor() {
    private data class ActionBalanceFragmentToWithdrawRecordFragment(
        val status: Int = -1,
        val detailId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_balanceFragment_to_withdrawRecordFragment
        /**
         * Builds a new Bundle on each call, so the target always receives both keys; with the
         * defaults, status is -1 and detailId is null.
         */
        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putInt("status", status)
                bundle.putString("detailId", detailId)
                return bundle
            }
    }

    companion object {
        fun toWithdrawRecord(status: Int = -1, detailId: String? = null): NavDirections =
            ActionBalanceFragmentToWithdrawRecordFragment(status, detailId)


        fun toFirstInputOpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_operatePwdFragment_to_firstInputOpFragment)
    }
}
