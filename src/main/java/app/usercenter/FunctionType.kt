/*
 * Identifies which user-center entry a FunctionEntity stands for, so callers can branch on it.
 */
package app.usercenter

enum class FunctionType {
    RECORD_ORDER,
    RECORD_TRANSFER,
    MESSAGE,
    SETTING,
    BLOCKCHAIN_ADDRESS,
    CUSTOMER_SERVICE,
    ABOUT,
    SHARE,
    DEAL_RECORD,
    BALANCE,
    AIRDROP,
    ACTIVITIES,
    PRIORITY,
    PROMOTION,
    INVITATION,
    SUBSCRIBE,
    COMMUNITY;
}
