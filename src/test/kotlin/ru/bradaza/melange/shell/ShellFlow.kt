package ru.bradaza.melange.shell

import android.view.View
import androidx.viewpager.widget.ViewPager
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.onboard.ui.OnboardActivity
import ru.bradaza.melange.useType.ui.UseTypeActivity

/** Steps of the shell's flows that several tests take. */
object ShellFlow {
    /** Launch, leaf through the onboarding to its last card and go forward: the delivery/pickup choice. */
    fun toUseType(): UseTypeActivity {
        AppDriver.launch()
        val onboard = AppDriver.next(OnboardActivity::class.java)
        // Card 4 is the last of five, the only one showing the forward arrow.
        onboard.findViewById<ViewPager>(R.id.VP_onboard_slider).currentItem = 4
        onboard.findViewById<View>(R.id.iv_onboard_forward).performClick()
        // With the queue emptied, callers' next() and nextIntent() see only what they start.
        return AppDriver.next(UseTypeActivity::class.java).also {
            // The location permission request it starts stays unanswered.
            while (AppDriver.nextIntent() != null) Unit
        }
    }
}
