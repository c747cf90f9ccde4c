/*
 * Starts a direct phone call from an Activity. It returns true only when the call intent was
 * actually launched. An empty number, a missing permission or any thrown exception all return
 * false.
 */
@file:JvmName("PhoneUtilsKt")

package ru.mibetec.base.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun Activity.callPhone(phoneNumber: CharSequence): Boolean {
    if (!TextUtils.isEmpty(phoneNumber)) {
        try {
            // When CALL_PHONE is not yet granted, it requests the permission with request code 0
            // and returns false. The caller must call again after the user answers, because
            // nothing here retries the call.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 0)
                return false
            }
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
            startActivity(intent)
            return true
        } catch (e: Exception) {
        }
    }
    return false
}
