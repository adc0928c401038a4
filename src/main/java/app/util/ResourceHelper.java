/*
 * Holds a pair of values whose types depend on the constructor used, and serves several unrelated
 * roles over that pair: a Task continuation, a Retrofit converter that reads a response body as
 * JSON through Gson, a calendar offset calculator, and a string-resource lookup by name. Each
 * method casts owner and extra to the types that one particular constructor stores, so an instance
 * supports only the method matching how it was built, and calling another throws
 * ClassCastException.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.roche.smartguide.predict.eu.R;

import okhttp3.ResponseBody;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.Reader;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import store.KeyedSource;
import store.ValueSink;

import l4.a0_2;
import l4.z_2;

import retrofit2.Converter;

import b5.NoWhenBranchMatchedException;

import app.time.SystemClock;

import j1.RoomDatabase;

import app.storage2.RealmRepository;

import app.time.Clock;

import p4.Preconditions;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import app.settings3.GlucoseSettings;

import rl.Intrinsics;

import app.calendar.ui.PageConfiguration;

import org.koin.core.Koin;

public class ResourceHelper implements Continuation, KeyedSource, ValueSink, Converter {

    /**
     * Its type depends on the constructor, and each method casts it back.
     */
    public final Object owner;

    public final Object extra;

    /**
     * then and convert can only be served through this constructor, given a messenger object and a
     * Bundle, or a Gson and a TypeAdapter.
     */
    public ResourceHelper(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Only i equal to 8 gets a ConcurrentHashMap; every other value gets a plain HashMap.
     */
    public ResourceHelper(Koin koin, int i) {
        if (i != 8) {
            Intrinsics.checkNotNullParameter(koin, "_koin");
            this.owner = koin;
            this.extra = new HashMap();
        } else {
            Intrinsics.checkNotNullParameter(koin, "_koin");
            this.owner = koin;
            this.extra = new ConcurrentHashMap();
        }
    }

    /**
     * Stores the package that owns a known string resource, which is the package getStringByName
     * later searches.
     */
    public ResourceHelper(Context context) {
        Preconditions.checkNotNull(context);
        this.owner = context.getResources();
        this.extra = ((Resources) owner).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * The timestamp is read once from SystemClock.INSTANCE, not from the clock argument.
     */
    public ResourceHelper(Clock clock) {
        ZonedDateTime zonedDateTime = SystemClock.INSTANCE.now();
        this.owner = clock;
        this.extra = zonedDateTime;
    }

    public ResourceHelper(PageConfiguration pageConfiguration, Locale locale) {
        this.owner = pageConfiguration;
        this.extra = locale;
    }

    public ResourceHelper(RealmRepository realmRepository) {
        this.owner = realmRepository;
        this.extra = GlucoseSettings.class;
    }

    public ResourceHelper(Object target) {
        this.owner = target;
        this.extra = Thread.currentThread();
    }

    public ResourceHelper(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.owner = database;
        // Identity semantics keep two equal but distinct objects as separate members.
        Set<Object> identitySet = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(identitySet, "newSetFromMap(IdentityHashMap())");
        this.extra = identitySet;
    }

    @Override
    public final Object then(Task task) {
        l4.c_2 messengerApi = (l4.c_2) owner;
        Bundle bundle = (Bundle) extra;
        // getClass throws NullPointerException early if owner is null.
        messengerApi.getClass();
        if (task.isSuccessful()) {
            Bundle bundle2 = (Bundle) task.getResult();
            if (bundle2 != null && bundle2.containsKey("google.messenger")) {
                // Only a successful result bundle with the google.messenger key triggers the
                // follow-up call using the stored bundle; a failure, a null result or a missing
                // key returns the original task unchanged.
                return messengerApi.a(bundle).m(a0_2.d, z_2.a);
            }
        }
        return task;
    }

    @Override
    public final Object convert(Object obj) {
        ResponseBody response = (ResponseBody) obj;
        Gson gson = (Gson) owner;
        Reader charStream = response.charStream();
        gson.getClass();
        JsonReader jsonReader = new JsonReader(charStream);
        jsonReader.lenient = false;
        try {
            Object read = ((TypeAdapter) extra).read(jsonReader);
            // Trailing content after the first value, such as two concatenated objects, fails the
            // read instead of being ignored.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // Closes the body on every path, including parse errors.
            response.close();
        }
    }

    // Number of days between the locale's first weekday and the first day of the month.
    public final int getFirstDayOffset() {
        LocalDate withDayOfMonth = ((PageConfiguration) owner).firstDate.withDayOfMonth(1);
        DayOfWeek dayOfWeek2 = withDayOfMonth.getDayOfWeek();
        Intrinsics.checkNotNullExpressionValue(dayOfWeek2, "getDayOfWeek(...)");
        DayOfWeek firstDayOfWeek = dn.i_2.H((Locale) extra);
        DayOfWeek dayOfWeek3 = DayOfWeek.MONDAY;
        int i = 0;
        // Any first weekday other than Monday is counted as a Sunday-start week: a month beginning
        // on Wednesday gives 3 here, against 2 in the Monday branch.
        if (firstDayOfWeek != dayOfWeek3) {
            switch (dayOfWeek2) {
                case MONDAY:
                    return 1;
                case TUESDAY:
                    return 2;
                case WEDNESDAY:
                    return 3;
                case THURSDAY:
                    return 4;
                case FRIDAY:
                    return 5;
                case SATURDAY:
                    return 6;
                case SUNDAY:
                    return 0;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // In a Monday-start week, Monday gives 0 and Sunday gives 6.
        switch (dayOfWeek2) {
            case MONDAY:
                break;
            case TUESDAY:
                i = 1;
                break;
            case WEDNESDAY:
                i = 2;
                break;
            case THURSDAY:
                i = 3;
                break;
            case FRIDAY:
                i = 4;
                break;
            case SATURDAY:
                i = 5;
                break;
            case SUNDAY:
                i = 6;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return i;
    }

    public final String getStringByName(String str) {
        Resources resources = (Resources) owner;
        String str2 = (String) extra;
        int identifier = resources.getIdentifier(str, "string", str2);
        // getIdentifier returns 0 when no string of that name exists in the package, so the lookup
        // yields null instead of throwing.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }
}
