/*
 * Finds installed apps that both open https links as browsable activities and offer a Custom Tabs
 * service. It first asks PackageManager for every activity handling a VIEW intent on an https URI,
 * then keeps only those whose package also resolves the Custom Tabs service action.
 */
package browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class CustomTabsBrowsers {

	@SuppressLint("QueryPermissionsNeeded")
	public static ArrayList<ResolveInfo> queryCustomTabsBrowsers(Context context) {
		PackageManager packageManager = context.getPackageManager();
		Intent activityIntent = new Intent()
				.setAction("android.intent.action.VIEW")
				.addCategory("android.intent.category.BROWSABLE")
				.setData(Uri.fromParts("https", "", null));

		// MATCH_ALL includes handlers that are not the default, so every browser is checked rather
		// than just the preferred one.
		List<ResolveInfo> browsers = packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL);

		var customTabsBrowsers = new ArrayList<ResolveInfo>();
		for (ResolveInfo browser : browsers) {
			Intent serviceIntent = new Intent()
					.setAction("android.support.customtabs.action.CustomTabsService")
					.setPackage(browser.activityInfo.packageName);

			// resolveService gives null when the package declares no matching service, and such
			// browsers are left out.
			if (packageManager.resolveService(serviceIntent, 0) != null) {
				customTabsBrowsers.add(browser);
			}
		}

		return customTabsBrowsers;
	}

}
