/*
 * Builds the lists of entries for the user center. buildFunctionEntities returns a new list on
 * each call and includes the promotion entry only when the distribution switch is true.
 * functionEntities is a single list, created once with the object and shared by every reader. Of
 * the entries built here, only the setting entry carries a navigation destination; all the others
 * leave it null.
 */
package app.usercenter

import app.nav.directions.MainNavDirections
import com.lanlalor.nft.R

/**
 * 用于获取所有的 FunctionEntity
 */
object FunctionEntityProvider {
    /**
     * A null or false switch gives seven entries; true gives eight.
     */
    fun buildFunctionEntities(distributionSwitch: Boolean?): ArrayList<FunctionEntity> {
        return arrayListOf(
            // 订单记录
            FunctionEntity(
                function = FunctionType.RECORD_ORDER,
                icon = R.drawable.ic_user_order,
                name = R.string.action_user_order
            ),//订单记录

            // 空投订单
            FunctionEntity(
                function = FunctionType.AIRDROP,
                icon = R.drawable.ic_user_airdrop,
                name = R.string.action_user_airdrop
            ),//空投记录

            // 交易记录
            FunctionEntity(
                function = FunctionType.DEAL_RECORD,
                icon = R.drawable.ic_user_deal_record,
                name = R.string.action_user_deal_record
            ),//交易记录

            // 转让记录
            FunctionEntity(
                function = FunctionType.RECORD_TRANSFER,
                icon = R.drawable.ic_user_transfer,
                name = R.string.action_user_transfer
            ),//转让记录

            // 余额
            FunctionEntity(
                function = FunctionType.BALANCE,
                icon = R.drawable.ic_user_balance,
                name = R.string.action_user_balance
            ),//余额

            // 优先级
            FunctionEntity(
                function = FunctionType.PRIORITY,
                icon = R.drawable.ic_user_priority,
                name = R.string.action_user_priority
            ),

            // 邀请
            FunctionEntity(
                function = FunctionType.INVITATION,
                icon = R.drawable.ic_user_invitation,
                name = R.string.action_user_invitation
            ),//邀请好友
        ).apply {
            // Index 6 places promotion just before invitation, after the six entries ahead of it,
            // so the order ends PRIORITY, PROMOTION, INVITATION. Adding or removing entries above
            // shifts where it lands.
            if (distributionSwitch == true)
                // 推广
                add(6, FunctionEntity(
                    function = FunctionType.PROMOTION,
                    icon = R.drawable.ic_user_promotion,
                    name = R.string.action_user_promotion
                ))
        }
    }

    /**
     * This ArrayList is held by an object, so any change one caller makes to it is seen by every
     * other caller for the life of the process.
     */
    val functionEntities: ArrayList<FunctionEntity> = arrayListOf(
        // 关注
        FunctionEntity(
            function = FunctionType.SUBSCRIBE,
            icon = R.drawable.ic_user_subscribe,
            name = R.string.action_user_subscribe
        ),

        // 社区
        FunctionEntity(
            function = FunctionType.COMMUNITY,
            icon = R.drawable.ic_user_community,
            name = R.string.action_user_community
        ),

        // 客服
        FunctionEntity(
            function = FunctionType.CUSTOMER_SERVICE,
            icon = R.drawable.ic_user_customer_service,
            name = R.string.action_user_customer_service
        ),

        // 设置
        FunctionEntity(
            function = FunctionType.SETTING,
            icon = R.drawable.ic_user_setting,
            name = R.string.action_user_setting,
            destination = MainNavDirections.toSettingNavigation()
        )
    )
}
