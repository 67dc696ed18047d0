// Stand-in for Google's ads SDK, which no reachable registry serves: only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
