/*
 * Builds the navigation actions that lead to the withdraw schedule screen. Each action carries the
 * record id as the "id" string argument, and the two actions differ only in their action id. The
 * private constructor leaves the companion factory as the only way to get them.
 */
package app.withdraw

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class WithdrawDirections private constructor() {
  /**
   * Being a data class, two instances with the same id are equal.
   */
  private data class ActionToWithdrawScheduleFragment(val id: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_withdrawScheduleFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  private data class ActionWithdrawRecordFragmentToWithdrawScheduleFragment(val id: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_withdrawRecordFragment_to_withdrawScheduleFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object DirectionsFactory {
    fun toActionToWithdrawSchedule(id: String): NavDirections =
        ActionToWithdrawScheduleFragment(id)

    fun toActionWithdrawRecordToWithdrawSchedule(id: String): NavDirections =
        ActionWithdrawRecordFragmentToWithdrawScheduleFragment(id)
  }
}
