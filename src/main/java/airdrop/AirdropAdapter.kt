/*
 * Binds each airdrop row and runs a per-row countdown that writes the remaining time into timeText
 * once a second. convert decides whether a row gets a timer, replaces any timer the recycled
 * holder still carries, starts the new one and records it in countdownTimers under the item's
 * position. CountdownListener holds the holder and adapter, rewrites the text on every tick and
 * hides it when the timer runs out.
 */
package airdrop

import android.view.View
import app.binding2.ItemAirdropBinding
import app.util.TimeFormatter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melnorel.dxrepository.data.model.Airdrop
import com.lanlalor.nft.ui.holder.CountdownAdapter
import com.lanlalor.nft.ui.holder.CountdownDataBindingHolder
import com.lanlalor.nft.R
import timer.ListenableCountDownTimer

class AirdropAdapter : CountdownAdapter<Airdrop, ItemAirdropBinding>(
    R.layout.item_airdrop
),
    LoadMoreModule {

    override fun convert(holder: CountdownDataBindingHolder<ItemAirdropBinding>, item: Airdrop) {
        holder.dataBinding?.airdrop = item

        val expireTime = item.expireTime

        val status = item.groupStatus
        // Only group status 1 with an expire time still in the future shows a countdown; a null
        // status, any other status, or an expired time hides the text and starts no timer.
        if (status == null || status != 1 || expireTime <= System.currentTimeMillis()) {
            holder.dataBinding?.timeText?.visibility = View.INVISIBLE
            return
        } else {
            holder.dataBinding?.timeText?.visibility = View.VISIBLE
        }

        // For example, an expireTime 90,500 ms after now gives a timer of 90,500 ms that ticks
        // every 1000 ms.
        val countdownMillis = expireTime - System.currentTimeMillis()
        // A recycled holder may still run the timer of the row it showed before, so that timer is
        // cancelled first; otherwise two timers would write into the same text view.
        holder.countdown?.cancel()
        holder.countdown = ListenableCountDownTimer(
            countdownMillis, 1000, CountdownListener(holder, this)
        )
        holder.countdown?.start()
        // Stored in the map inherited from CountdownAdapter, keyed by the item's current position
        // in the list.
        countdownTimers[getItemPosition(item)] = holder.countdown
    }

    /**
     * 倒计时时间监听器
     */
    class CountdownListener(
        private val holder: CountdownDataBindingHolder<ItemAirdropBinding>,
        private val adapter: AirdropAdapter
    ) : ListenableCountDownTimer.TimerListener {
        override fun onTick(millisUntilFinished: Long) {
            // The formatted days/hours/minutes/seconds string is inserted into the localized
            // expire-time template through the adapter's context.
            holder.dataBinding?.timeText?.text = adapter.context.getString(
                R.string.txt_airdrop_assist_expire_time,
                TimeFormatter.formatDaysHms(millisUntilFinished)
            )
        }

        override fun onFinish() {
            holder.dataBinding?.timeText?.visibility = View.INVISIBLE
        }
    }
}
