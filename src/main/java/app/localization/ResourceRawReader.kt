/*
 * Reads a raw resource fully into a String and closes the stream afterwards.
 */
package app.localization

import android.content.res.Resources
import com.zenberel.utils.StreamUtils

class ResourceRawReader(private val resources: Resources) : RawTextReader {

    override fun readRawText(id: Int): String {
        resources.openRawResource(id).use {
            return StreamUtils.readToString(it)
        }
    }

}
