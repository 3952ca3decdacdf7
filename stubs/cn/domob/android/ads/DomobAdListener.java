// Stand-in for the Domob ad SDK, which no registry serves: only the members the game calls.
package cn.domob.android.ads;

/** What the game hears from an ad view. */
public interface DomobAdListener {
	void onReceivedFreshAd(DomobAdView adView);

	void onFailedToReceiveFreshAd(DomobAdView adView);

	void onLandingPageOpening();

	void onLandingPageClose();
}
