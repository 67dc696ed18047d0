/*
 * Loads an interstitial ad with the unit id taken from TableFragment.r_rcpintr. Each time the ad
 * is closed, it requests a new one so another is ready.
 */
package com.evvivia.Classes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.evvivia.TableFragment;

public class Adds_Interstital {
    Context ad_contxt;
    static InterstitialAd ad_inter;

    public void AdLoading(Context gcontext) {
        ad_contxt = gcontext;
        ad_inter = new InterstitialAd(ad_contxt);
        ad_inter.setAdUnitId(TableFragment.r_rcpintr);

        AdRequest adRequest = new AdRequest.Builder().build();
        ad_inter.loadAd(adRequest);
        ad_inter.setAdListener(new AdListener() {
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                ad_inter.loadAd(adRequest);
            }
        });
    }
    /**
     * The ad is static and is only created in AdLoading, so AdLoading must run first. Calling this
     * before the ad finishes loading shows nothing.
     */
    public static void DisplayAds() {
        if (ad_inter.isLoaded()) {
            ad_inter.show();
        }
    }
}
