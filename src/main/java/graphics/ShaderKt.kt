/*
 * Reads a shader's local matrix into a new Matrix, lets the block edit it, then writes it back, so
 * the changes apply only after the block returns.
 */
package graphics

import android.graphics.Matrix
import android.graphics.Shader

internal inline fun Shader.withLocalMatrix(block: (Matrix) -> Unit) {
    val localMatrix = Matrix()
    getLocalMatrix(localMatrix)
    block(localMatrix)
    setLocalMatrix(localMatrix)
}
