/*
 * Fills a native ad layout each time the SDK passes a newly loaded object and places it in the
 * host activity's placeholder frame. The host's currentNativeAd is handed over first, so the
 * previous object gets its a() call before it is replaced. An admob_native view is inflated and
 * its subviews are bound through UiHelpers. Each field is then shown with its value, or hidden
 * when its getter returns null. The object is finally attached to the NativeAdView, and that view
 * replaces whatever the frame held.
 */
package app.quran.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.e.b.b.h.a.zf;

import com.alquranmudah.guruandroid.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ui.UiHelpers;

public class NativeAdPopulator implements c.e.b.b.a.b0.b_2.c_2 {
    /**
     * Activity whose currentNativeAd and rootView this callback reads and overwrites.
     */
    public final AyatDetailActivity host;

    public NativeAdPopulator(AyatDetailActivity host) {
        this.host = host;
    }

    @Override
    public void a(c.e.b.b.a.b0.b_2 nativeAd) {
        // Calls a() on the prior object exactly once per replacement. On the first load the field
        // is null and nothing is called.
        if (host.currentNativeAd != null) {
            host.currentNativeAd.a();
        }
        host.currentNativeAd = nativeAd;

        FrameLayout frameLayout = host.rootView.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent; it joins the hierarchy only through the frame's addView at the
        // end.
        NativeAdView adView = (NativeAdView) host.getLayoutInflater()
                .inflate(R.layout.admob_native, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        UiHelpers.bindMediaAndViews(
                adView,
                mediaView,
                R.id.ad_headline,
                R.id.ad_body,
                R.id.ad_call_to_action
        );

        UiHelpers.bindViewIds(
                adView,
                R.id.ad_app_icon,
                R.id.ad_price,
                R.id.ad_stars,
                R.id.ad_store
        );

        TextView headlineView = (TextView) UiHelpers.bindAdvertiserAndGetHeadline(adView, R.id.ad_advertiser);

        Object mediaContent = UiHelpers.bindMediaContent(nativeAd, UiHelpers.bindHeadlineMedia(nativeAd, headlineView, adView));
        // A null result hides the body with INVISIBLE, so it keeps its space. Otherwise the body
        // is made visible and shows the text from c().
        if ((mediaContent) == null) {
            ((View) adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) UiHelpers.bindBodyView(adView, View.VISIBLE)).setText(nativeAd.c());
        }

        // When d() is null the call-to-action view is hidden, otherwise the button shows the d()
        // value.
        if ((nativeAd.d()) == null) {
            ((View) adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Button btn = (Button) UiHelpers.bindCallToAction(adView, View.VISIBLE);
            btn.setText(nativeAd.d());
        }

        // The icon image is only reachable through the SDK's implementation class.
        zf nativeAdImpl = (zf) nativeAd;
        // When c_4 is null the icon uses GONE and gives up its layout space, while the other
        // missing fields use INVISIBLE.
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ImageView iconView = (ImageView) adView.getIconView();

            UiHelpers.applyIconAndVisibility(iconView, nativeAdImpl.c_4.b, adView, View.VISIBLE);
        }

        // Price, store, star rating and advertiser below each follow one rule: a null getter hides
        // the view with INVISIBLE, a value makes it visible and fills it.
        if ((nativeAd.g()) == null) {
            ((View) adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) UiHelpers.showPriceView(adView, View.VISIBLE)).setText(nativeAd.g());
        }

        if ((nativeAd.i()) == null) {
            ((View) adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) UiHelpers.showStoreView(adView, View.VISIBLE)).setText(nativeAd.i());
        }

        if ((nativeAd.h()) == null) {
            ((View) adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            UiHelpers.bindRating(
                    nativeAd,
                    (RatingBar) adView.getStarRatingView(),
                    adView,
                    View.VISIBLE);
        }

        if ((nativeAd.b()) == null) {
            ((View) adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            UiHelpers.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        ((NativeAdView) adView).setNativeAd(nativeAd);
        ((FrameLayout) frameLayout).removeAllViews();
        ((FrameLayout) frameLayout).addView(adView);
    }
}
