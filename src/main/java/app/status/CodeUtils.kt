/*
 * Reduces any StatusCode to CODE_SUCCESS (-99) or CODE_FAILURE (-100) by isSuccess alone; the
 * status's own code is ignored.
 */
package app.status

object CodeUtils {
    @JvmStatic
    fun codeOf(status:StatusCode) = if(status.isSuccess) StatusCode.CODE_SUCCESS else StatusCode.CODE_FAILURE
}
