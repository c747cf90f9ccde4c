/*
 * Callbacks for an image request's start, success and error, all no-ops by default.
 */
package image

import android.graphics.drawable.Drawable

interface ImageRequestListener {
    fun onStart(drawableWrapper: Drawable?) {}
    fun onSuccess(drawableWrapper: Drawable?) {}
    fun onError(drawableWrapper: Drawable?) {}
}
