package app.ads.callbacks;

import com.mimevo.wificalling.adView.AdmobInterstitial;

import f.g.b.a.a.l_2;

public class InterstitialAdListener extends l_2 {

    public final AdmobInterstitial.InterstitialCallback owner;

    public InterstitialAdListener(AdmobInterstitial.InterstitialCallback owner) {
        this.owner = owner;
    }

    @Override
    public void c() {

        // Drops the held ad so the outer object no longer references it.
        owner.outer.mInterstitialAd = null;
    }

    @Override
    public void b(f.g.b.a.a.a error) {

        // Both the null check and isShowing are needed before dismissing.
        if ( owner.outer.dialog != null && owner.outer.dialog.isShowing())
            owner.outer.dialog.dismiss();

        // The listener is optional; with none set, only the dialog is handled.
        if ( owner.outer.listener != null )
            owner.outer.listener.onAdFailed();
    }

    @Override
    public void a() {

        if ( owner.outer.dialog != null && owner.outer.dialog.isShowing())
            owner.outer.dialog.dismiss();

        if ( owner.outer.listener != null )
            owner.outer.listener.onAdClosed();
    }
}
