/*
 * A Glide bitmap transformation that scales the source to cover the requested size and keeps its
 * bottom edge. A wider source is centred horizontally, and a taller source is shifted up so that
 * its top is cropped. Drawing happens under Glide's shared drawable lock. Equality, hash and disk
 * cache key all come from one constant, so every instance counts as the same transformation.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import kotlin.math.floor

class BottomCropTransformation : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {

        val matrix = Matrix()
        val widthAspect = outWidth
        val heightAspect = outHeight
        var calcAspect = 1f
        var tempDeltaX = 0f
        var tempDeltaY = 0f
        // The cross-multiplied comparison tests which side overflows without dividing. Example: a
        // 100x200 source into 100x100 gives 10000 > 20000, which is false, so the scale is 100/100
        // = 1 and deltaY = 100 - 200 = -100. Only the bottom half is drawn.
        if (toTransform.width * heightAspect > toTransform.height * widthAspect) {
            calcAspect = heightAspect.toFloat() / toTransform.height.toFloat()
            tempDeltaX = (widthAspect - toTransform.width * calcAspect) * 0.5f
        } else {
            calcAspect = widthAspect.toFloat() / toTransform.width.toFloat()
            tempDeltaY = (heightAspect - toTransform.height * calcAspect)
        }

        matrix.setScale(calcAspect, calcAspect)
        // Adding 0.5 before floor rounds each offset to the nearest whole pixel.
        matrix.postTranslate(floor(tempDeltaX + 0.5f), floor(tempDeltaY + 0.5f))
        // The pool may hand back a reused bitmap of the output size, which is then fully drawn
        // over.
        val result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        drawCropped(toTransform, result, matrix)
        return result
    }

    /**
     * This must stay consistent with equals and hashCode so that cached results match this
     * transformation.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    // 在Glide的Bitmap锁内绘制
    private fun drawCropped(bitmap: Bitmap, result: Bitmap, matrix: Matrix) {
        TransformationUtils.getBitmapDrawableLock().lock()
        try {
            val canvas = Canvas(result)
            canvas.drawBitmap(bitmap, matrix, paint)
            // Detaches the canvas from the result bitmap before the lock is released.
            canvas.setBitmap(null)
        } finally {
            TransformationUtils.getBitmapDrawableLock().unlock()
        }
    }

    override fun hashCode(): Int {
        return BOTTOM_CROP_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is BottomCropTransformation
    }

    companion object {
        private const val PAINT_FLAGS = Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG
        private val paint = Paint(PAINT_FLAGS)
        const val BOTTOM_CROP_ID = "com.melnorel.dxui.BottomCrop"
        private val ID_BYTES = BOTTOM_CROP_ID.toByteArray(Charsets.UTF_8)
    }
}
