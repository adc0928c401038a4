/*
 * Builds the ordered list of steps for a user-data sync and passes it to the sync manager as one
 * SyncJob. Each step pairs a work item with a string resource used as its label: an optional
 * integration status fetch, the user profile request, one CGM values request per date range, and a
 * final patterns step. The CGM ranges run from the last stored CGM timestamp, or two months back
 * when none is stored, to the given end time. The SyncJob is created on the manager's scope only
 * while the manager is not syncing; otherwise the list is discarded.
 */
package app.dashboard;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;
import app.glucose.CgmValuesRequest;
import app.sync2.SyncJob;
import app.sync2.SyncManager;
import app.sync4.DateRangeSplitter;
import app.time.SystemClock;
import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel$syncUserData$$inlined$launch$1", f = "SyncViewModel.kt", l = {}, m = "invokeSuspend")
public final class SyncUserDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    // End of the CGM fetch window. It is formatted with SystemClock and parsed back before the
    // range split.
    public final ZonedDateTime $dateTime;
    // Response code that decides whether the integration status step is added. It may be null.
    public final Integer $responseCode;
    public final SyncViewModel $tmp0_rcvr;

    public SyncUserDataCoroutine(Continuation continuation, SyncViewModel syncViewModel, ZonedDateTime zonedDateTime, Integer num) {
        // Arity 2: the lambda receives the scope and the continuation.
        super(2, continuation);
        this.$tmp0_rcvr = syncViewModel;
        this.$dateTime = zonedDateTime;
        this.$responseCode = num;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SyncUserDataCoroutine coroutine = new SyncUserDataCoroutine(continuation, this.$tmp0_rcvr, this.$dateTime, this.$responseCode);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncUserDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SyncViewModel syncViewModel = this.$tmp0_rcvr;
        SyncManager syncManager = syncViewModel.syncManager;
        ArrayList steps = new ArrayList();
        SyncUseCaseHolderData syncUseCaseHolderData = syncViewModel.useCaseHolder;
        // The integration status step is considered only while sync has never been marked
        // completed.
        if (!syncUseCaseHolderData.isSyncCompletedUseCase.repository.isCompleted()) {
            // response codes 200..299
            kotlin.ranges.IntRange successCodes = new kotlin.ranges.IntRange(200, 299);
            Integer responseCode = this.$responseCode;
            // A null code skips the step. For example, 204 falls inside 200..299 and adds it,
            // while 301 does not.
            if (responseCode != null && successCodes.contains(responseCode)) {
                pair = new Pair(new IntegrationStatusFetch(syncViewModel, null), Integer.valueOf(R.string.dashboard_sync_backendSyncing));
            } else {
                pair = null;
            }
        } else {
            pair = null;
        }
        // When present, the status step is the first entry in the list, ahead of the profile
        // request.
        if (pair != null) {
            steps.add(pair);
        }
        steps.add(new Pair(new UserProfileRequest(syncViewModel, null), Integer.valueOf(R.string.dashboard_sync_personalInfo)));
        String latestCgmTimestamp = syncUseCaseHolderData.getLatestCgmValueTimestampUseCase.get();
        // The stored timestamp is parsed and formatted again so it is in SystemClock's format. It
        // stays null when nothing is stored.
        String latestTimestamp = latestCgmTimestamp != null ? SystemClock.format(SystemClock.INSTANCE.parse(latestCgmTimestamp)) : null;
        SyncProviderHolderData syncProviderHolderData = syncViewModel.providerHolder;
        DateRangeSplitter dateRangeSplitter = syncProviderHolderData.pastCgmFetchBatchProvider;
        SystemClock systemClock = SystemClock.INSTANCE;
        String endTimestamp = SystemClock.format(this.$dateTime);
        syncProviderHolderData.buildConfigProvider.get();
        String authorization = androidx.activity.s_2.d("Bearer ", syncUseCaseHolderData.getTokenUseCase.get());
        String fhirId = syncViewModel.getFhirId();
        dateRangeSplitter.getClass();
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        // With no stored CGM timestamp, startTime is null here and the fallback below sets it.
        ZonedDateTime startTime = latestTimestamp == null ? null : ZonedDateTime.parse(latestTimestamp);
        if (startTime == null) {
            // The fallback start is two months before the splitter clock's current time. The
            // adjusted start is recorded as an analytics event with the type "Sync".
            startTime = dateRangeSplitter.clock.now().minusMonths(2);
            AnalyticsEventType analyticsEventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            dateRangeSplitter.config.recordEvent(new CountlyEventData("CGM Date Adjusted To", MapsKt.mapOf(new Pair("Timestamp", String.valueOf(startTime)), new Pair("Type", "Sync"))));
        }
        // DateRangeSplitter.splitIntoWeeklyRanges splits the span from start to end into (from,
        // to) pairs, and the loop below reads each pair.
        Iterable ranges = DateRangeSplitter.splitIntoWeeklyRanges(startTime, systemClock.parse(endTimestamp), new ArrayList());
        // CollectionsKt.collectionSizeOrDefault sizes the list to the range count when ranges is a
        // Collection, and to 10 otherwise.
        ArrayList requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        for (Object element : ranges) {
            Pair range = (Pair) element;
            // Each range becomes the filter[from] and filter[to] query values, both formatted with
            // SystemClock.format.
            HashMap hashMapOf = MapsKt.hashMapOf(new Pair("filter[from]", SystemClock.format((ZonedDateTime) range.getFirst())), new Pair("filter[to]", SystemClock.format((ZonedDateTime) range.getSecond())));
            // Every request shares the same authorization and FHIR id. Only the filter map differs
            // between them.
            requests.add(new CgmValuesRequest("API_KEY_PLACEHOLDER", authorization, fhirId, hashMapOf));
        }
        ArrayList cgmSteps = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
        for (Object element : requests) {
            CgmValuesRequest cgmValuesRequest = (CgmValuesRequest) element;
            CgmDataSyncContinuation cgmDataSyncContinuation = new CgmDataSyncContinuation(syncViewModel, cgmValuesRequest, null);
            // Each CGM request is its own step with the same label, so a longer span produces
            // several CGM steps in a row.
            cgmSteps.add(new Pair(cgmDataSyncContinuation, Integer.valueOf(R.string.dashboard_sync_cgmValues)));
        }
        steps.addAll(cgmSteps);
        // The patterns step is appended last, after every CGM step.
        steps.add(new Pair(new PrepareRequestsSync(syncViewModel, null), Integer.valueOf(R.string.dashboard_sync_patternsAction)));
        syncManager.getClass();
        // If the manager is already syncing, the list built above is dropped and no new SyncJob is
        // created.
        if (!syncManager.isSyncing) {
            dn.i_2.W(syncManager.scope, null, new SyncJob(syncManager, steps, null), 3);
        }
        return Unit.INSTANCE;
    }
}
