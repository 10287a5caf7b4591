/*
 * Declares the contract for any object that exposes a single integer code.
 */
package app.status

/**
 * 提供code的接口
 */
interface CodeProvider {
    val code:Int
}
