package app.json;

import com.google.gson.Gson;

/** The app's JSON configuration for Retrofit: a default {@link Gson} (the models name their fields with {@code @SerializedName}). */
public final class JsonConfig {
    /**
     * Gson is thread-safe, so this one instance can serve every request.
     */
    public final Gson gson = new Gson();
}
