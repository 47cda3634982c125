package com.evvemex.changer.funny.pbl.classos;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service's base activity, which is not rebuilt here: it shows no banner and
 * no interstitial, so that the screens built on it run.
 */
public class ClassosAnuncios extends Activity {

	public void showBanner(LinearLayout bannerLayout) {
	}

	public void showInterstitial(Activity activity) {
	}
}
