/*
 * Returns a copy of an OkHttp request that carries a Bearer Authorization header with the given
 * token. When the check on the body text and URL passes, the whole body is replaced by a new JSON
 * body.
 */
package app.network;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.Request;

import kotlin.Lazy;

import io.o_2;

import java.io.IOException;
import java.util.regex.Pattern;

import org.json.JSONObject;

import okio.Buffer;

import rl.Intrinsics;

public final class AuthRequestInjector {
    public static final Request addAuthHeader(Request request, String accessToken) throws org.json.JSONException {
        MediaType mediaType;
        Intrinsics.f(request, "<this>");
        Intrinsics.f(accessToken, "accessToken");
        // A request such as a GET may have no body, and that case skips the read below.
        RequestBody body = request.body();
        Lazy logger$delegate = NetworkLogHolder.logger;
        String requestBodyText = "";
        try {
            Buffer buffer = new Buffer();
            if (body != null) {
                // Writes the body into a buffer so its text can be inspected. readUtf8 then drains
                // the buffer.
                body.writeTo(buffer);
                requestBodyText = buffer.readUtf8();
                timber.log.Timber.d("request body content: " + body);
            }
        } catch (IOException e) {
            // A read failure is only logged, and the request continues with its original body.
            timber.log.Timber.e("error trying convert RequestBody to string");
        }
        // replace the token in the body with the current access token, except for logout requests
        if (o_2.V0(requestBodyText, "\"token\"", false) && !o_2.V0(request.url().toString(), "logout", false)) {
            // The new body holds only the token field. For example, {"token":"old","x":1} becomes
            // {"token":accessToken}, and x is dropped.
            String tokenJson = new JSONObject().put("token", accessToken).toString();
            Intrinsics.e(tokenJson, "toString(...)");
            mediaType = MediaType.parse("application/json;charset=utf-8");
            body = RequestBody.create(tokenJson, mediaType);
        }
        Request.Builder builder = request.newBuilder();
        // header() replaces any Authorization value the request already had rather than adding a
        // second one.
        builder.header("Authorization", "Bearer ".concat(accessToken));
        // Keeps the original HTTP method and attaches either the original body or the rebuilt one.
        builder.method(request.method(), body);
        return builder.build();
    }
}
