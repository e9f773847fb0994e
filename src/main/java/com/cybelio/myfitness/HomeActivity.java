/*
 * Runs the home screen: it writes today's full date into two text views, fills a card with a
 * native ad, and turns taps on two images into an interstitial ad followed by navigation. A tap
 * clears both selection flags, sets the flag for its own image and loads a new interstitial, which
 * shows itself once loaded. The ad's close or load-failure callback then reads the flags to start
 * MaleActivity or DiteActivity. The native ad is kept in a static field so that a newer ad can
 * destroy the previous one, and a failed native load schedules its own retry.
 */
package com.cybelio.myfitness;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    /**
     * Shared by every instance of this activity. Each newly loaded ad replaces it only after the
     * previous one is destroyed, and populateUnifiedNativeAdView reads the video controller from
     * here.
     */
    public static UnifiedNativeAd nativeAd;
    /**
     * Selection flags that the interstitial callbacks read to choose a destination.
     * inValidateSelection clears both before a tap sets one, so at most one is true at a time.
     */
    boolean issixpack = false;
    boolean isDite = false;
    /**
     * A new instance replaces this on every image tap.
     */
    public InterstitialAd interstitialAd;
    TextView month, day;
    FrameLayout frameLayout;
    LinearLayout llNative_ad_container;
    CardView nativeCardView;
    private ImageView Dite, sixpack;
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Dite = findViewById(R.id.Dite);
        sixpack = findViewById(R.id.sixpack);
        month = findViewById(R.id.month);
        day = findViewById(R.id.day);
        nativeCardView = findViewById(R.id.cv_main);
        frameLayout = findViewById(R.id.native_ad_container);
        // Starts with no destination selected.
        inValidateSelection();
        // Starts the asynchronous native ad load; the card stays transparent until an ad arrives.
        loadNativeAd(frameLayout, llNative_ad_container, nativeCardView);
        llNative_ad_container = findViewById(R.id.llNative_ad_container);
        Date date = Calendar.getInstance().getTime();
        // FULL style in the device's default locale, so the text split below differs by language.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
        String strDate = dateFormat.format(date);
        // In locales whose full date reads weekday, month and day, year, as in US English, index 0
        // is the weekday and index 1 is the month and day with a leading space. Where the full date
        // has no comma, as in French, index 0 is the whole date and the month line stays empty.
        String[] separated = strDate.split(",");
        Log.d("myLOG", date.toString());
        Log.d("myLOG", strDate);
        // When the date has no comma, the month view gets an empty string instead of an
        // out-of-bounds read.
        month.setText(separated.length > 1 ? separated[1] : "");
        day.setText(separated[0]);
        Log.d("myLOG", separated[0].trim());
        Log.d("myLOG", separated.length > 1 ? separated[1].trim() : "");
        sixpack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first stops a flag left by an earlier tap from also firing, so only the
                // six-pack target is chosen.
                inValidateSelection();
                issixpack = true;
                loadInterstitialAd();
            }
        });
        Dite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inValidateSelection();
                isDite = true;
                loadInterstitialAd();
            }
        });
    }

    private void inValidateSelection() {
        isDite = false;
        issixpack = false;
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            // Shows the ad as soon as it loads, so navigation waits until onAdClosed.
            public void onAdLoaded() {
                Log.i("MainActivity2", "onAdLoaded:AdmobInterstitial");
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.i("MainActivity2", "onAdFailedToLoad:AdmobInterstitial:Ad failed to load : " + i);
                if (issixpack) {
                    Intent intent = new Intent(HomeActivity.this, MaleActivity.class);
                    intent.putExtra("TYPE", "sixpack");
                    startActivity(intent);
                }
                if (isDite) {
                    Intent intent = new Intent(HomeActivity.this, DiteActivity.class);
                    // DiteActivity reads an int extra "key", not "TYPE", so this String extra does
                    // not change what it shows.
                    intent.putExtra("TYPE", "Dite");
                    startActivity(intent);
                }
            }

            @Override
            public void onAdClosed() {
                Log.i("HomeActivity", "onAdClosed:AdmobInterstitial");
                if (issixpack) {
                    Intent intent = new Intent(HomeActivity.this, MaleActivity.class);
                    intent.putExtra("TYPE", "sixpack");
                    startActivity(intent);
                }
                if (isDite) {
                    Intent intent = new Intent(HomeActivity.this, DiteActivity.class);
                    intent.putExtra("TYPE", "Dite");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The drawer is never assigned in this activity, so it may be null
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * linearLayout is only passed on to the retry; the frame and the card are the views that get
     * updated.
     */
    private void loadNativeAd(final FrameLayout frameLayout, LinearLayout linearLayout, final CardView cv) {
        // Transparent while loading; onAdLoaded switches the card to gray.
        cv.setCardBackgroundColor(getResources().getColor(R.color.colorClear));
        AdLoader.Builder builder = new AdLoader.Builder(HomeActivity.this, getResources().getString(R.string.native_id));
        builder.forUnifiedNativeAd(
                nativeAd -> {

                    // Destroys the previous ad before the static reference is replaced, releasing
                    // its resources.
                    if (HomeActivity.nativeAd != null) {
                        HomeActivity.nativeAd.destroy();
                    }
                    HomeActivity.nativeAd = nativeAd;
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.layout_nativead, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    // Clears the frame first so a reloaded ad replaces the old view instead of
                    // stacking beside it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("HomeActivity", "on Native AdFailedToLoad:AdmobNative errorCode: " + errorCode);
                // Retries after 5000 ms (5 s). Each failure schedules one more attempt, so loading
                // repeats until one succeeds or the screen is destroyed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the retry once the activity is destroyed, which ends the retry
                        // loop.
                        if (!isDestroyed()) loadNativeAd(frameLayout, linearLayout, cv);
                    }
                }, 5000);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The gray background marks that an ad is now present.
                cv.setCardBackgroundColor(HomeActivity.this.getResources().getColor(R.color.gray));
                Log.i("HomeActivity", "on Native AdLoaded:AdmobNative ");
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // Reads the static field, which the load callback sets to this same ad before it calls
        // here.
        VideoController vc = HomeActivity.nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Video ads use the MediaView and hide the image. Other ads hide the MediaView and show
        // the first image, when the list has one, in the ImageView.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
            mediaView.setVisibility(View.VISIBLE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setVisibility(View.VISIBLE);
            List<NativeAd.Image> images = nativeAd.getImages();
            if (images.size() != 0)
                mainImageView.setImageDrawable(images.get(0).getDrawable());
        }
        // Registering these views lets the SDK attribute clicks on them to the ad.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon is optional, so its view is hidden when the ad has none.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled, so the SDK binds the ad to
        // the complete view.
        adView.setNativeAd(nativeAd);
    }
}
