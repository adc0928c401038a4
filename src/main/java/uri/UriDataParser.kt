package uri

import android.net.Uri
import app.deeplink.UriData
import app.deeplink.UriDataSource

/** Reads the path of a deep link ("deep-link-extra"), e.g. "/oidc/verification" of the sign-in's redirect. */
class UriDataParser : UriDataSource {
    /**
     * An opaque or pathless link has no path, so it gives null.
     */
    override fun parseUriData(str: String): UriData? = Uri.parse(str).path?.let { UriData(it) }
}
