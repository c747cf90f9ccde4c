/*
 * Shows a migration popup on a plain gray screen. start puts a WelnoRa parcelable into the intent,
 * onCreate reads it and shows WelnoRaFragment once, and the listener callbacks handle the popup's
 * store button and links.
 */
package com.zenberel.delivery.client.ui.migration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenberel.delivery.client.ui.BaseActivity
import ph.speedy.express.delivery.client.R
import welnora.WelnoRa
import ru.mibetec.ui.migration_popup.WelnoRaFragment
import ru.mibetec.ui.migration_popup.WelnoRaListener
import app.resources2.StoreLauncher

class MigrationRequiredActivity : BaseActivity(), WelnoRaListener {
    companion object {
        @JvmStatic
        fun start(context: Context, welnoRa: WelnoRa) {
            val intent = Intent(context, MigrationRequiredActivity::class.java).apply {
                putExtra("migration_popup", welnoRa)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_100))

        val extras = intent?.extras
        // The "migration_popup" extra is required, because without it the non-null cast throws.
        val popup = extras?.getParcelable<WelnoRa>("migration_popup") as WelnoRa

        if (savedInstanceState == null) {
            // The popup is shown only on first creation, and after recreation the fragment manager
            // restores it.
            WelnoRaFragment.show(this, "WelnoRaFragment", popup)
        }
    }

    override fun onPrimaryAction() {
        StoreLauncher.openStoreListing(this, "com.example.client")
    }

    override fun onDismissed() {
        // Do nothing
    }

    /**
     * The url is not read here, and every deep link opens the messenger.
     */
    override fun openDeepLink(url: String) {
        chatManager.displayMessenger(this)
    }

    override fun openExternalLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
