/*
 * Shows one photo from a URL. newInstance puts the URL into the arguments, onCreate reads it back,
 * onResume loads it into the bound image view with Picasso, and the remaining overrides give
 * BaseFragment its title, back icon and analytics name.
 */
package com.zenberel.delivery.client.ui.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.squareup.picasso.Picasso
import app.ui.binding.PhotoViewFragmentBinding
import com.zenberel.delivery.client.ui.BaseFragment
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.viewBinding

class PhotoViewFragment : BaseFragment() {
    private var photoUrl: String? = null
    private val bindingDelegate = viewBinding(PhotoViewFragmentBinding::inflate)
    private val binding: PhotoViewFragmentBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when there are no arguments or the key is missing; then onResume loads nothing.
        photoUrl = arguments?.getString(ARGUMENT_PHOTO_URL)
    }

    override fun onResume() {
        super.onResume()
        photoUrl?.let {
            // Runs on every resume, so the image is requested again each time the screen returns.
            Picasso.with(context).load(it).into(binding.photoView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // The return type requires the layout root to be a LinearLayout.
        return binding.root
    }

    override fun getAnalyticsScreenName(): String {
        return "photo_view_fragment"
    }

    override fun getTitleText(): String? {
        return resources.getString(R.string.order_details_screen_photo_or_signature_title)
    }

    override fun getNavigationIconRes(): Int? {
        return R.drawable.ic_back_arrow
    }

    companion object {
        private const val ARGUMENT_PHOTO_URL = "PHOTO_URL"

        fun newInstance(photoUrl: String): PhotoViewFragment {
            // Passing the URL in arguments, not a constructor, lets it survive when the framework
            // recreates the fragment.
            val args = Bundle()
            args.putString(
                ARGUMENT_PHOTO_URL,
                photoUrl
            )
            val fragment = PhotoViewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
