/*
 * One Robolectric test signs in a member, opens the healthy-life main screen through its Navigator
 * extension from a bare activity, and prints the screen. It then checks the title and that the
 * greeting joins the member's name with a greeting phrase.
 */
package com.obtetec.alateacher.ui.healthylife

import android.app.Activity
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.healthylife.activity.HealthyLifeMainActivity
import com.obtetec.alateacher.ui.toHealthyLifeMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Healthy life (健康生活) greets the member by name. */
@RunWith(RobolectricTestRunner::class)
class HealthyLifeJobTest : WithStandIn() {
    @Test
    fun healthyLifeGreetsTheMember() {
        StandIn.signIn("13800000002")
        // The bare Activity only provides the context for the launch. StandIn.started returns the
        // screen that the launch produced.
        Robolectric.buildActivity(Activity::class.java).setup().get().toHealthyLifeMain()
        val screen = StandIn.started(HealthyLifeMainActivity::class.java)
        StandIn.printScreen(screen)
        assertEquals("健康生活", screen.title)
        assertEquals("李华，下午好", screen.findViewById<TextView>(R.id.tv_name).text)
    }
}
