/*
 * Binds personal-center config items to a horizontal row. It sets the label and loads the icon
 * with Glide, either from a local resource id or from the item's image value.
 */
package app.usercenter

import app.binding2.UserHorizontalFunctionsBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.lanlalor.nft.R

class HorizontalFunctionAdapter : BaseQuickAdapter<PersonalCenterConfig.Item, BaseDataBindingHolder<UserHorizontalFunctionsBinding>>(
    R.layout.item_user_horizontal_functions
), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<UserHorizontalFunctionsBinding>, item: PersonalCenterConfig.Item) {
        holder.dataBinding?.label?.text = item.name
        if (item.iconType == UserFragment.LOCAL_ICON) {
            // 图标为本地资源 ID
            holder.dataBinding?.icon?.also { img ->
                runCatching {
                    // Here the img string holds a resource id, and a null img becomes 0. A
                    // non-numeric value throws, runCatching swallows the error, and the icon is
                    // left unloaded.
                    Glide.with(img).load((item.img ?: "0").toInt()).into(img)
                }
            }
        } else {
            holder.dataBinding?.icon?.also { img ->
                Glide.with(img).load(item.img).into(img)
            }
        }
    }
}
