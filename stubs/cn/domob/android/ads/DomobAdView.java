// Stand-in for the Domob ad SDK, which no registry serves: only the members the game calls.
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A plain placeholder banner with the word AD. With no ad server, a click runs the view's own
 * click listener and then tells the listener that the landing page opened and closed.
 */
public class DomobAdView extends TextView {
	private DomobAdListener listener;

	public DomobAdView(Context context) {
		super(context);
		setText("AD");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
		setPadding(8, 2, 8, 2);
		setClickable(true);
	}

	public void setAdListener(DomobAdListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean performClick() {
		boolean handled = super.performClick();
		if (listener != null) {
			listener.onLandingPageOpening();
			listener.onLandingPageClose();
		}
		return handled;
	}
}
