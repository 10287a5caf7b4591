/*
 * Pairs a numeric code with a success flag and holds the two generic result codes.
 */
package app.status

interface StatusCode : CodeProvider {


    override val code: Int
    val isSuccess:Boolean
    companion object{
        const val CODE_SUCCESS = -99;
        const val CODE_FAILURE = -100;
    }
}
