/*
 * Defines one user record that serves both as a Gson-parsed network model and as a Room table row.
 * Each property carries two names, the JSON key from SerializedName and the SQLite column from a
 * companion constant, and these often differ; for example, JSON "headUrl" maps to the column
 * "avatar". Every constructor parameter has a default, so the class gets a no-argument
 * constructor, and fields absent from a response keep those defaults.
 */
package app.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = User.TABLE_NAME)
data class User(
    @SerializedName("userId") @PrimaryKey @ColumnInfo(name = ID_COLUMN) var id: Long = 0,
    @SerializedName("userAccount") @ColumnInfo(name = ACCOUNT_COLUMN) var account: String? = null,
    @SerializedName("email") @ColumnInfo(name = EMAIL_COLUMN) var email: String? = null,
    @SerializedName("mobile") @ColumnInfo(name = MOBILE_COLUMN) var mobile: String? = null,
    @SerializedName("headUrl") @ColumnInfo(name = AVATAR_COLUMN) var avatar: String? = null,
    @SerializedName("nickname") @ColumnInfo(name = NICKNAME_COLUMN) var nickName: String? = null,
    @SerializedName("wechat") @ColumnInfo(name = WX_ACCOUNT_COLUMN) var wxAccount: String? = null,
    @SerializedName("sex") @ColumnInfo(name = SEX_COLUMN) var sex: Int = 1,
    @SerializedName("couponCount") @ColumnInfo(name = COUPON_NUM_COLUMN) var couponNum: Long = 0,
    @SerializedName("balanceAmount") @ColumnInfo(name = BALANCE_COLUMN) var balance: Double = 0.0,
    @SerializedName("actualPaymentAmount") @ColumnInfo(name = CONSUMPTION_AMOUNT_COLUMN) var consumptionAmount: Float = 0f,
    @SerializedName("integral") @ColumnInfo(name = POINTS_COLUMN) var points: Double = 0.0,
    @SerializedName("addIntegral") @ColumnInfo(name = TOTAL_POINTS_COLUMN) var totalPoints: Double = 0.0,
    @SerializedName("reduceIntegral") @ColumnInfo(name = CONSUMPTION_POINTS_COLUMN) var consumptionPoints: Double = 0.0,
    @SerializedName("allOrder") @ColumnInfo(name = TOTAL_ORDER_COLUMN) var totalOrder: Long = 0,
    @SerializedName("idCard") @ColumnInfo(name = ID_CARD_NUMBER_COLUMN) var idCardNumber: String? = null,
    @SerializedName("idCardName") @ColumnInfo(name = ID_CARD_NAME_COLUMN) var idCardName: String? = null,
    @SerializedName("idCardUrl") @ColumnInfo(name = ID_CARD_FRONT_COLUMN) var idCardFront: String? = null,
    @SerializedName("idCardOppositeUrl") @ColumnInfo(name = ID_CARD_BACK_COLUMN) var idCardBack: String? = null,
    @SerializedName("authStatus") @ColumnInfo(name = AUTH_STATUS_COLUMN, defaultValue = "0") var authStatus: Int = 0,
    @SerializedName("integralName") @ColumnInfo(name = POINTS_NAME_COLUMN) var pointsName: String? = null,
    @SerializedName("unReceiveCount") @ColumnInfo(name = PENDING_RECEIVE_BOX_COLUMN, defaultValue = "0") var boxUnreceivedQuantity: Long = 0,
    @SerializedName("integralImg") @ColumnInfo(name = POINTS_ICON_COLUMN) var pointsIcon: String? = null,
    @SerializedName("jindouName") @ColumnInfo(name = BOX_POINTS_NAME_COLUMN) var boxPointsName: String? = null,
    @SerializedName("jindouImg") @ColumnInfo(name = BOX_POINTS_ICON_COLUMN) var boxPointsIcon: String? = null,
    @SerializedName("jindou") @ColumnInfo(name = BOX_POINTS_COLUMN, defaultValue = "0") var boxPoints: Double = 0.0,
    @SerializedName("unPayCount") @ColumnInfo(name = ORDER_UNPAID_QUANTITY_COLUMN, defaultValue = "0") var orderUnpaidQuantity: Int = 0,
    @SerializedName("unSendCount") @ColumnInfo(name = ORDER_UNSHIP_QUANTITY_COLUMN, defaultValue = "0") var orderUnshipQuantity: Int = 0,
    @SerializedName("unReceivingCount") @ColumnInfo(name = ORDER_UNRECEIVED_QUANTITY_COLUMN, defaultValue = "0") var orderUnreceivedQuantity: Int = 0,
    @SerializedName("unEvaluateCount") @ColumnInfo(name = ORDER_UNCOMMENTED_QUANTITY_COLUMN, defaultValue = "0") var orderUncommentedQuantity: Int = 0,
    @SerializedName("unOpenCount") @ColumnInfo(name = BOX_UNPACKED_QUANTITY_COLUMN, defaultValue = "0") var boxUnpackedQuantity: Int = 0,
    @SerializedName("objectCount") @ColumnInfo(name = COLLECTION_COUNT_COLUMN, defaultValue = "0") var collectionCount: Int = 0,
    @SerializedName("rightsTimes") @ColumnInfo(name = PRIORITY_COUNT_COLUMN, defaultValue = "0") var priorityCount: Int = 0,

    @SerializedName("distributionSwitch") @ColumnInfo(name = DISTRIBUTION_SWITCH_COLUMN) var distributionSwitch: Boolean? = null,
    @SerializedName("superUserCode") @ColumnInfo(name = SUPER_USER_CODE_COLUMN) var superUserCode: String? = null,

) {

    // This property has a getter and no backing field, so Room maps no column for it. Each read
    // formats the current id, so id 1024 gives "1024".
    val idString: String //字符类型id
        get() = id.toString()

    // Annotation arguments must be compile-time constants, so these names have to stay const val
    // to be usable in the ColumnInfo and Entity annotations above.
    companion object {
        // region table
        const val TABLE_NAME = "user"
        const val ID_COLUMN = "id"
        const val ACCOUNT_COLUMN = "account"
        const val EMAIL_COLUMN = "email"
        const val MOBILE_COLUMN = "mobile"
        const val AVATAR_COLUMN = "avatar"
        const val NICKNAME_COLUMN = "nickname"
        const val WX_ACCOUNT_COLUMN = "wxAccount"
        // Sex defaults to 1, not 0, when the server omits "sex" or when an object is built in
        // code.
        const val SEX_COLUMN = "sex"
        const val COUPON_NUM_COLUMN = "couponNum"
        const val BALANCE_COLUMN = "balance"
        // consumptionAmount is a Float while balance and points are Double, so it keeps only about
        // seven significant digits before being stored as REAL.
        const val CONSUMPTION_AMOUNT_COLUMN = "consumptionAmount"
        const val POINTS_COLUMN = "points"
        const val TOTAL_POINTS_COLUMN = "totalPoints"
        const val CONSUMPTION_POINTS_COLUMN = "consumptionPoints"
        const val TOTAL_ORDER_COLUMN = "totalOrder"
        const val ID_CARD_NUMBER_COLUMN = "idCardNumber"
        const val ID_CARD_NAME_COLUMN = "idCardName"
        const val ID_CARD_FRONT_COLUMN = "idCardFront"
        const val ID_CARD_BACK_COLUMN = "idCardBack"
        const val AUTH_STATUS_COLUMN = "authStatus"
        const val POINTS_NAME_COLUMN = "pointsName"
        // This column backs boxUnreceivedQuantity, which is filled from the JSON key
        // "unReceiveCount".
        const val PENDING_RECEIVE_BOX_COLUMN = "pendingReceiveBox"
        const val POINTS_ICON_COLUMN = "pointsIcon"
        const val BOX_POINTS_NAME_COLUMN = "boxPointsName"
        const val BOX_POINTS_ICON_COLUMN = "boxPointsIcon"
        const val BOX_POINTS_COLUMN = "boxPoints"
        // The order and box counters come from the server's "un...Count" keys and default to 0
        // both in the schema and in Kotlin, so a missing key reads as zero rather than null.
        const val ORDER_UNPAID_QUANTITY_COLUMN = "orderUnpaidQuantity"
        const val ORDER_UNSHIP_QUANTITY_COLUMN = "orderUnshipQuantity"
        const val ORDER_UNRECEIVED_QUANTITY_COLUMN = "orderUnreceivedQuantity"
        const val ORDER_UNCOMMENTED_QUANTITY_COLUMN = "orderUncommentedQuantity"
        const val BOX_UNRECEIVED_QUANTITY_COLUMN = "boxUnreceivedQuantity"
        const val BOX_UNPACKED_QUANTITY_COLUMN = "boxUnpackedQuantity"
        const val COLLECTION_COUNT_COLUMN = "collectionCount"
        const val PRIORITY_COUNT_COLUMN = "priorityCount"
        // Room stores this Boolean? as INTEGER 0 or 1 and keeps NULL when the server omits the
        // key, so readers must handle three states.
        const val DISTRIBUTION_SWITCH_COLUMN = "distributionSwitch"
        const val SUPER_USER_CODE_COLUMN = "superUserCode"
        // endregion
    }
}
