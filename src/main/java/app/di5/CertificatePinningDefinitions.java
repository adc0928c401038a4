/*
 * Adds three wildcard host patterns, each wrapped in s3.b_2, to the set a of the builder passed
 * in.
 */
package app.di5;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CertificatePinningDefinitions extends Lambda implements Function1 {

    public static final CertificatePinningDefinitions INSTANCE = new CertificatePinningDefinitions(1);

    public CertificatePinningDefinitions(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        e3.a_2 builder = (e3.a_2) obj;

        Intrinsics.checkNotNullParameter(builder, "$this$certificateTransparencyInterceptor");
        // The set is changed in place and only Unit is returned, so the caller sees the added
        // patterns through its own builder.
        Set pins = builder.a;
        pins.add(new s3.b_2("*.backend.example"));
        pins.add(new s3.b_2("*.cloud.example"));
        pins.add(new s3.b_2("*.gigya.com"));

        return Unit.INSTANCE;
    }
}
