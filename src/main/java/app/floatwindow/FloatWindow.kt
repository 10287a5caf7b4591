/*
 * Holds one float window handler; a later register replaces the earlier one.
 */
package app.floatwindow

import app.window.FloatWindowHandler

/**
 * 悬浮窗：持有应用注册的悬浮窗处理器
 */
object FloatWindow {

    var handler: FloatWindowHandler? = null
        private set

    fun register(handler: FloatWindowHandler) {
        this.handler = handler
    }
}
