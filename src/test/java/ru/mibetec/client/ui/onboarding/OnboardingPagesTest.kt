/*
 * Binds one page with a title, a body and no image through OnBoardingPageDelegate, then reads the
 * item view back through OnboardingGlobalBinding to check both texts and that both image views are
 * GONE.
 */
package ru.mibetec.client.ui.onboarding

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zj.OnboardingGlobalBinding

@RunWith(RobolectricTestRunner::class)
class OnboardingPagesTest {

    @Test
    fun aPageShowsItsTitleAndBodyAndHidesTheImagesItHasNot() {
        val adapter = OnBoardingPageDelegate()
        // The null third argument leaves the page without an image, which must hide both the image
        // and the background image.
        adapter.items = listOf(OnboardingPage("Send anything", "A courier picks it up in minutes", null))

        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // createViewHolder and bindViewHolder go through the adapter's own create and bind code,
        // as a RecyclerView would.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        val page = OnboardingGlobalBinding.bind(holder.itemView)
        assertEquals("Send anything", page.title.text.toString())
        assertEquals("A courier picks it up in minutes", page.body.text.toString())
        assertEquals(View.GONE, page.image.visibility)
        assertEquals(View.GONE, page.backgroundImage.visibility)
    }
}
