package app.window

/**
 * 悬浮窗处理器，由应用启动时注册给 FloatWindow
 */
class FloatWindowHandler
