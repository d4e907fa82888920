/*
 * Renders a native ad delivered by the ad library's load callback into the host fragment's
 * fl_adplaceholder container. Each constructor sets only one host field. The callback a() branches
 * on which field is set, stores the new ad on that host after calling a() on any earlier one, then
 * inflates admob_native, binds its views through UiHelpers and puts it in the placeholder.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.UiHelpers;

import c.e.b.b.a.b0.b_2;

import com.alquranmudah.guruandroid.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a loaded native ad in the list's fl_adplaceholder. The host keeps the current ad; the one
 * before is destroyed.
 */
public class NativeAdLoadedListener implements b_2.c_2 {
    public SurahFragment surahHost;
    public SurahListFragment listHost;

    public NativeAdLoadedListener(SurahFragment host) {
        surahHost = host;
    }

    public NativeAdLoadedListener(SurahListFragment host) {
        listHost = host;
    }

    @Override
    public void a(b_2 nativeAd) {
        View root;
        // surahHost takes precedence when set; otherwise the listener was built with a
        // SurahListFragment and listHost is used.
        if (surahHost != null) {
            if (surahHost.nativeAd != null) {
                surahHost.nativeAd.a();
            }
            surahHost.nativeAd = nativeAd;
            root = surahHost.rootView;
        } else {
            if (listHost.adLoader != null) {
                listHost.adLoader.a();
            }
            listHost.adLoader = nativeAd;
            root = listHost.view;
        }
        FrameLayout placeholder = root.findViewById(R.id.fl_adplaceholder);
        // The placeholder is passed as parent so the inflated view gets its layout params, but
        // attachToRoot is false, so the view is added only after binding.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(root.getContext()).inflate(R.layout.admob_native, placeholder, false);
        UiHelpers.bindMediaAndViews(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        UiHelpers.bindHeadlineMedia(nativeAd, (TextView) adView.getHeadlineView(), adView);
        adView.setNativeAd(nativeAd);
        // Clearing first keeps a single ad view in the placeholder when a later load replaces an
        // earlier one.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
