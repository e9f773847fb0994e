/*
 * Checks the launch screen under Robolectric with the ad stubs. It covers the date labels and
 * their locale fallback, and it checks that each tile opens its screen only after the looper runs,
 * both when the interstitial fails and when it is served and closed. It also checks that a second
 * tap replaces the first, and how a native ad fills the card or is retried after a failure.
 */
package com.cybelio.myfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The container's first child is the inflated native ad view; null means no ad has been placed
     * yet.
     */
    private static View nativeAdView(Activity home) {
        return ((ViewGroup) home.findViewById(R.id.native_ad_container)).getChildAt(0);
    }

    /**
     * Reads the card's default background colour, which is expected to be gray once an ad shows
     * and transparent before that.
     */
    private static int cardColor(Activity home) {
        return ((CardView) home.findViewById(R.id.cv_main)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void showsTodaysWeekdayAndMonthDayAndBackClosesIt() throws Exception {
        Activity home = Start.launch();
        Date now = new Date();
        assertEquals(new SimpleDateFormat("EEEE").format(now), text(home.getWindow().getDecorView(), R.id.day));
        assertEquals(" " + new SimpleDateFormat("MMMM d").format(now), text(home.getWindow().getDecorView(), R.id.month));
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Under a French default locale, the day label is expected to hold the full localized date
        // and the month label to be empty.
        Locale given = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            View french = Start.launch().getWindow().getDecorView();
            assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(new Date()), text(french, R.id.day));
            assertEquals("", text(french, R.id.month));
        } finally {
            // Restored in finally so that a failed assertion doesn't leave the locale changed for
            // later tests.
            Locale.setDefault(given);
        }
    }

    @Test
    public void eachTileOpensItsScreenWhenTheInterstitialFailsOrLoadsShowsAndCloses() throws Exception {
        // Runs both interstitial outcomes: false leaves the stub to answer no fill, and true has
        // it fill, so the screen must open only after the ad is shown and closed.
        for (boolean served : new boolean[]{false, true}) {
            assertTileOpens(R.id.sixpack, MaleActivity.class, "sixpack", served);
            assertTileOpens(R.id.Dite, DiteActivity.class, "Dite", served);
        }
    }

    private static void assertTileOpens(int tile, Class<?> screen, String type, boolean served) throws Exception {
        Activity home = Start.launch();
        if (served) {
            // The stub consumes this flag at the next loadAd call, so it only applies to a load
            // made after launch.
            InterstitialAd.serveNext();
        }
        home.findViewById(tile).performClick();
        // Nothing may start during the click itself, because the stubs only post their answers to
        // the main looper.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Running the looper delivers the posted load answer and, on a fill, the posted onAdClosed
        // that follows show.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(type, opened.getStringExtra("TYPE"));
        // Exactly one screen may open per tap.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void tappingOneTileThenTheOtherOpensOnlyTheLatest() throws Exception {
        Activity home = Start.launch();
        home.findViewById(R.id.sixpack).performClick();
        home.findViewById(R.id.Dite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(DiteActivity.class.getName(), opened.getComponent().getClassName());
        // Drains any further started intents; every one must be DiteActivity, so the earlier
        // sixpack tap must never open MaleActivity.
        for (; opened != null; opened = shadowOf(home).getNextStartedActivity()) {
            assertEquals(DiteActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void aServedImageAdFillsTheCardAndHidesTheMissingIcon() throws Exception {
        Drawable image = new ColorDrawable(Color.BLUE);
        // Queues a fill with one image, no icon and no video for the native load that the launch
        // makes.
        AdLoader.serveNext("Headline", "Body", "Install", null,
                Collections.singletonList(new NativeAd.Image(image)), false);
        Activity home = Start.launch();
        View ad = nativeAdView(home);
        assertEquals("Headline", text(ad, R.id.ad_headline));
        assertEquals("Body", text(ad, R.id.ad_body));
        assertEquals("Install", text(ad, R.id.ad_call_to_action));
        // With no icon asset, the icon view is expected to be hidden; without video, the still
        // image shows instead of the media view.
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertSame(image, ((ImageView) ad.findViewById(R.id.ad_image)).getDrawable());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_image).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_media).getVisibility());
        assertEquals(home.getResources().getColor(R.color.gray), cardColor(home));
    }

    @Test
    public void aServedVideoAdUsesTheMediaViewAndShowsTheIcon() throws Exception {
        Drawable icon = new ColorDrawable(Color.RED);
        // A video ad with an icon and no images: the media view is expected to take the image
        // view's place.
        AdLoader.serveNext("Headline", "Body", "Play", new NativeAd.Image(icon),
                Collections.emptyList(), true);
        View ad = nativeAdView(Start.launch());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_media).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_image).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertSame(icon, ((ImageView) ad.findViewById(R.id.ad_app_icon)).getDrawable());
    }

    @Test
    public void aFailedNativeLoadLeavesTheCardClearAndIsTriedAgainFiveSecondsLaterUntilDestroyed() throws Exception {
        Activity home = Start.launch();
        // No fill was queued, so the launch's native load fails and the container stays empty.
        assertNull(nativeAdView(home));
        assertEquals(Color.TRANSPARENT, cardColor(home));
        AdLoader.serveNext("Later", "Body", "Open", null, Collections.emptyList(), false);
        // Four seconds after the failure nothing has been retried yet; one more second reaches the
        // five-second retry, which takes the queued fill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(nativeAdView(home));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Later", text(nativeAdView(home), R.id.ad_headline));
        assertEquals(home.getResources().getColor(R.color.gray), cardColor(home));
        // A second home screen, destroyed after its first load has failed, must never consume a
        // fill queued later.
        ActivityController<HomeActivity> gone = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        gone.pause().stop().destroy();
        AdLoader.serveNext("Kept", "Body", "Open", null, Collections.emptyList(), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The fill is still waiting after five seconds, so the destroyed screen's retry did not
        // run, and a fresh launch receives it.
        assertEquals("Kept", text(nativeAdView(Start.launch()), R.id.ad_headline));
    }
}
