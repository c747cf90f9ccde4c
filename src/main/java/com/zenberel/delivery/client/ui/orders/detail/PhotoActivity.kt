/*
 * Full-screen photo viewer: launch passes a photo URL in the intent, and onCreate shows it in a
 * PhotoViewFragment under a black status bar.
 */
package com.zenberel.delivery.client.ui.orders.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.utils.PhotoViewFragment

import ph.speedy.express.delivery.client.R

class PhotoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black_custom)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment. The URL extra must be present, or the non-null assertions throw.
        if (savedInstanceState == null) {
            replaceFragmentWithAppBar(
                PhotoViewFragment.newInstance(intent.extras!!.getString(Companion.KEY_PHOTO_URL, null)!!),
                false,
                true,
                true
            )
        }
    }

    companion object {
        private const val KEY_PHOTO_URL = "PHOTO_URL"

        @JvmStatic
        fun launch(context: Context, photoUrl: String) {
            val intent = Intent(context, PhotoActivity::class.java)
            intent.putExtra(KEY_PHOTO_URL, photoUrl)
            context.startActivity(intent)
        }
    }
}
