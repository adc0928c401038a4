/*
 * Reads this app's own versionName and returns only its first run of three dot-separated numbers.
 * It returns null when the context, package manager, package info or name is missing, when nothing
 * matches, or when the package lookup fails.
 */
package browser;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.regex.Matcher;

public final class VersionNameReader {

	public static final Regex versionRegex = new Regex("\\d+\\.\\d+\\.\\d+");

	public static String getVersionName(Context context) {
		try {
			String versionName = null;
			PackageManager packageManager;
			if (context != null && (packageManager = context.getPackageManager()) != null) {
				PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
				if (info != null) {
					versionName = info.versionName;
				}
			}

			if (versionName != null) {
				Matcher matcher = versionRegex.toPattern().matcher(versionName);
				// Checks with a java.util.regex Matcher before asking the Kotlin Regex for the
				// match. A name with a suffix after three numbers yields just the numbers, and a
				// name with only two numbers yields null.
				MatchResult matchResult = matcher.find(0) ? versionRegex.find(versionName, 0) : null;
				if (matchResult != null) {
					return matchResult.getValue();
				}
			}
		} catch (PackageManager.NameNotFoundException ignored) {}
		return null;
	}

}
