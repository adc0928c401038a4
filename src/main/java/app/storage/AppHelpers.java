/*
 * Groups unrelated static helpers with no shared state. They cover a structural equality check on
 * type-system values that recurses between equalClasses and equalTypeRefs, and caller-tagged
 * logging built from the stack trace. Others are a Json-only decoder cast, a reader that turns
 * serialized bytes back into a set of Uri entries, and lookups from a PeriodSchedule to pattern
 * card title strings. The rest are a recursive check over overridden members and conversions
 * between WorkManager enums and int codes. The only instance method returns a new TreeSet.
 */
package app.storage;

import android.net.Uri;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import com.roche.smartguide.predict.eu.R;

import app.patterns.presentation.PatternUtilsKt;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TreeSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecoder;

import messages.ErrorMessageHelper;

import pattern.PeriodSchedule;

public class AppHelpers implements TimeMillis, m7.m_2 {

    public static boolean equalClasses(
            ao.n_2 typeSystemContext,
            ao.i_2 type,
            ao.i_2 otherType
    ) {
        // Four checks must all hold before any argument is compared: equal D results, equal p
        // results, q null for both or for neither, and w holding for the two d0 results. If any of
        // them fails, the method reaches the final false.
        if (typeSystemContext.D(type) == typeSystemContext.D(otherType)
                && typeSystemContext.p(type) == typeSystemContext.p(otherType)
                && (typeSystemContext.q(type) == null) == (typeSystemContext.q(otherType) == null)
                && typeSystemContext.w(typeSystemContext.d0(type), typeSystemContext.d0(otherType))) {
            // When i holds for the pair, the types count as equal without looking at their
            // arguments.
            if (typeSystemContext.i(type, otherType)) {
                return true;
            }
            // D was already checked equal for both types, so one count drives O on both types in
            // step.
            int count = typeSystemContext.D(type);
            for (int index = 0; index < count; index++) {
                ao.k_2 typeArgument = typeSystemContext.O(type, index);
                ao.k_2 otherArgument = typeSystemContext.O(otherType, index);
                // An argument with g0 set paired with one without it ends the comparison as
                // unequal.
                if (typeSystemContext.g0(typeArgument) != typeSystemContext.g0(otherArgument)) {
                    return false;
                }
                // Star projections match without comparing variance or type
                if (!typeSystemContext.g0(typeArgument)) {
                    if (typeSystemContext.K(typeArgument) != typeSystemContext.K(otherArgument)) {
                        return false;
                    }
                    // This recurses through equalTypeRefs, which may call back into equalClasses,
                    // so nested arguments are compared at any depth.
                    if (!equalTypeRefs(typeSystemContext, typeSystemContext.G(typeArgument), typeSystemContext.G(otherArgument))) {
                        return false;
                    }
                }
            }
            // Reached only when every argument pair matched, including when D is 0 and the loop
            // never runs.
            return true;
        }
        return false;
    }


    /**
     * Compares two type references. The same object counts as equal at once. Otherwise both must
     * give W results, or both d results, to be compared further.
     */
    public static boolean equalTypeRefs(
            ao.n_2 typeSystemContext,
            ao.h_2 kotlinType,
            ao.h_2 valueRef
    ) {
        if (kotlinType == valueRef) {
            return true;
        }
        xn.m0_2 simpleTypeKotln = typeSystemContext.W(kotlinType);
        xn.m0_2 simpleTypeValRef = typeSystemContext.W(valueRef);
        // If only one side gives a W result, control falls through to the d check, which then
        // decides.
        if (simpleTypeKotln != null && simpleTypeValRef != null) {
            return equalClasses(typeSystemContext, simpleTypeKotln, simpleTypeValRef);
        }
        xn.y_2 flexibleTypeKotln = typeSystemContext.d(kotlinType);
        xn.y_2 flexibleTypeValRef = typeSystemContext.d(valueRef);
        if (flexibleTypeKotln != null && flexibleTypeValRef != null) {
            // Both bounds of the flexible types have to match
            return equalClasses(
                    typeSystemContext,
                    typeSystemContext.y(flexibleTypeKotln),
                    typeSystemContext.y(flexibleTypeValRef)
            ) && equalClasses(
                    typeSystemContext,
                    typeSystemContext.Z(flexibleTypeKotln),
                    typeSystemContext.Z(flexibleTypeValRef)
            );
        }
        // Reached when neither pairing applies, for example when one side gives only a W result
        // and the other only a d result.
        return false;
    }

