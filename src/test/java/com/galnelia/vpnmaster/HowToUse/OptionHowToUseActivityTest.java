/*
 * Drives the how-to menu through its five topic buttons. Each must start an interstitial and then
 * a details screen whose text is that topic's string. Topics one to three open DetailsActivity,
 * and four and five open DetailsActivitynew, which also fills two native ad containers. The chosen
 * topic lives in the static OptionHowToUseActivity.selectedTopic, which the details screens read.
 * So the recreation test sets and clears it around saving state, and tearDown resets it.
 */
package com.galnelia.vpnmaster.HowToUse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelia.vpnmaster.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.interstitial.InterstitialAdActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OptionHowToUseActivityTest {

    @After
    public void tearDown() {
        // selectedTopic is static and outlives each test, so it goes back to 0 to keep later tests
        // independent of this one.
        OptionHowToUseActivity.selectedTopic = 0;
    }

    @Test
    public void eachTopicOpensItsDetailsWithItsTextAndBackReturns() throws Exception {
        Activity menu = Robolectric.buildActivity(OptionHowToUseActivity.class).setup().get();
        // buttons and texts are paired by index: button i must lead to string texts[i].
        int[] buttons = {R.id.iv_smartphone_benefits, R.id.iv_wht_is_vpn, R.id.iv_how_does_wrk,
                R.id.iv_why_use_vpn, R.id.iv_when_to_use};
        int[] texts = {R.string.text1, R.string.text2, R.string.text3, R.string.text4, R.string.text5};
        for (int i = 0; i < 5; i++) {
            menu.findViewById(buttons[i]).performClick();
            // The interstitial is started last, so it comes first.
            assertEquals(InterstitialAdActivity.class.getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // The second started intent is the details screen, which is then built from that exact
            // intent.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            // Indices 0 to 2 expect DetailsActivity, and indices 3 and 4 expect
            // DetailsActivitynew.
            assertEquals((i < 3 ? DetailsActivity.class : DetailsActivitynew.class).getName(),
                    intent.getComponent().getClassName());
            // The class is loaded by name so that either details type can be built with its real
            // launch intent.
            Activity details = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            assertEquals(menu.getString(texts[i]), ((TextView) details.findViewById(R.id.tv_details)).getText().toString());
            // Only the second details type is expected to hold one child in each native container.
            if (i >= 3) {
                assertEquals(1, ((ViewGroup) details.findViewById(R.id.native_container)).getChildCount());
                assertEquals(1, ((ViewGroup) details.findViewById(R.id.native_container1)).getChildCount());
            }
            // Back on the details screen must finish it, while the menu stays open for the next
            // topic.
            details.findViewById(R.id.iv_back).performClick();
            assertTrue(details.isFinishing());
        }
        menu.findViewById(R.id.iv_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void detailsKeepTheirTopicWhenRecreated() {
        for (Class<? extends Activity> type : Arrays.asList(DetailsActivity.class, DetailsActivitynew.class)) {
            // Topic 2 is set before the first instance saves its state, then cleared to 0. The
            // restored instance can therefore show text2 only if it took the topic from the saved
            // Bundle.
            OptionHowToUseActivity.selectedTopic = 2;
            Bundle state = new Bundle();
            Robolectric.buildActivity(type).setup().saveInstanceState(state);
            OptionHowToUseActivity.selectedTopic = 0;
            Activity restored = Robolectric.buildActivity(type).setup(state).get();
            assertEquals(restored.getString(R.string.text2), ((TextView) restored.findViewById(R.id.tv_details)).getText().toString());
        }
    }
}
