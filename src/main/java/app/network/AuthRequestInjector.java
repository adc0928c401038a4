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
    public static final Request addAuthHeader(Request request, String accessToken) {
        MediaType mediaType;
        Intrinsics.f(request, "<this>");
        Intrinsics.f(accessToken, "accessToken");
        RequestBody body = request.d;
        Lazy logger$delegate = NetworkLogHolder.logger;
        String requestBodyText = "";
        try {
            Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
                requestBodyText = buffer.readUtf8();
                timber.log.Timber.a.a("request body content: " + body);
            }
        } catch (IOException e) {
            timber.log.Timber.a.d("error trying convert RequestBody to string");
        }
        // replace the token in the body with the current access token, except for logout requests
        if (o_2.V0(requestBodyText, "\"token\"", false) && !o_2.V0(request.a.i, "logout", false)) {
            String tokenJson = new JSONObject().put("token", accessToken).toString();
            Intrinsics.e(tokenJson, "toString(...)");
            Pattern mediaTypePattern = MediaType.d;
            mediaType = MediaType.Companion.b("application/json;charset=utf-8");
            body = RequestBody.Companion.a(tokenJson, mediaType);
        }
        Request.Builder builder = request.a();
        builder.b("Authorization", "Bearer ".concat(accessToken));
        builder.c(request.b, body);
        return builder.a();
    }
}
