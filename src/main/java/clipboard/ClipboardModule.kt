/*
 * Dagger module building a new ClipboardProvider from the Context, unscoped, on each request.
 */
package clipboard

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ClipboardModule {

    @Provides
    fun provideClipboardProvider(context: Context): ClipboardProvider = ClipboardProvider(context)
}
