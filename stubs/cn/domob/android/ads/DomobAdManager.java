// Stand-in for the Domob ad SDK, which no registry serves: only the members the game calls.
package cn.domob.android.ads;

/** Holds the publisher id; there is no ad server to send it to. */
public class DomobAdManager {
	static String publisherId;

	public static void setPublisherId(String id) {
		publisherId = id;
	}
}
