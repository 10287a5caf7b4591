/*
 * Extends WebView so that, once the finger is lifted, over-scroll reports that run against the
 * last finger movement are not passed on. onTouchEvent tracks whether a finger is down and infers
 * a direction from successive y positions. onOverScrolled reads that direction and the previous
 * scroll offset to decide whether to call through. Both methods share touching, scrollDirection,
 * lastTouchY and lastScrollY, and -1 marks an unset position.
 */
package app.nav

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class MyWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    var touching = false

    private val DIRECTION_IDLE = 0
    private val DIRECTION_UP = 1
    private val DIRECTION_DOWN = 2

    var scrollDirection = DIRECTION_IDLE

    var lastTouchY = -1f
    var lastScrollY = -1

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (lastScrollY != -1 && !touching) {
            // once the finger is lifted, drop over-scrolls that run against the last gesture direction
            if ((scrollDirection == DIRECTION_UP && scrollY > lastScrollY) || (scrollDirection == DIRECTION_DOWN && scrollY < lastScrollY)) {
                return
            }
        }
        lastScrollY = scrollY
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        println("--> MyWebView onTouchEvent: event.x = ${event.x}, event.y = ${event.y}")
        if (lastTouchY != -1f) {
            // A finger moving up the screen (y falls, say from 400 to 380) sets DIRECTION_DOWN,
            // and a rise sets DIRECTION_UP; an equal y keeps the previous direction.
            if (lastTouchY > event.y) {
                scrollDirection = DIRECTION_DOWN
            } else if (lastTouchY < event.y) {
                scrollDirection = DIRECTION_UP
            }
        }
        lastTouchY = event.y
        when (event.action) {
            // A new gesture clears the direction and the stored scroll offset, so the filter in
            // onOverScrolled stays off until a later over-scroll stores an offset again.
            MotionEvent.ACTION_DOWN -> {
                touching = true
                scrollDirection = DIRECTION_IDLE
                lastScrollY = -1
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                lastTouchY = -1f
            }
        }
        return super.onTouchEvent(event)
    }

}
