/*
 * Binds personal-center config items to a vertical list, showing each name with a divider between
 * rows.
 */
package app.usercenter

import android.view.View
import app.binding2.UserFunctionsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.lanlalor.nft.R

class VerticalFunctionAdapter : BaseQuickAdapter<PersonalCenterConfig.Item, BaseDataBindingHolder<UserFunctionsBinding>>(
    R.layout.item_user_vertical_functions
), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<UserFunctionsBinding>, item: PersonalCenterConfig.Item) {
        holder.dataBinding?.tvName?.text = item.name

        // Only the last row hides its divider. With 5 items, position 4 gets GONE and positions 0
        // to 3 stay VISIBLE.
        holder.dataBinding?.vDivider?.visibility = if (holder.bindingAdapterPosition >= itemCount - 1) View.GONE else View.VISIBLE
    }
}
