/*
 * Checks the onboarding slider. Each of its five pages shows its title and description strings and
 * an image, exactly one indicator dot differs from its neighbours, and the forward button shows
 * only on the last page. Forward opens the delivery/pickup choice and finishes onboarding, and a
 * later launch goes straight to the choice.
 */
package ru.bradaza.melange.shell

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.onboard.ui.OnboardActivity
import ru.bradaza.melange.useType.ui.UseTypeActivity

@RunWith(RobolectricTestRunner::class)
class OnboardTest {

    @Test
    fun fiveCardsThenForwardOpensTheChoiceAndTheNextStartSkipsOnboarding() {
        AppDriver.reset()
        AppDriver.launch()
        val onboard = AppDriver.next(OnboardActivity::class.java)
        val pager = onboard.findViewById<ViewPager>(R.id.VP_onboard_slider)
        val forward = onboard.findViewById<View>(R.id.iv_onboard_forward)
        val dots = listOf(R.id.iv_onboard_indicator1, R.id.iv_onboard_indicator2, R.id.iv_onboard_indicator3,
            R.id.iv_onboard_indicator4, R.id.iv_onboard_indicator5).map { onboard.findViewById<ImageView>(it) }
        val cards = listOf(
            R.string.onboard_card1Title to R.string.onboard_card1Desc, R.string.onboard_card2Title to R.string.onboard_card2Desc,
            R.string.onboard_card3Title to R.string.onboard_card3Desc, R.string.onboard_card4Title to R.string.onboard_card4Desc,
            R.string.onboard_card5Title to R.string.onboard_card5Desc)
        for ((i, card) in cards.withIndex()) {
            // Without smooth scrolling the pager jumps to the page at once.
            pager.setCurrentItem(i, false)
            AppDriver.idle()
            // The pager also keeps neighbouring pages as children, so the shown page is the child
            // whose left edge, less the padding, equals the scroll. For example, with padding 0
            // and pages 480 wide, page 2 has left 960 and scrollX 960.
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }
                .first { it.left - pager.paddingLeft == pager.scrollX }
            assertEquals(listOf(onboard.getString(card.first), onboard.getString(card.second)), AppDriver.texts(page))
            assertTrue(page.findViewById<ImageView>(R.id.iv_onboardCard_image).drawable != null)
            // The marked dot is the one whose drawable differs by identity from both neighbours,
            // wrapping around: (it + 1) % 5 is the next and (it + 4) % 5 the previous, so dot 0 is
            // compared with dots 1 and 4.
            assertEquals(listOf(i), dots.indices.filter { dots[it].drawable !== dots[(it + 1) % 5].drawable && dots[it].drawable !== dots[(it + 4) % 5].drawable })
            assertEquals(i == 4, forward.isShown)
        }
        forward.performClick()
        AppDriver.next(UseTypeActivity::class.java)
        assertTrue(onboard.isFinishing)

        // The second launch skips onboarding because it was completed above.
        AppDriver.launch()
        AppDriver.next(UseTypeActivity::class.java)
    }
}
