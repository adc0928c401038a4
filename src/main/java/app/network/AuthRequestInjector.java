package app.network;

import dp.a0_2;
import dp.t_2;
import dp.x_2;

import el.Lazy;

import io.o_2;

import java.io.IOException;
import java.util.regex.Pattern;

import org.json.JSONObject;

import qp.e_2;

import rl.Intrinsics;

public final class AuthRequestInjector {
    public static final x_2 addAuthHeader(x_2 request, String accessToken) {
        t_2 mediaType;
        Intrinsics.f(request, "<this>");
        Intrinsics.f(accessToken, "accessToken");
        a0_2 body = request.d;
        Lazy logger$delegate = NetworkLogHolder.logger;
        String requestBodyText = "";
        try {
            e_2 buffer = new e_2();
            if (body != null) {
                body.c(buffer);
                requestBodyText = buffer.I();
                pq.a_2.a.a("request body content: " + body);
            }
        } catch (IOException e) {
            pq.a_2.a.d("error trying convert RequestBody to string");
        }
        // replace the token in the body with the current access token, except for logout requests
        if (o_2.V0(requestBodyText, "\"token\"", false) && !o_2.V0(request.a.i, "logout", false)) {
            String tokenJson = new JSONObject().put("token", accessToken).toString();
            Intrinsics.e(tokenJson, "toString(...)");
            Pattern mediaTypePattern = t_2.d;
            mediaType = t_2.a_2.b("application/json;charset=utf-8");
            body = a0_2.a_2.a(tokenJson, mediaType);
        }
        x_2.a_2 builder = request.a();
        builder.b("Authorization", "Bearer ".concat(accessToken));
        builder.c(request.b, body);
        return builder.a();
    }
}
