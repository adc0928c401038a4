package appinfo

import android.content.Context

/** The app's version name as the package manager reports it ("" when it has none). */
fun Context.getAppVersion(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
