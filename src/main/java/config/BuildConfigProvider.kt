/*
 * Resolves the backend base URLs and redirect URL from constructor overrides, then a system
 * property, then an environment variable. The resolved map is cached once per instance, and every
 * URL getter reads that cache. Fixed build constants come from the companion. initialize loads and
 * checks the URLs, refresh rereads the sources, and putBoolean adds flags that show up only in
 * configuration.
 */
package config

import java.net.URI
import java.util.concurrent.ConcurrentHashMap

/** The build's constants (flavour, region, client id, API key) and the backend's base URLs, read from settings (system property `glucolytics.<key>` or environment `GLUCOLYTICS_<KEY>`) with a local default. */
class BuildConfigProvider @JvmOverloads constructor(
    private val overrides: Map<String, String> = emptyMap(),
) {

    /**
     * Null until the first read; volatile so a map published under the lock is seen by threads
     * that check it without locking.
     */
    @Volatile
    private var loaded: Map<String, String>? = null

    /**
     * Concurrent map, because putBoolean writes and the iteration in configuration may run on
     * different threads.
     */
    private val flags = ConcurrentHashMap<String, Boolean>()

    val flavor: String get() = FLAVOR

    val region: String get() = REGION

    val clientId: String get() = CLIENT_ID

    val clientSecret: String get() = CLIENT_SECRET

    val apiKey: String get() = API_KEY

    val apiBaseUrl: String get() = baseUrl(KEY_API_URL)

    val platformBaseUrl: String get() = baseUrl(KEY_PLATFORM_URL)

    val portalUrl: String get() = baseUrl(KEY_PORTAL_URL)

    /**
     * The base URL always ends in "/", so a login URL given without a trailing slash still joins
     * oidc/authorize correctly.
     */
    val authorizeUrl: String get() = baseUrl(KEY_LOGIN_URL) + AUTHORIZE_PATH

    /**
     * Unlike the base URLs, this has no backend.url fallback and gets no trailing slash.
     */
    val redirectUrl: String get() = settings()[KEY_REDIRECT_URL] ?: DEFAULT_REDIRECT_URL

    /** The OIDC redirect URI sent with token requests: [redirectUrl]. */
    val redirectUri: String get() = redirectUrl

    val invitationPath: String get() = INVITATION_PATH

    val accountDeletionPath: String get() = ACCOUNT_DELETION_PATH

    val homePath: String get() = HOME_PATH

    /**
     * Built anew on each read, in insertion order; flags are put last as "true"/"false", so a flag
     * named like a key above replaces that value; clientSecret is not included.
     */
    val configuration: Map<String, String>
        get() = linkedMapOf(
            "flavor" to flavor,
            "region" to region,
            "clientId" to clientId,
            "apiKey" to apiKey,
            KEY_API_URL to apiBaseUrl,
            KEY_PLATFORM_URL to platformBaseUrl,
            KEY_PORTAL_URL to portalUrl,
            KEY_LOGIN_URL to baseUrl(KEY_LOGIN_URL),
            KEY_REDIRECT_URL to redirectUrl,
        ).apply { flags.forEach { (key, value) -> put(key, value.toString()) } }

    /**
     * Throws IllegalStateException when any of the four base URLs is not an absolute http(s) URL
     * with a host.
     */
    fun initialize() {
        ensureLoaded()
        validate()
    }

    fun ensureLoaded() {
        settings()
    }

    /** Reads the settings if not read yet, as the dashboard's sync does before its requests. */
    fun get() = ensureLoaded()

    /**
     * Replaces the cache without the lock; a caller reading several getters across a refresh can
     * mix old and new values.
     */
    fun refresh() {
        loaded = load()
    }

    /** Reloads the settings before a session's request, as the user info retry does: [refresh]. */
    fun refreshSession() = refresh()

    fun putBoolean(key: String, value: Boolean) {
        flags[key] = value
    }

    /**
     * The redirect URL is not checked; an unparsable URL gives null from runCatching and fails the
     * check like an ftp scheme or an empty host.
     */
    fun validate() {
        listOf(KEY_API_URL, KEY_PLATFORM_URL, KEY_PORTAL_URL, KEY_LOGIN_URL).forEach { key ->
            val url = baseUrl(key)
            val uri = runCatching { URI(url) }.getOrNull()
            check(uri != null && (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()) {
                "Setting $key is not an http(s) URL: $url"
            }
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the cache is null, and the inner check
     * stops two threads from both loading.
     */
    private fun settings(): Map<String, String> = loaded ?: synchronized(this) {
        loaded ?: load().also { loaded = it }
    }

    /**
     * Only keys with a non-blank value enter the map, so an absent key means fall back.
     */
    private fun load(): Map<String, String> =
        listOf(KEY_BACKEND_URL, KEY_API_URL, KEY_PLATFORM_URL, KEY_PORTAL_URL, KEY_LOGIN_URL, KEY_REDIRECT_URL)
            .mapNotNull { key -> read(key)?.let { key to it } }
            .toMap()

    /**
     * The environment name is uppercased with dots swapped, so api.url becomes
     * GLUCOLYTICS_API_URL. A blank override still hides the property and environment, because ?:
     * skips only null; it is then dropped as empty.
     */
    private fun read(key: String): String? =
        (overrides[key]
            ?: System.getProperty("glucolytics.$key")
            ?: System.getenv("GLUCOLYTICS_" + key.uppercase().replace('.', '_')))
            ?.trim()?.takeIf { it.isNotEmpty() }

    private fun baseUrl(key: String): String {
        val values = settings()
        // If only backend.url is set, all four base URLs share it.
        val url = values[key] ?: values[KEY_BACKEND_URL] ?: DEFAULT_BACKEND_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    companion object {
        const val KEY_BACKEND_URL = "backend.url"
        const val KEY_API_URL = "api.url"
        const val KEY_PLATFORM_URL = "platform.url"
        const val KEY_PORTAL_URL = "portal.url"
        const val KEY_LOGIN_URL = "login.url"
        const val KEY_REDIRECT_URL = "redirect.url"

        const val DEFAULT_BACKEND_URL = "http://127.0.0.1:8080/"
        private const val DEFAULT_REDIRECT_URL = "https://app.example/oidc/success"

        private const val FLAVOR = "commercialProd"
        private const val REGION = "EU"
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
        private const val API_KEY = "YOUR_API_KEY"

        private const val AUTHORIZE_PATH = "oidc/authorize"
        private const val INVITATION_PATH = "ciam/invitation/general-flow"
        private const val ACCOUNT_DELETION_PATH = "ciam/account-info/account-deletion"
        private const val HOME_PATH = "ciam/home"
    }
}
