package ru.mibetec.ui.migration_popup

import android.content.res.Resources
import com.squareup.picasso.Transformation
import ru.mibetec.base.utils.RoundedCornersTransformation

/**
 * The popup's picture, with its corners rounded by 8dp like the other pictures of the app's bottom
 * panels (notification center, its details).
 */
class WelnoRaImageTransform : Transformation by RoundedCornersTransformation(
    (8 * Resources.getSystem().displayMetrics.density).toInt(),
    0,
    RoundedCornersTransformation.CornerType.ALL
)