    /**
     * Builds a log prefix from the class, method and line number of the caller's caller.
     */
    public static String getCallerTag() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String methodName = stackTrace[2].getMethodName();
        String className = stackTrace[2].getClassName();
        int lineNumber = stackTrace[2].getLineNumber();
        // lastIndexOf gives -1 for a class with no package, so the +1 keeps the whole name.
        return className.substring(className.lastIndexOf('.') + 1) + ": " + methodName + "() [" + lineNumber + "] - ";
    }

    /**
     * Returns a new empty TreeSet on every call, so no two callers share a set.
     */
    @Override
    public Object i() {
        return new TreeSet<>();
    }

    /**
     * Logs an error message, prefixed with the calling class, method and line number.
     *
     * @param message the reason for the error.
     */
    public static void logError(Serializable message) {
        // The same text goes to two error-level tags. getCallerTag runs once per line, each time
        // called from here, so both prefixes name the same caller.
        Log.e("RootBeer", getCallerTag() + message);
        Log.e("QLog", getCallerTag() + message);
    }

    public static void logVerbose(String message) {
        // Verbose messages go only to the first of the two tags.
        Log.v("RootBeer", getCallerTag() + message);
    }

    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        // The "<this>" label marks the decoder as the receiver in the null-check message.
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        // Any Decoder that is not a JsonDecoder leads to the IllegalStateException below.
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
            Class decoderClass = decoder.getClass();
            // The message is built by ErrorMessageHelper from the fixed text, the decoder's class
            // and rl.a0_2.a.
            String message = ErrorMessageHelper.buildMessage(rl.a0_2.a, decoderClass, builder);
            throw new IllegalStateException(message);
        }
        return jsonDecoder;
    }

    /**
     * Reads a count followed by (uri, triggered-for-descendants) pairs; read errors are only logged.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        LinkedHashSet result = new LinkedHashSet();
        // An empty array returns an empty set without opening a stream; ObjectInputStream would
        // otherwise fail while reading its header from no bytes.
        if (bytes.length == 0) {
            return result;
        }
        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
        Throwable failure = null;
        try {
            // The ObjectInputStream is opened inside the inner try, so a bad header is caught as
            // an IOException like any other read error.
            try (ObjectInputStream objectStream = new ObjectInputStream(byteStream)) {
                // The layout is an int count, then for each entry a UTF string parsed as a Uri
                // followed by a boolean. A count of 0 or less yields no entries.
                int numberOfUris = objectStream.readInt();
                for (int i = 0; i < numberOfUris; i++) {
                    Uri uri = Uri.parse(objectStream.readUTF());
                    boolean triggeredForDescendants = objectStream.readBoolean();
                    Intrinsics.checkNotNullExpressionValue(uri, "uri");
                    // LinkedHashSet keeps the entries in the order they were read.
                    result.add(new c2.c_2.a_2(triggeredForDescendants, uri));
                }
            } catch (IOException e) {
                // After a read error the trace is printed and the entries read so far are
                // returned. A truncated array therefore gives a partial set, not an exception.
                e.printStackTrace();
            }
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(byteStream, failure);
        }
        return result;
    }

    public static final int getProlongedHypoTitleRes(PeriodSchedule schedule) {
        Intrinsics.checkNotNullParameter(schedule, "<this>");
        int titleRes;
        // The switch maps by declaration position in PeriodSchedule: 0 to 4 are day, morning,
        // evening, night and full day, so ordinal 2 gives the evening title. Any other ordinal
        // returns 0, which is not a string resource. Reordering the enum changes which title each
        // value gets.
        switch (schedule.ordinal()) {
            case 0:
                titleRes = R.string.patterns_card_title_prolongedHypoglycaemia_day;
                break;
            case 1:
                titleRes = R.string.patterns_card_title_prolongedHypoglycaemia_morning;
                break;
            case 2:
                titleRes = R.string.patterns_card_title_prolongedHypoglycaemia_evening;
                break;
            case 3:
                titleRes = R.string.patterns_card_title_prolongedHypoglycaemia_night;
                break;
            case 4:
                titleRes = R.string.patterns_card_title_prolongedHypoglycaemia_fullDay;
                break;
            default:
                titleRes = 0;
        }

        return titleRes;
    }

    public static final int getLevel1HypoTitleRes(PeriodSchedule schedule) {
        Intrinsics.checkNotNullParameter(schedule, "<this>");
        int titleRes;
        // Uses the same ordinal mapping as getProlongedHypoTitleRes, here to the level 1
        // hypoglycaemia titles; any other ordinal gives 0.
        switch (schedule.ordinal()) {
            case 0:
                titleRes = R.string.patterns_card_title_level1Hypoglycaemia_day;
                break;
            case 1:
                titleRes = R.string.patterns_card_title_level1Hypoglycaemia_morning;
                break;
            case 2:
                titleRes = R.string.patterns_card_title_level1Hypoglycaemia_evening;
                break;
            case 3:
                titleRes = R.string.patterns_card_title_level1Hypoglycaemia_night;
                break;
            case 4:
                titleRes = R.string.patterns_card_title_level1Hypoglycaemia_fullDay;
                break;
            default:
                titleRes = 0;
        }

        return titleRes;
    }

    public static final int getLevel2HypoTitleRes(PeriodSchedule schedule) {
        Intrinsics.checkNotNullParameter(schedule, "<this>");
        int titleRes;
        // Uses the same ordinal mapping, to the level 2 hypoglycaemia titles; any other ordinal
        // gives 0.
        switch (schedule.ordinal()) {
            case 0:
                titleRes = R.string.patterns_card_title_level2Hypoglycaemia_day;
                break;
            case 1:
                titleRes = R.string.patterns_card_title_level2Hypoglycaemia_morning;
                break;
            case 2:
                titleRes = R.string.patterns_card_title_level2Hypoglycaemia_evening;
                break;
            case 3:
                titleRes = R.string.patterns_card_title_level2Hypoglycaemia_night;
                break;
            case 4:
                titleRes = R.string.patterns_card_title_level2Hypoglycaemia_fullDay;
                break;
            default:
                titleRes = 0;
        }

        return titleRes;
    }

    public static final int getLevel1HyperTitleRes(PeriodSchedule schedule) {
        Intrinsics.checkNotNullParameter(schedule, "<this>");
        int titleRes;
        // Uses the same ordinal mapping, to the level 1 hyperglycaemia titles; any other ordinal
        // gives 0.
        switch (schedule.ordinal()) {
            case 0:
                titleRes = R.string.patterns_card_title_level1Hyperglycaemia_day;
                break;
            case 1:
                titleRes = R.string.patterns_card_title_level1Hyperglycaemia_morning;
                break;
            case 2:
                titleRes = R.string.patterns_card_title_level1Hyperglycaemia_evening;
                break;
            case 3:
                titleRes = R.string.patterns_card_title_level1Hyperglycaemia_night;
                break;
            case 4:
                titleRes = R.string.patterns_card_title_level1Hyperglycaemia_fullDay;
                break;
            default:
                titleRes = 0;
        }

        return titleRes;
    }

    public static final int getLevel2HyperTitleRes(PeriodSchedule schedule) {
        Intrinsics.checkNotNullParameter(schedule, "<this>");
        int titleRes;
        // Uses the same ordinal mapping, to the level 2 hyperglycaemia titles; any other ordinal
        // gives 0.
        switch (schedule.ordinal()) {
            case 0:
                titleRes = R.string.patterns_card_title_level2Hyperglycaemia_day;
                break;
            case 1:
                titleRes = R.string.patterns_card_title_level2Hyperglycaemia_morning;
                break;
            case 2:
                titleRes = R.string.patterns_card_title_level2Hyperglycaemia_evening;
                break;
            case 3:
                titleRes = R.string.patterns_card_title_level2Hyperglycaemia_night;
                break;
            case 4:
                titleRes = R.string.patterns_card_title_level2Hyperglycaemia_fullDay;
                break;
            default:
                titleRes = 0;
        }

        return titleRes;
    }

    public static boolean isBuiltinTypeMember(hm.b_2 callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        // Only members whose name is in qm.j_2.d can match; every other name is rejected before
        // any further check.
        if (!qm.j_2.d.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        // A direct match needs two things: the fl.t_2.M0 check of qm.j_2.c against nn.c_2.c of the
        // member, and an empty m() list.
        if (fl.t_2.M0(qm.j_2.c, nn.c_2.c(callableMemberDescriptor))
                && callableMemberDescriptor.m().isEmpty()) {
            return true;
        }
        // Without em.k_2.z, the member is not checked through its overridden members.
        if (!em.k_2.z(callableMemberDescriptor)) {
            return false;
        }
        Collection overriddenDescriptors = callableMemberDescriptor.x();
        Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");
        if (overriddenDescriptors.isEmpty()) {
            return false;
        }
        // Matches when any overridden member matches
        Iterator iterator = overriddenDescriptors.iterator();
        while (iterator.hasNext()) {
            hm.b_2 overridden = (hm.b_2) iterator.next();
            Intrinsics.checkNotNullExpressionValue(overridden, "it");
            // The recursion climbs the override chain. Each level ends at a failed check or at an
            // empty overridden collection.
            if (isBuiltinTypeMember(overridden)) {
                return true;
            }
        }
        return false;
    }

    public static final BackoffPolicy toBackoffPolicy(int value) {
        BackoffPolicy policy;
        // Code 0 gives EXPONENTIAL and 1 gives LINEAR. Any other value, such as 2 or -1, throws
        // IllegalArgumentException naming the value.
        switch (value) {
            case 0:
                policy = BackoffPolicy.EXPONENTIAL;
                break;
            case 1:
                policy = BackoffPolicy.LINEAR;
                break;
            default:
                throw new IllegalArgumentException(PatternUtilsKt.concatenate("Could not convert ", value, " to BackoffPolicy"));
        }

        return policy;
    }

    public static final NetworkType toNetworkType(int value) {
        NetworkType networkType;
        // Codes 0 to 5 follow NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED and
        // TEMPORARILY_UNMETERED. For example, 3 gives NOT_ROAMING and 6 throws.
        switch (value) {
            case 0:
                networkType = NetworkType.NOT_REQUIRED;
                break;
            case 1:
                networkType = NetworkType.CONNECTED;
                break;
            case 2:
                networkType = NetworkType.UNMETERED;
                break;
            case 3:
                networkType = NetworkType.NOT_ROAMING;
                break;
            case 4:
                networkType = NetworkType.METERED;
                break;
            case 5:
                networkType = NetworkType.TEMPORARILY_UNMETERED;
                break;
            default:
                throw new IllegalArgumentException(PatternUtilsKt.concatenate("Could not convert ", value, " to NetworkType"));
        }

        return networkType;
    }

    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        OutOfQuotaPolicy policy;
        // Code 0 gives RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 gives DROP_WORK_REQUEST; other
        // values throw IllegalArgumentException.
        switch (value) {
            case 0:
                policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
                break;
            case 1:
                policy = OutOfQuotaPolicy.DROP_WORK_REQUEST;
                break;
            default:
                throw new IllegalArgumentException(PatternUtilsKt.concatenate("Could not convert ", value, " to OutOfQuotaPolicy"));
        }

        return policy;
    }

    public static final WorkInfo.State toWorkState(int value) {
        WorkInfo.State state;
        // Codes 0 to 5 give ENQUEUED through CANCELLED in the order listed; for example, 3 gives
        // FAILED.
        switch (value) {
            case 0:
                state = WorkInfo.State.ENQUEUED;
                break;
            case 1:
                state = WorkInfo.State.RUNNING;
                break;
            case 2:
                state = WorkInfo.State.SUCCEEDED;
                break;
            case 3:
                state = WorkInfo.State.FAILED;
                break;
            case 4:
                state = WorkInfo.State.BLOCKED;
                break;
            case 5:
                state = WorkInfo.State.CANCELLED;
                break;
            default:
                throw new IllegalArgumentException(PatternUtilsKt.concatenate("Could not convert ", value, " to State"));
        }

        return state;
    }

    public static final int stateToInt(WorkInfo.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int result;
        // Each ordinal from 0 to 5 returns itself. WorkInfo.State declares ENQUEUED, RUNNING,
        // SUCCEEDED, FAILED, BLOCKED and CANCELLED in that order, so each state gets the code that
        // toWorkState turns back into it. The default throws NoWhenBranchMatchedException.
        switch (state.ordinal()) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 3;
                break;
            case 4:
                result = 4;
                break;
            case 5:
                result = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

}
