/*
 * Reserves space after the last adapter item and draws a bitmap in it. getItemOffsets adds a
 * bottom inset of height to the item at position itemCount - 1, and onDraw paints the bitmap
 * centred horizontally, marginTop below the last child view currently attached to the
 * RecyclerView.
 */
package app.decoration

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

/**
 * 底部图片绘制
 */
class FooterImageDecoration(
    private val bitmap: Bitmap,
    // 底部内容距离
    private val height: Int = SizeUtils.dp2px(30f),
    // 图片的上边距
    private val marginTop: Int = SizeUtils.dp2px(5f)
) : RecyclerView.ItemDecoration() {

    // 画笔内容
    private val paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // 添加底部距离
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Every other item keeps the offsets set by super.
        if (position == itemCount - 1) {
            // 是最后一个
            outRect.set(0, 0, 0, height)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // 绘制内容
        val childView = parent.getChildAt(parent.childCount - 1) ?: return
        // The bitmap is centred on parent.right; for example, parent.right 1080 and a 200 px wide
        // bitmap give x 440.
        canvas.drawBitmap(
            bitmap,
            parent.right / 2f - bitmap.width / 2f,
            childView.bottom.toFloat() + marginTop,
            paint
        )
    }
}
