package app.cache;

import android.text.TextUtils;

import entry.CacheEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import util.KeyValueStore;

/**
 * Checks cache entries for a missing id or a close expiry.
 */
public final class CacheExpiryChecker {

    public static final long EXPIRY_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches the whole input only: "A" plus exactly 38 word characters or hyphens.
     */
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final KeyValueStore storage;
    public static CacheExpiryChecker instance;

    public CacheExpiryChecker(KeyValueStore storage) {
        this.storage = storage;
    }

    // Returns true when the entry has no id or expires within EXPIRY_SECONDS from now.
    public boolean isUsable(CacheEntry entry) {
        String resourceId = entry.resourceId;

        if (TextUtils.isEmpty(resourceId)) {
            return true;
        }

        long expirationTime = entry.updatedAtSeconds + entry.ttlSeconds;
        long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // With now at 1000 s, an expiry of 4599 is below 4600 and gives true; exactly 4600 gives
        // false.
        return expirationTime < currentTime + EXPIRY_SECONDS;
    }
}
