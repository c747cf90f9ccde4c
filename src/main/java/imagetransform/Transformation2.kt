package imagetransform

import android.graphics.Bitmap
import coil.size.Size

/**
 * The implementations here override equals and hashCode to agree with their cacheKey.
 */
interface Transformation2 {

    /** A key uniquely identifying this [Transformation2]. The key should change when the transformation changes. */
    public val cacheKey: String

    /** Apply this [Transformation2] to [input]. */
    public suspend fun transform(input: Bitmap, size: Size): Bitmap
}
