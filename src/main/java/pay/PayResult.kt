package pay

/**
 * Alipay's answer to PayTask.payV2: "resultStatus" ("9000" paid, "6001" cancelled, ...) and
 * "memo" (the message to show when unpaid).
 */
class PayResult(rawResult: Map<String, String>?) {

    val resultStatus: String? = rawResult?.get("resultStatus")

    val memo: String? = rawResult?.get("memo")
}
