/*
 * Stand-in for the app's backend: the REST APIs that the app's Retrofit interfaces name (CIAM sign-in
 * and consents, the "smartlife" clinical-data / insights / devices / profile / report APIs, the CGM
 * simulator's web login). A small HTTP server on this machine (JDK com.sun.net.httpserver, Gson for
 * JSON), in memory: it stores what the app sends and answers from what was stored or sent. Tests and
 * the start command put the patient's data in through this class's own methods (addUser, issueCode,
 * addCgmValues, addLogbookEntry, addPattern, addMandatoryUpdate, ...). Predictions are computed from the
 * stored CGM values; the report PDF is written from the patient's stored data.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    // ---------------------------------------------------------------- paths (relative to a base URL)

    public static final String TOKEN = "ciamcm/api/v2/identities/oidc/token";
    public static final String USER_INFO = "ciamcm/api/v2/identities/oidc/userinfo";
    public static final String LOGOUT = "ciamcm/api/v2/identities/logout";
    public static final String CONSENTS = "v2/ciam/api/v3/identities/consents";
    public static final String ACCOUNT_CONSENTS = "v2/ciam/api/v3/identities/{accountId}/consents";
    public static final String OPTIONAL_CONSENTS = "rdac/api/v2/patients/consents";
    public static final String CGM_VALUES = "smartlife/api/v1/clinical-data/cgm-values/patients/{patientId}";
    public static final String OBSERVATIONS = "smartlife/api/v1/clinical-data/observations/patients/{patientId}";
    public static final String PREDICTION = "smartlife/api/v1/insights/prediction/patients/{patientId}/glucolytics/{kind}";
    public static final String PATTERNS = "smartlife/api/v1/insights/patterns/patients/{patientId}";
    public static final String PATTERN_FOCUS = PATTERNS + "/patterns/{uuid}/focus";
    public static final String PATTERN_COMMENT = PATTERNS + "/patterns/{uuid}/occurrences/{date}/comment";
    public static final String CGM_ASSOCIATION = "smartlife/api/v1/devices/associations/patients/{patientId}/cgm";
    public static final String CONNECTED_CGM = CGM_ASSOCIATION + "/connected";
    public static final String INTEGRATION_STATUS = CONNECTED_CGM + "/integration";
    public static final String PROFILE = "smartlife/api/v1/profiles/patients/{patientId}";
    public static final String NOTIFICATION_DEVICES = "smartlife/api/v1/notifications/devices";
    public static final String REPORTS = "smartlife/api/v1/reports/patients/{patientId}";
    public static final String REPORT = "smartlife/api/v1/reports/{reportId}";
    public static final String REPORT_STATUS = REPORT + "/status";
    public static final String MANDATORY_UPDATES = "smartlife/api/v1/app-configurations/mandatory-updates";
    public static final String SUPPORT_COUNTRIES = "smartlife/api/v1/support/countries";
    public static final String USER_MONITORING = "smartlife/api/v1/user-monitoring";
    /** The CGM simulator's login page: load {@code <base>simulator/login?token=<access token>}. */
    public static final String SIMULATOR_LOGIN = "simulator/login";
    public static final String OIDC_SUCCESS = "oidc/success";

    /** Device model numbers of the app's DeviceModelMapper. */
    public static final int MODEL_CGM_SIMULATOR = 1;
    public static final int MODEL_CGM_CONFIDENCE = 3;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final double HYPO = 70.0;
    /** The sleep prediction's night: from 21:00 to 02:20 local time. */
    private static final LocalTime SLEEP_WINDOW_START = LocalTime.of(21, 0);
    private static final LocalTime SLEEP_WINDOW_END = LocalTime.of(2, 20);
    private static final double HYPER = 180.0;

    // ---------------------------------------------------------------- state (guarded by lock)

    private final Object lock = new Object();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, AccessToken> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private Duration accessTokenLifetime = Duration.ofHours(1);

    private final Map<String, List<CgmValue>> cgm = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> logbook = new HashMap<>();
    private final Map<String, Map<String, Object>> profiles = new HashMap<>();
    private final Map<String, Map<String, Object>> consentDefinitions = new LinkedHashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> consents = new HashMap<>();
    private final Map<String, Map<String, String>> optionalConsents = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> patterns = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> pairedDevices = new HashMap<>();
    private final Map<String, String> confidencePairing = new HashMap<>();
    /** Patients whose Confidence account holds no sensor yet: pairing their Confidence CGM is refused (409, detail code 3). */
    private final java.util.Set<String> withoutConfidenceSensor = new java.util.HashSet<>();
    private final Map<String, Report> reports = new LinkedHashMap<>();
    private int reportPollsBeforeReady = 0;
    private final Map<String, Map<String, Object>> notificationDevices = new LinkedHashMap<>();
    private final List<Map<String, Object>> userMonitoring = new ArrayList<>();
    private final List<Map<String, Object>> mandatoryUpdates = new ArrayList<>();
    private final List<Map<String, Object>> supportCountries = new ArrayList<>();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private final List<Fault> faults = new ArrayList<>();

    public BackendStandIn() {
        route("POST", TOKEN, false, this::token);
        route("POST", "oidc/token", false, this::token);
        route("GET", USER_INFO, false, this::userInfo);
        route("POST", USER_INFO, false, this::userInfo);
        route("GET", "oidc/userinfo", false, this::userInfo);
        route("POST", LOGOUT, false, this::logout);
        route("GET", CONSENTS, false, this::consentDefinitions);
        route("GET", ACCOUNT_CONSENTS, true, this::accountConsents);
        route("PUT", ACCOUNT_CONSENTS, true, this::putAccountConsents);
        route("GET", OPTIONAL_CONSENTS, true, this::optionalConsents);
        route("PUT", OPTIONAL_CONSENTS, true, this::putOptionalConsents);
        route("GET", CGM_VALUES, true, this::cgmValues);
        route("GET", OBSERVATIONS, true, this::observations);
        route("GET", PREDICTION, true, this::prediction);
        route("GET", PATTERNS, true, this::patterns);
        route("PUT", PATTERN_FOCUS, true, this::focusPattern);
        route("POST", PATTERN_FOCUS, true, this::focusPattern);
        route("PUT", PATTERN_COMMENT, true, this::commentPattern);
        route("POST", PATTERN_COMMENT, true, this::commentPattern);
        route("GET", INTEGRATION_STATUS, true, this::integrationStatus);
        route("GET", CONNECTED_CGM, true, this::connectedCgms);
        route("PUT", CGM_ASSOCIATION, true, this::pairCgm);
        route("POST", CGM_ASSOCIATION, true, this::pairCgm);
        route("DELETE", CGM_ASSOCIATION, true, this::unpairCgm);
        route("DELETE", CGM_ASSOCIATION + "/{deviceId}", true, this::unpairCgm);
        route("GET", PROFILE, true, this::profile);
        route("PUT", PROFILE, true, this::putProfile);
        route("PUT", NOTIFICATION_DEVICES, true, this::notificationDevice);
        route("POST", NOTIFICATION_DEVICES, true, this::notificationDevice);
        route("DELETE", NOTIFICATION_DEVICES, true, this::notificationDevice);
        route("POST", REPORTS, true, this::submitReport);
        route("GET", REPORT_STATUS, true, this::reportStatus);
        route("GET", REPORT, true, this::downloadReport);
        route("GET", MANDATORY_UPDATES, false, this::mandatoryUpdates);
        route("GET", SUPPORT_COUNTRIES, false, this::supportCountries);
        route("POST", USER_MONITORING, true, this::userMonitoring);
        route("GET", SIMULATOR_LOGIN, false, this::simulatorPage);
        route("POST", SIMULATOR_LOGIN, false, this::simulatorLogin);
        route("GET", OIDC_SUCCESS, false, this::oidcSuccess);
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts the server on 127.0.0.1 ({@code port} 0 = any free port); returns the base URL, ending in "/". */
    public String start(int port) {
        synchronized (lock) {
            if (server != null) {
                return baseUrl;
            }
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in: cannot listen on port " + port, e);
            }
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.createContext("/", this::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return baseUrl;
        }
    }

    public String start() {
        return start(0);
    }

    public void stop() {
        synchronized (lock) {
            if (server != null) {
                server.stop(0);
                executor.shutdownNow();
                server = null;
                executor = null;
            }
        }
    }

    public String baseUrl() {
        synchronized (lock) {
            return baseUrl;
        }
    }

    /** Runs the stand-in alone: {@code java backend.BackendStandIn [port]} (default 8080, the app's default backend.url). */
    public static void main(String[] args) throws InterruptedException {
        BackendStandIn backend = new BackendStandIn();
        System.out.println("backend stand-in at " + backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- users and tokens

    /** A user of the sign-in service: account id (OIDC "sub") and the FHIR patient id the app works with. */
    public void addUser(String accountId, String fhirPatientId, String firstName, String lastName, String email, String countryCode) {
        synchronized (lock) {
            users.put(accountId, new User(accountId, fhirPatientId, firstName, lastName, email, countryCode));
        }
    }

    /** Sets the user's "is_visible" flag of the user info (null leaves it out). */
    public void setUserVisible(String accountId, Boolean visible) {
        synchronized (lock) {
            user(accountId).visible = visible;
        }
    }

    /** Issues a one-time authorization code for the user, as the sign-in page would hand it to the app's deep link. */
    public String issueCode(String accountId) {
        synchronized (lock) {
            user(accountId);
            String code = randomToken("code");
            codes.put(code, accountId);
            return code;
        }
    }

    /** Issues tokens for the user without the code exchange: access_token, refresh_token, id_token, expires_in, exp. */
    public Map<String, Object> issueTokens(String accountId) {
        synchronized (lock) {
            return newTokens(user(accountId), null);
        }
    }

    public void setAccessTokenLifetime(Duration lifetime) {
        synchronized (lock) {
            accessTokenLifetime = lifetime;
        }
    }

    /** Lets every access token issued so far expire (refresh tokens stay valid). */
    public void expireAccessTokens() {
        synchronized (lock) {
            Instant past = Instant.now().minusSeconds(1);
            accessTokens.values().forEach(token -> token.expiresAt = past);
        }
    }

    /** Revokes all access and refresh tokens of the user (the next call with them answers 403, a refresh is refused). */
    public void revokeTokens(String accountId) {
        synchronized (lock) {
            accessTokens.values().removeIf(token -> token.accountId.equals(accountId));
            refreshTokens.values().removeIf(id -> id.equals(accountId));
        }
    }

    public boolean hasValidAccessToken(String accountId) {
        synchronized (lock) {
            Instant now = Instant.now();
            return accessTokens.values().stream().anyMatch(t -> t.accountId.equals(accountId) && t.expiresAt.isAfter(now));
        }
    }

    // ---------------------------------------------------------------- patient data

    public void addCgmValue(String patientId, Instant timestamp, double mgdl) {
        addCgmValue(patientId, timestamp, mgdl, null, MODEL_CGM_SIMULATOR);
    }

    /** One CGM reading; trend in mg/dL per minute (null: computed from the previous reading). */
    public void addCgmValue(String patientId, Instant timestamp, double mgdl, Double trend, int datasource) {
        synchronized (lock) {
            List<CgmValue> values = cgm.computeIfAbsent(patientId, k -> new ArrayList<>());
            values.removeIf(v -> v.timestamp.equals(timestamp));
            values.add(new CgmValue(timestamp, mgdl, trend, datasource));
            values.sort(Comparator.comparing(v -> v.timestamp));
        }
    }

    /** Readings every {@code interval} from {@code first}: addCgmValues(p, t0, Duration.ofMinutes(5), 120, 118, ...). */
    public void addCgmValues(String patientId, Instant first, Duration interval, double... mgdl) {
        for (int i = 0; i < mgdl.length; i++) {
            addCgmValue(patientId, first.plus(interval.multipliedBy(i)), mgdl[i]);
        }
    }

    /** The stored readings, as the CGM-values endpoint answers them. */
    public List<Map<String, Object>> cgmValues(String patientId) {
        synchronized (lock) {
            return cgmJson(patientId, null, null);
        }
    }

    /**
     * A logbook entry (clinical observation); any of the values may be null. Returns its uuid.
     * mealType, as the app's MealData: an int code chosen by the test.
     */
    public String addLogbookEntry(String patientId, Instant timestamp, Double bgValue, Double carbs, Integer mealType,
                                  Double bolusUnits, Double basalUnits, String note) {
        synchronized (lock) {
            Map<String, Object> entry = new LinkedHashMap<>();
            String uuid = UUID.randomUUID().toString();
            entry.put("uuid", uuid);
            entry.put("timestamp", iso(timestamp));
            if (bgValue != null) {
                entry.put("bgmData", map("value", bgValue, "datasource", 2, "oorindicator", 0));
            }
            if (carbs != null || mealType != null) {
                entry.put("mealData", map("estimatedCarbs", carbs, "mealType", mealType, "mealComposition", null, "carbsComplexity", null));
            }
            if (note != null) {
                entry.put("notesData", map("notes", note, "confidenceId", ""));
            }
            if (basalUnits != null) {
                entry.put("basalInsulinData", map("value", basalUnits, "datasource", 3));
            }
            if (bolusUnits != null) {
                entry.put("bolusInsulinData", map("value", bolusUnits, "datasource", 3));
            }
            logbook.computeIfAbsent(patientId, k -> new ArrayList<>()).add(entry);
            return uuid;
        }
    }

    /** Merges fields into the patient's profile (names as the app's UserProfileResponse: veldeNex, bloodGlucoseUnit, tzoffset, notificationSettings, ...). */
    public void setUserProfile(String patientId, Map<String, Object> fields) {
        synchronized (lock) {
            mergeProfile(patientId, GSON.toJsonTree(fields).getAsJsonObject());
        }
    }

    public Map<String, Object> userProfile(String patientId) {
        synchronized (lock) {
            return copy(profiles.getOrDefault(patientId, new LinkedHashMap<>()));
        }
    }

    // ---------------------------------------------------------------- consents

    /** A consent of the consent catalogue (GET .../identities/consents), with its legal statement in one language. */
    public void addConsentDefinition(String key, int idx, boolean required, boolean mandatory, String language, String purpose, String documentUrl) {
        synchronized (lock) {
            Map<String, Object> definition = consentDefinitions.computeIfAbsent(key, k -> new LinkedHashMap<>());
            definition.put("required", required);
            @SuppressWarnings("unchecked")
            Map<String, Object> statements = (Map<String, Object>) definition.computeIfAbsent("legalStatements", k -> new LinkedHashMap<>());
            statements.put(language, map("purpose", purpose, "documentUrl", documentUrl, "customData", new ArrayList<>()));
            definition.put("idx", idx);
            definition.put("mandatory", mandatory);
        }
    }

    /** The consents the account gave or withdrew (key -> granted). */
    public Map<String, Boolean> consents(String accountId) {
        synchronized (lock) {
            Map<String, Boolean> result = new LinkedHashMap<>();
            consents.getOrDefault(accountId, Collections.emptyMap()).forEach((k, v) -> result.put(k, (Boolean) v.get("isConsentGranted")));
            return result;
        }
    }

    public void setConsent(String accountId, String key, boolean granted) {
        synchronized (lock) {
            storeConsent(accountId, key, granted);
        }
    }

    /** An optional (RDAC) consent of the account, e.g. the analytics consent; status as the app reads it. */
    public void setOptionalConsent(String accountId, String titleCode, String status) {
        synchronized (lock) {
            optionalConsents.computeIfAbsent(accountId, k -> new LinkedHashMap<>()).put(titleCode, status);
        }
    }

    public Map<String, String> optionalConsents(String accountId) {
        synchronized (lock) {
            return new LinkedHashMap<>(optionalConsents.getOrDefault(accountId, Collections.emptyMap()));
        }
    }

    // ---------------------------------------------------------------- patterns

    /** A detected glucose pattern of the patient (see {@link PatternSpec}); returns its uuid. */
    public String addPattern(String patientId, PatternSpec spec) {
        synchronized (lock) {
            Map<String, Object> pattern = new LinkedHashMap<>();
            pattern.put("uuid", spec.uuid);
            pattern.put("lastModified", iso(Instant.now()));
            pattern.put("patternStart", spec.patternStart);
            pattern.put("patternEnd", spec.patternEnd);
            pattern.put("status", spec.status);
            pattern.put("patternCode", spec.patternCode);
            pattern.put("patternCategory", spec.patternCategory);
            pattern.put("patternPeriodName", spec.periodName);
            pattern.put("patternPeriodStart", spec.periodStart);
            pattern.put("patternPeriodEnd", spec.periodEnd);
            pattern.put("isReoccuring", spec.reoccurring);
            pattern.put("repeatDays", spec.repeatDays);
            pattern.put("upperTarget", spec.upperTarget);
            pattern.put("lowerTarget", spec.lowerTarget);
            List<Map<String, Object>> occurrences = new ArrayList<>();
            for (String[] occurrence : spec.occurrences) {
                List<Map<String, Object>> events = occurrence[1] != null
                        ? List.of(map("start", occurrence[1], "end", occurrence[2]))
                        : outOfRangeEvents(patientId, occurrence[0], spec);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("date", occurrence[0]);
                o.put("events", new ArrayList<>(events));
                o.put("userComment", occurrence[3]);
                occurrences.add(o);
            }
            pattern.put("occurrence", occurrences);
            pattern.put("isFocused", spec.focused);
            pattern.put("scheduledTimestamp", spec.scheduledTimestamp);
            List<Map<String, Object>> list = patterns.computeIfAbsent(patientId, k -> new ArrayList<>());
            list.removeIf(p -> spec.uuid.equals(p.get("uuid")));
            list.add(pattern);
            return spec.uuid;
        }
    }

    /** The patient's patterns as the patterns endpoint answers them (with the comments and focus the app sent). */
    public List<Map<String, Object>> patterns(String patientId) {
        synchronized (lock) {
            return copy(patterns.getOrDefault(patientId, Collections.emptyList()));
        }
    }

    /** What a pattern is: fields of the app's PatternResponseData. Dates and times are strings as the backend sends them. */
    public static final class PatternSpec {
        String uuid = UUID.randomUUID().toString();
        String patternStart = "";
        String patternEnd = "";
        int status = 1;
        int patternCode;
        int patternCategory;
        String periodName = "";
        String periodStart = "";
        String periodEnd = "";
        boolean reoccurring;
        int repeatDays;
        double upperTarget = HYPER;
        double lowerTarget = HYPO;
        boolean focused;
        String scheduledTimestamp;
        final List<String[]> occurrences = new ArrayList<>();

        public PatternSpec uuid(String value) { uuid = value; return this; }
        public PatternSpec code(int code, int category) { patternCode = code; patternCategory = category; return this; }
        public PatternSpec status(int value) { status = value; return this; }
        /** The pattern's time span (ISO timestamps or dates). */
        public PatternSpec span(String start, String end) { patternStart = start; patternEnd = end; return this; }
        /** The period of the day, e.g. ("night", "00:00", "06:00"). */
        public PatternSpec period(String name, String start, String end) { periodName = name; periodStart = start; periodEnd = end; return this; }
        public PatternSpec targets(double lower, double upper) { lowerTarget = lower; upperTarget = upper; return this; }
        public PatternSpec reoccurring(boolean value, int days) { reoccurring = value; repeatDays = days; return this; }
        public PatternSpec focused(boolean value, String reminderTimestamp) { focused = value; scheduledTimestamp = reminderTimestamp; return this; }
        /** An occurrence on a date (yyyy-MM-dd); its events are the stored CGM readings out of the targets in the period. */
        public PatternSpec occurrence(String date) { occurrences.add(new String[] {date, null, null, null}); return this; }
        /** An occurrence with one explicit event and a user comment (may be null). */
        public PatternSpec occurrence(String date, String eventStart, String eventEnd, String userComment) {
            occurrences.add(new String[] {date, eventStart, eventEnd, userComment});
            return this;
        }
    }

    // ---------------------------------------------------------------- devices, pairing

    /** Pairs a CGM for the patient, as the app's pairing call or the simulator login would. */
    public void pairCgm(String patientId, int model, String deviceId, String metadata) {
        synchronized (lock) {
            storePairing(patientId, model, deviceId, metadata);
        }
    }

    public List<Map<String, Object>> pairedCgms(String patientId) {
        synchronized (lock) {
            return copy(pairedDevices.getOrDefault(patientId, Collections.emptyList()));
        }
    }

    /** Whether the patient's Confidence account holds a sensor (by default it does). */
    public void setConfidenceSensor(String patientId, boolean present) {
        synchronized (lock) {
            if (present) {
                withoutConfidenceSensor.remove(patientId);
            } else {
                withoutConfidenceSensor.add(patientId);
            }
        }
    }

    /** The Confidence first-time pairing status the integration endpoint reports: notStarted, started, success, failed. */
    public void setConfidencePairingStatus(String patientId, String status) {
        synchronized (lock) {
            confidencePairing.put(patientId, status);
        }
    }

    /** The push devices the app registered (deviceId -> enabled, deviceId, deviceType, deviceToken, accountId). */
    public Map<String, Map<String, Object>> notificationDevices() {
        synchronized (lock) {
            return copy(notificationDevices);
        }
    }

    /** The user-monitoring records the app uploaded. */
    public List<Map<String, Object>> userMonitoringRecords() {
        synchronized (lock) {
            return copy(userMonitoring);
        }
    }

    // ---------------------------------------------------------------- configuration entries

    /**
     * A mandatory-update entry: {@code type} "block" with a {@code version} newer than the app's blocks it and
     * sends the user to {@code targetUrl}. {@code appId} null: for every app id. messages: language -> text.
     */
    public void addMandatoryUpdate(String appId, String version, String type, String targetUrl, Map<String, String> messages) {
        synchronized (lock) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("appId", appId);
            entry.put("selector", map("version", version));
            entry.put("configuration", map("type", type, "messages", map("start-up", new LinkedHashMap<>(messages)), "targetUrl", targetUrl));
            mandatoryUpdates.add(entry);
        }
    }

    /** Support contact of a country (the app's CountryData). */
    public void addSupportCountry(String countryCode, List<String> phones, List<String> emails) {
        synchronized (lock) {
            supportCountries.add(map("countryCode", countryCode, "phone", phones, "email", emails));
        }
    }

    // ---------------------------------------------------------------- reports

    /** Download polls answered "in progress" (202) before the PDF (default 0). */
    public void setReportPollsBeforeReady(int polls) {
        synchronized (lock) {
            reportPollsBeforeReady = polls;
        }
    }

    /** The ids of the reports the app asked for. */
    public List<String> reportIds() {
        synchronized (lock) {
            return new ArrayList<>(reports.keySet());
        }
    }

    /** The PDF of a report, as downloaded. */
    public byte[] reportPdf(String reportId) {
        synchronized (lock) {
            Report report = reports.get(reportId);
            return report == null ? null : report.pdf();
        }
    }

    // ---------------------------------------------------------------- requests and faults

    /** Every request the server received, in order. */
    public List<RecordedRequest> requests() {
        synchronized (lock) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests whose path contains {@code pathPart}. */
    public List<RecordedRequest> requests(String pathPart) {
        synchronized (lock) {
            List<RecordedRequest> result = new ArrayList<>();
            for (RecordedRequest request : requests) {
                if (request.path.contains(pathPart)) {
                    result.add(request);
                }
            }
            return result;
        }
    }

    /** Answers the next request whose path contains {@code pathPart} with an error (NetworkErrorData body). */
    public void failNext(String pathPart, int httpStatus, int detailCode) {
        synchronized (lock) {
            faults.add(new Fault(pathPart, httpStatus, detailCode));
        }
    }

    /** One request as received: method, path, decoded query, headers (first value, lower-case names) and body text. */
    public static final class RecordedRequest {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        public final int status;

        RecordedRequest(String method, String path, Map<String, String> query, Map<String, String> headers, String body, int status) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + " -> " + status;
        }
    }

    // ================================================================ HTTP handling

    private interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean authenticated;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, boolean authenticated, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    /** Paths match at the end of the request path, so a base URL with a path prefix works too. */
    private void route(String method, String template, boolean authenticated, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder("^(?:/.*)?/");
        Matcher m = Pattern.compile("\\{([A-Za-z]+)}").matcher(template);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last))).append("/?$");
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, authenticated, handler));
    }

    private static final class Call {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> params = new HashMap<>();
        Headers headers;
        String body;
        User user;
        String accessToken;
        String origin;

        String param(String name) {
            return params.get(name);
        }

        String query(String... names) {
            for (String name : names) {
                String value = query.get(name);
                if (value != null && !value.isEmpty()) {
                    return value;
                }
            }
            return null;
        }

        /** The body as JSON, or (form-encoded) as a JSON object of its fields. */
        JsonObject json() {
            String text = body == null ? "" : body.trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            if (text.startsWith("{")) {
                JsonElement element = new JsonParser().parse(text);
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            }
            JsonObject object = new JsonObject();
            decodeForm(text).forEach(object::addProperty);
            return object;
        }

        JsonElement jsonElement() {
            String text = body == null ? "" : body.trim();
            return text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
        }
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        Call call = new Call();
        try {
            call.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            call.path = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                call.query.putAll(decodeForm(rawQuery));
            }
            call.headers = exchange.getRequestHeaders();
            call.body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String host = call.headers.getFirst("Host");
            call.origin = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
            synchronized (lock) {
                reply = dispatch(call);
                requests.add(new RecordedRequest(call.method, decode(call.path), call.query, headerMap(call.headers), call.body, reply.status));
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            reply = error(400, "BadRequest", "malformed request body: " + e.getMessage(), 1);
        } catch (RuntimeException e) {
            reply = error(500, "InternalError", String.valueOf(e), 0);
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        boolean empty = reply.body == null || reply.body.length == 0 || reply.status == 204 || reply.status == 304;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(Call call) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(call.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                call.params.put(route.names.get(i), decode(m.group(i + 1)));
            }
            Iterator<Fault> it = faults.iterator();
            while (it.hasNext()) {
                Fault fault = it.next();
                if (decode(call.path).contains(fault.pathPart)) {
                    it.remove();
                    return error(fault.status, "InjectedFault", "failure asked for by the test", fault.detailCode);
                }
            }
            String bearer = bearer(call.headers.getFirst("Authorization"));
            AccessToken token = bearer == null ? null : accessTokens.get(bearer);
            if (token != null && token.expiresAt.isAfter(Instant.now())) {
                call.user = users.get(token.accountId);
                call.accessToken = bearer;
            }
            if (route.authenticated && call.user == null) {
                if (bearer != null) {
                    // a token the gateway doesn't accept (unknown, revoked or expired): 403, on which the app refreshes it
                    return error(403, "Forbidden", "invalid or expired access token", 1);
                }
                return error(401, "Unauthorized", "missing bearer token", 1);
            }
            return route.handler.handle(call);
        }
        return pathKnown ? error(405, "MethodNotAllowed", call.method + " " + call.path, 0) : error(404, "NotFound", "no endpoint " + call.path, 0);
    }

    // ================================================================ endpoints: sign-in

    private Reply token(Call call) {
        JsonObject body = call.json();
        String type = firstString(body, "tokenType", "grant_type", "grantType");
        String value = firstString(body, "token", "code", "refresh_token");
        boolean refresh = type != null && type.toLowerCase(Locale.ROOT).contains("refresh");
        if (refresh) {
            String accountId = value == null ? null : refreshTokens.get(value);
            if (accountId == null || !users.containsKey(accountId)) {
                return oidcError("invalid_grant", "unknown or revoked refresh token");
            }
            return json(200, newTokens(users.get(accountId), value));
        }
        String accountId = value == null ? null : codes.remove(value);
        if (accountId == null || !users.containsKey(accountId)) {
            return oidcError("invalid_grant", "unknown or already used authorization code");
        }
        return json(200, newTokens(users.get(accountId), null));
    }

    private Reply userInfo(Call call) {
        User user = call.user;
        if (user == null) {
            String bodyToken = firstString(call.json(), "token");
            AccessToken token = bodyToken == null ? null : accessTokens.get(bearer(bodyToken));
            if (token != null && token.expiresAt.isAfter(Instant.now())) {
                user = users.get(token.accountId);
            }
        }
        if (user == null) {
            String bearer = bearer(call.headers.getFirst("Authorization"));
            if (bearer != null) {
                return error(403, "Forbidden", "invalid or expired access token", 1);
            }
            return error(401, "Unauthorized", "missing bearer token", 1);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("sub", user.accountId);
        info.put("name", (user.firstName + " " + user.lastName).trim());
        info.put("family_name", user.lastName);
        info.put("given_name", user.firstName);
        info.put("email", user.email);
        info.put("FHIR_Patient_ID", user.fhirId);
        info.put("homeCountryCode", user.countryCode);
        if (user.visible != null) {
            info.put("is_visible", user.visible);
        }
        return json(200, info);
    }

    private Reply logout(Call call) {
        if (call.user != null) {
            String accountId = call.user.accountId;
            accessTokens.values().removeIf(t -> t.accountId.equals(accountId));
            refreshTokens.values().removeIf(id -> id.equals(accountId));
        }
        return noContent();
    }

    private Map<String, Object> newTokens(User user, String existingRefresh) {
        String access = randomToken("at");
        Instant expiresAt = Instant.now().plus(accessTokenLifetime);
        accessTokens.put(access, new AccessToken(user.accountId, expiresAt));
        String refresh = existingRefresh;
        if (refresh == null) {
            refresh = randomToken("rt");
            refreshTokens.put(refresh, user.accountId);
        }
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access_token", access);
        tokens.put("token_type", "Bearer");
        tokens.put("expires_in", (int) accessTokenLifetime.getSeconds());
        tokens.put("refresh_token", refresh);
        tokens.put("id_token", idToken(user, expiresAt));
        tokens.put("exp", iso(expiresAt.truncatedTo(ChronoUnit.SECONDS)));
        return tokens;
    }

    private String idToken(User user, Instant expiresAt) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", user.accountId);
        claims.put("email", user.email);
        claims.put("FHIR_Patient_ID", user.fhirId);
        claims.put("iat", Instant.now().getEpochSecond());
        claims.put("exp", expiresAt.getEpochSecond());
        return header + "." + encoder.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
    }

    // ================================================================ endpoints: consents

    private Reply consentDefinitions(Call call) {
        return json(200, consentDefinitions);
    }

    private Reply accountConsents(Call call) {
        return json(200, map("smartlife", consents.getOrDefault(call.param("accountId"), Collections.emptyMap())));
    }

    private Reply putAccountConsents(Call call) {
        JsonObject body = call.json();
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                storeConsent(call.param("accountId"), entry.getKey(), entry.getValue().getAsBoolean());
                changed.add(entry.getKey());
            }
        }
        return json(200, map("message", "consents updated: " + String.join(", ", changed)));
    }

    private void storeConsent(String accountId, String key, boolean granted) {
        consents.computeIfAbsent(accountId, k -> new LinkedHashMap<>())
                .put(key, map("isConsentGranted", granted, "lastConsentModified", iso(Instant.now())));
    }

    private Reply optionalConsents(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        optionalConsents.getOrDefault(call.user.accountId, Collections.emptyMap())
                .forEach((code, status) -> list.add(map("title_code", code, "status", status)));
        String locale = call.query("locale");
        return json(200, map("message", list.size() + " optional consents" + (locale == null ? "" : " (" + locale + ")"), "consents", list));
    }

    private Reply putOptionalConsents(Call call) {
        JsonElement body = call.jsonElement();
        Map<String, String> stored = optionalConsents.computeIfAbsent(call.user.accountId, k -> new LinkedHashMap<>());
        JsonElement list = body.isJsonObject() && body.getAsJsonObject().has("consents") ? body.getAsJsonObject().get("consents") : body;
        int count = 0;
        if (list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject consent = element.getAsJsonObject();
                stored.put(consent.get("title_code").getAsString(), consent.get("status").getAsString());
                count++;
            }
        } else if (list.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : list.getAsJsonObject().entrySet()) {
                stored.put(entry.getKey(), entry.getValue().getAsString());
                count++;
            }
        }
        return json(200, map("message", count + " optional consents updated"));
    }

    // ================================================================ endpoints: clinical data

    private Reply cgmValues(Call call) {
        Instant from = parseTime(call.query("filter[from]", "from", "startDate", "start"));
        Instant to = parseTime(call.query("filter[to]", "to", "endDate", "end"));
        return json(200, cgmJson(call.param("patientId"), from, to));
    }

    private List<Map<String, Object>> cgmJson(String patientId, Instant from, Instant to) {
        List<Map<String, Object>> result = new ArrayList<>();
        CgmValue previous = null;
        for (CgmValue value : cgm.getOrDefault(patientId, Collections.emptyList())) {
            Double trend = value.trend;
            if (trend == null && previous != null) {
                double minutes = Duration.between(previous.timestamp, value.timestamp).getSeconds() / 60.0;
                if (minutes > 0 && minutes <= 15) {
                    trend = round((value.value - previous.value) / minutes, 2);
                }
            }
            previous = value;
            if ((from != null && value.timestamp.isBefore(from)) || (to != null && value.timestamp.isAfter(to))) {
                continue;
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("timestamp", iso(value.timestamp));
            json.put("value", value.value);
            json.put("datasource", value.datasource);
            json.put("cgmTrend", trend);
            json.put("flags", new ArrayList<Integer>());
            result.add(json);
        }
        return result;
    }

    private Reply observations(Call call) {
        Instant from = parseTime(call.query("filter[from]", "from", "startDate", "start"));
        Instant to = parseTime(call.query("filter[to]", "to", "endDate", "end"));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> entry : logbook.getOrDefault(call.param("patientId"), Collections.emptyList())) {
            Instant time = parseTime((String) entry.get("timestamp"));
            if ((from != null && time.isBefore(from)) || (to != null && time.isAfter(to))) {
                continue;
            }
            result.add(entry);
        }
        result.sort(Comparator.comparing(e -> (String) e.get("timestamp")));
        return json(200, result);
    }

    // ================================================================ endpoints: predictions (computed from the stored CGM values)

    private Reply prediction(Call call) {
        String patientId = call.param("patientId");
        String kind = call.param("kind").toLowerCase(Locale.ROOT);
        Instant cutoff = parseTime(call.query("cutoff", "cgmEndTime", "dateTime"));
        List<CgmValue> values = new ArrayList<>();
        for (CgmValue value : cgm.getOrDefault(patientId, Collections.emptyList())) {
            if (cutoff == null || !value.timestamp.isAfter(cutoff.plusSeconds(60))) {
                values.add(value);
            }
        }
        if (kind.startsWith("general")) {
            return generalPrediction(values);
        }
        if (kind.contains("short") || kind.contains("sthp") || kind.contains("hypo")) {
            return shortTermHypo(patientId, values, cutoff);
        }
        if (kind.startsWith("sleep")) {
            return sleepPrediction(patientId, values, cutoff, call.query("cutoff", "cgmEndTime", "dateTime"));
        }
        return error(404, "NotFound", "no prediction " + kind, 0);
    }

    /** Last reading extrapolated along the trend of the last 20 minutes, every 5 minutes up to one hour. */
    private Reply generalPrediction(List<CgmValue> values) {
        if (values.isEmpty()) {
            return error(404, "NotFound", "no CGM values for a prediction", 3);
        }
        CgmValue last = values.get(values.size() - 1);
        double slope = slope(values, last.timestamp);
        List<Map<String, Object>> points = new ArrayList<>();
        for (int offset = 5; offset <= 60; offset += 5) {
            double value = clamp(last.value + slope * offset, 40, 400);
            double spread = 4 + 0.4 * offset;
            points.add(map("lowerBound", round(clamp(value - spread, 40, 400), 1), "offset", offset,
                    "upperBound", round(clamp(value + spread, 40, 400), 1), "value", round(value, 1)));
        }
        return json(200, points);
    }

    /** Probability of a reading below 70 mg/dL within 30 minutes, from the extrapolated value. */
    private Reply shortTermHypo(String patientId, List<CgmValue> values, Instant cutoff) {
        if (values.isEmpty()) {
            Map<String, Object> body = errorBody("BadRequest", "not enough CGM values for a short-term prediction", 5);
            body.put("lastPredictionTime", cutoff == null ? iso(Instant.now()) : iso(cutoff));
            return json(400, body);
        }
        CgmValue last = values.get(values.size() - 1);
        double predicted = last.value + slope(values, last.timestamp) * 30;
        double probability = round(1.0 / (1.0 + Math.exp((predicted - HYPO) / 8.0)), 3);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("fhirId", patientId);
        body.put("CALIBRATED_PROBABILITY_HYPO", probability);
        body.put("riskLevel", probability >= 0.5 ? 2 : 1);
        body.put("timestamp", iso(cutoff != null ? cutoff : last.timestamp));
        return json(200, body);
    }

    /**
     * Night-time hypo risk for the 7 hours from the request time: the share of earlier nights (same clock
     * time, stored readings) with a reading below 70, blended with the risk of the current reading.
     * level 0 normal, 1 high, 2 very high; timing 1 first half of the night, 2 second half, 0 whole night.
     */
    private Reply sleepPrediction(String patientId, List<CgmValue> values, Instant cutoff, String cutoffText) {
        if (values.isEmpty()) {
            return error(404, "NotFound", "no CGM values for a sleep prediction", 3);
        }
        // The prediction is given for the night only: a request time (the patient's local clock, as the
        // cut-off's offset gives it) from 02:20 to 21:00 is outside the prediction time (detail code 7).
        if (cutoffText != null) {
            try {
                LocalTime local = OffsetDateTime.parse(cutoffText).toLocalTime();
                if (!local.isBefore(SLEEP_WINDOW_END) && local.isBefore(SLEEP_WINDOW_START)) {
                    return error(400, "BadRequest", "outside the sleep prediction time", 7);
                }
            } catch (DateTimeParseException ignored) {
                // no offset: the window is not checked
            }
        }
        CgmValue last = values.get(values.size() - 1);
        // A patient whose latest reading is already below 70 mg/dL gets no prediction (detail code 6).
        if (last.value < HYPO) {
            return error(400, "BadRequest", "already in hypoglycaemia", 6);
        }
        Instant start = cutoff != null ? cutoff : last.timestamp;
        int nights = 0;
        int hypoNights = 0;
        int firstHalf = 0;
        int secondHalf = 0;
        List<CgmValue> all = cgm.getOrDefault(patientId, Collections.emptyList());
        for (int day = 1; day <= 28; day++) {
            Instant nightStart = start.minus(Duration.ofDays(day));
            Instant middle = nightStart.plus(Duration.ofMinutes(210));
            Instant nightEnd = nightStart.plus(Duration.ofMinutes(420));
            boolean any = false;
            boolean low1 = false;
            boolean low2 = false;
            for (CgmValue v : all) {
                if (v.timestamp.isBefore(nightStart) || !v.timestamp.isBefore(nightEnd)) {
                    continue;
                }
                any = true;
                if (v.value < HYPO) {
                    if (v.timestamp.isBefore(middle)) {
                        low1 = true;
                    } else {
                        low2 = true;
                    }
                }
            }
            if (any) {
                nights++;
                if (low1 || low2) {
                    hypoNights++;
                }
                firstHalf += low1 ? 1 : 0;
                secondHalf += low2 ? 1 : 0;
            }
        }
        double predicted = last.value + slope(values, last.timestamp) * 30;
        double current = 1.0 / (1.0 + Math.exp((predicted - 100.0) / 15.0));
        double probability = nights == 0 ? current : 0.7 * hypoNights / nights + 0.3 * current;
        probability = round(probability, 3);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("fhirId", patientId);
        body.put("calibratedProbabilityHypo", probability);
        body.put("timing", firstHalf > secondHalf ? 1 : secondHalf > firstHalf ? 2 : 0);
        body.put("timestamp", iso(start));
        body.put("level", probability >= 0.6 ? 2 : probability >= 0.3 ? 1 : 0);
        return json(200, body);
    }

    /** mg/dL per minute, least squares over the readings of the 20 minutes up to {@code end}. */
    private static double slope(List<CgmValue> values, Instant end) {
        Instant from = end.minus(Duration.ofMinutes(20));
        List<double[]> points = new ArrayList<>();
        for (CgmValue v : values) {
            if (!v.timestamp.isBefore(from) && !v.timestamp.isAfter(end)) {
                points.add(new double[] {Duration.between(from, v.timestamp).getSeconds() / 60.0, v.value});
            }
        }
        if (points.size() < 2) {
            CgmValue last = values.get(values.size() - 1);
            return last.trend != null ? last.trend : 0;
        }
        double mx = 0;
        double my = 0;
        for (double[] p : points) {
            mx += p[0];
            my += p[1];
        }
        mx /= points.size();
        my /= points.size();
        double num = 0;
        double den = 0;
        for (double[] p : points) {
            num += (p[0] - mx) * (p[1] - my);
            den += (p[0] - mx) * (p[0] - mx);
        }
        return den == 0 ? 0 : num / den;
    }

    // ================================================================ endpoints: patterns

    private Reply patterns(Call call) {
        return json(200, new ArrayList<>(patterns.getOrDefault(call.param("patientId"), Collections.emptyList())));
    }

    private Map<String, Object> pattern(Call call) {
        for (Map<String, Object> pattern : patterns.getOrDefault(call.param("patientId"), Collections.emptyList())) {
            if (call.param("uuid").equals(pattern.get("uuid"))) {
                return pattern;
            }
        }
        return null;
    }

    private Reply focusPattern(Call call) {
        Map<String, Object> pattern = pattern(call);
        if (pattern == null) {
            return error(404, "NotFound", "no pattern " + call.param("uuid"), 3);
        }
        JsonObject body = call.json();
        JsonObject data = body.has("patternData") && body.get("patternData").isJsonObject() ? body.getAsJsonObject("patternData") : body;
        boolean focused = data.has("isFocused") && data.get("isFocused").getAsBoolean();
        if (focused) {
            for (Map<String, Object> other : patterns.get(call.param("patientId"))) {
                other.put("isFocused", false);
            }
        }
        pattern.put("isFocused", focused);
        if (data.has("scheduledTimestamp") && !data.get("scheduledTimestamp").isJsonNull()) {
            pattern.put("scheduledTimestamp", data.get("scheduledTimestamp").getAsString());
        }
        if (data.has("repeatDays") && !data.get("repeatDays").isJsonNull()) {
            pattern.put("repeatDays", data.get("repeatDays").getAsInt());
        }
        if (data.has("setReminder")) {
            pattern.put("setReminder", data.get("setReminder").getAsBoolean());
        }
        pattern.put("lastModified", iso(Instant.now()));
        return noContent();
    }

    private Reply commentPattern(Call call) {
        Map<String, Object> pattern = pattern(call);
        if (pattern == null) {
            return error(404, "NotFound", "no pattern " + call.param("uuid"), 3);
        }
        String date = call.param("date");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> occurrences = (List<Map<String, Object>>) pattern.get("occurrence");
        for (Map<String, Object> occurrence : occurrences) {
            if (sameDay((String) occurrence.get("date"), date)) {
                String comment = firstString(call.json(), "userComment", "note");
                occurrence.put("userComment", comment);
                pattern.put("lastModified", iso(Instant.now()));
                return noContent();
            }
        }
        return error(404, "NotFound", "no occurrence on " + date, 3);
    }

    /** Runs of stored readings outside the pattern's targets on that date, within its period of the day. */
    private List<Map<String, Object>> outOfRangeEvents(String patientId, String date, PatternSpec spec) {
        List<Map<String, Object>> events = new ArrayList<>();
        LocalDate day;
        try {
            day = LocalDate.parse(date.length() >= 10 ? date.substring(0, 10) : date);
        } catch (DateTimeParseException e) {
            return events;
        }
        LocalTime periodStart = parseLocalTime(spec.periodStart, LocalTime.MIN);
        LocalTime periodEnd = parseLocalTime(spec.periodEnd, LocalTime.MAX);
        ZoneId zone = ZoneId.systemDefault();
        Instant runStart = null;
        Instant runEnd = null;
        for (CgmValue v : cgm.getOrDefault(patientId, Collections.emptyList())) {
            ZonedDateTime local = v.timestamp.atZone(zone);
            boolean inPeriod = local.toLocalDate().equals(day)
                    && !local.toLocalTime().isBefore(periodStart) && !local.toLocalTime().isAfter(periodEnd);
            boolean out = inPeriod && (v.value < spec.lowerTarget || v.value > spec.upperTarget);
            if (out) {
                if (runStart == null) {
                    runStart = v.timestamp;
                }
                runEnd = v.timestamp;
            } else if (runStart != null) {
                events.add(map("start", iso(runStart), "end", iso(runEnd)));
                runStart = null;
            }
        }
        if (runStart != null) {
            events.add(map("start", iso(runStart), "end", iso(runEnd)));
        }
        return events;
    }

    // ================================================================ endpoints: devices

    private Reply integrationStatus(Call call) {
        String patientId = call.param("patientId");
        List<CgmValue> values = cgm.getOrDefault(patientId, Collections.emptyList());
        String status = confidencePairing.get(patientId);
        if (status == null) {
            boolean confidence = pairedDevices.getOrDefault(patientId, Collections.emptyList()).stream()
                    .anyMatch(d -> Integer.valueOf(MODEL_CGM_CONFIDENCE).equals(d.get("model")));
            status = confidence ? "success" : "notStarted";
        }
        return json(200, map("lastReceivedDataTimestamp", values.isEmpty() ? "" : iso(values.get(values.size() - 1).timestamp),
                "confidenceFirstTimePairingStatus", status));
    }

    private Reply connectedCgms(Call call) {
        return json(200, pairedDevices.getOrDefault(call.param("patientId"), Collections.emptyList()));
    }

    private Reply pairCgm(Call call) {
        JsonObject body = call.json();
        if (!body.has("model") || !body.has("id")) {
            return error(400, "BadRequest", "model and id are required", 1);
        }
        if (body.get("model").getAsInt() == MODEL_CGM_CONFIDENCE && withoutConfidenceSensor.contains(call.param("patientId"))) {
            return error(409, "Conflict", "no Confidence sensor for the patient", 3);
        }
        storePairing(call.param("patientId"), body.get("model").getAsInt(), body.get("id").getAsString(),
                body.has("metadata") && !body.get("metadata").isJsonNull() ? body.get("metadata").getAsString() : "");
        return noContent();
    }

    private void storePairing(String patientId, int model, String deviceId, String metadata) {
        List<Map<String, Object>> devices = pairedDevices.computeIfAbsent(patientId, k -> new ArrayList<>());
        devices.removeIf(d -> deviceId.equals(d.get("id")) || Integer.valueOf(model).equals(d.get("model")));
        devices.add(map("id", deviceId, "metadata", metadata == null ? "" : metadata, "model", model, "status", 1, "type", 1));
        if (model == MODEL_CGM_CONFIDENCE) {
            confidencePairing.put(patientId, "success");
        }
    }

    private Reply unpairCgm(Call call) {
        String patientId = call.param("patientId");
        String deviceId = call.param("deviceId");
        List<Map<String, Object>> devices = pairedDevices.getOrDefault(patientId, new ArrayList<>());
        boolean removed = deviceId == null ? !devices.isEmpty() : devices.stream().anyMatch(d -> deviceId.equals(d.get("id")));
        if (!removed) {
            return error(404, "NotFound", "no paired CGM", 3);
        }
        if (deviceId == null) {
            devices.clear();
        } else {
            devices.removeIf(d -> deviceId.equals(d.get("id")));
        }
        if (devices.stream().noneMatch(d -> Integer.valueOf(MODEL_CGM_CONFIDENCE).equals(d.get("model")))) {
            confidencePairing.remove(patientId);
        }
        return noContent();
    }

    private Reply notificationDevice(Call call) {
        JsonObject body = call.json();
        String deviceId = firstString(body, "deviceId");
        if (deviceId == null) {
            return error(400, "BadRequest", "deviceId is required", 1);
        }
        boolean enabled = !call.method.equals("DELETE") && (!body.has("enabled") || body.get("enabled").getAsBoolean());
        if (enabled) {
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("enabled", true);
            device.put("deviceId", deviceId);
            device.put("deviceType", firstString(body, "deviceType"));
            device.put("deviceToken", firstString(body, "deviceToken"));
            device.put("accountId", call.user.accountId);
            notificationDevices.put(deviceId, device);
        } else if (notificationDevices.remove(deviceId) == null) {
            return error(404, "NotFound", "device not registered", 3);
        }
        return noContent();
    }

    // ================================================================ endpoints: profile

    private Reply profile(Call call) {
        return json(200, profiles.getOrDefault(call.param("patientId"), new LinkedHashMap<>()));
    }

    private Reply putProfile(Call call) {
        mergeProfile(call.param("patientId"), call.json());
        return noContent();
    }

    /** Keeps the fields of the app's UserProfileResponse; the entity's timezoneOffset is the response's tzoffset. */
    private void mergeProfile(String patientId, JsonObject body) {
        Map<String, Object> profile = profiles.computeIfAbsent(patientId, k -> new LinkedHashMap<>());
        Map<String, Object> fields = GSON.fromJson(body, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            String key = field.getKey().equals("timezoneOffset") ? "tzoffset" : field.getKey();
            Object value = field.getValue();
            if (key.equals("id") || key.equals("identifier") || value == null) {
                continue;
            }
            if (value instanceof Double && ((Double) value) == Math.rint((Double) value)
                    && !key.endsWith("Target")) {
                value = ((Double) value).intValue();
            }
            if (key.equals("notificationSettings") && value instanceof Map && profile.get(key) instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> merged = new LinkedHashMap<>((Map<String, Object>) profile.get(key));
                @SuppressWarnings("unchecked")
                Map<String, Object> update = (Map<String, Object>) value;
                update.forEach((k, v) -> merged.put(k, v instanceof Double && ((Double) v) == Math.rint((Double) v) ? (Object) ((Double) v).intValue() : v));
                value = merged;
            }
            profile.put(key, value);
        }
    }

    // ================================================================ endpoints: reports

    private Reply submitReport(Call call) {
        JsonObject body = call.json();
        JsonObject entry = body.has("reports") && body.get("reports").isJsonObject() ? body.getAsJsonObject("reports") : body;
        Report report = new Report();
        report.id = UUID.randomUUID().toString();
        report.patientId = call.param("patientId");
        report.patientName = firstString(entry, "patientName");
        report.locale = firstString(entry, "locale");
        report.paperSize = entry.has("paperSize") ? entry.get("paperSize").getAsInt() : 0;
        report.types = new ArrayList<>();
        if (entry.has("reportType") && entry.get("reportType").isJsonArray()) {
            entry.getAsJsonArray("reportType").forEach(t -> report.types.add(t.getAsInt()));
        }
        JsonObject interval = entry.has("datesInterval") && entry.get("datesInterval").isJsonObject() ? entry.getAsJsonObject("datesInterval") : new JsonObject();
        report.from = firstString(interval, "from");
        report.to = firstString(interval, "to");
        report.pollsLeft = reportPollsBeforeReady;
        report.lines = reportLines(report);
        reports.put(report.id, report);
        return json(200, map("id", report.id));
    }

    private Reply reportStatus(Call call) {
        Report report = reports.get(call.param("reportId"));
        if (report == null) {
            return error(404, "NotFound", "no report " + call.param("reportId"), 3);
        }
        return json(200, map("id", report.id, "status", report.pollsLeft > 0 ? "IN_PROGRESS" : "COMPLETED"));
    }

    private Reply downloadReport(Call call) {
        Report report = reports.get(call.param("reportId"));
        if (report == null) {
            return error(404, "NotFound", "no report " + call.param("reportId"), 3);
        }
        if (report.pollsLeft > 0) {
            report.pollsLeft--;
            return new Reply(202, null, new byte[0]);
        }
        byte[] pdf = report.pdf();
        String accept = call.headers.getFirst("Accept");
        if (accept != null && accept.contains("application/json")) {
            return json(200, map("data", Base64.getEncoder().encodeToString(pdf)));
        }
        Reply reply = new Reply(200, "application/pdf", pdf);
        reply.headers.put("Content-Disposition", "attachment; filename=\"report-" + report.id + ".pdf\"");
        return reply;
    }

    /** The report's text: the patient's CGM statistics, daily averages, logbook entries and patterns in the interval. */
    private List<String> reportLines(Report report) {
        Instant from = parseTime(report.from);
        Instant to = parseTime(report.to);
        if (to != null && report.to != null && report.to.length() == 10) {
            to = to.plus(Duration.ofDays(1)).minusSeconds(1);
        }
        List<String> lines = new ArrayList<>();
        lines.add("Glucolytics report");
        lines.add("Patient: " + (report.patientName == null ? "" : report.patientName) + " (" + report.patientId + ")");
        lines.add("Period: " + report.from + " - " + report.to);
        lines.add("Report types: " + report.types + "   Locale: " + report.locale);
        lines.add("");
        List<CgmValue> values = new ArrayList<>();
        for (CgmValue v : cgm.getOrDefault(report.patientId, Collections.emptyList())) {
            if ((from == null || !v.timestamp.isBefore(from)) && (to == null || !v.timestamp.isAfter(to))) {
                values.add(v);
            }
        }
        lines.add("CGM readings: " + values.size());
        if (!values.isEmpty()) {
            double sum = 0;
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            int below = 0;
            int above = 0;
            for (CgmValue v : values) {
                sum += v.value;
                min = Math.min(min, v.value);
                max = Math.max(max, v.value);
                below += v.value < HYPO ? 1 : 0;
                above += v.value > HYPER ? 1 : 0;
            }
            double mean = sum / values.size();
            int n = values.size();
            lines.add(String.format(Locale.ROOT, "Average glucose: %.1f mg/dL   Minimum: %.0f   Maximum: %.0f", mean, min, max));
            lines.add(String.format(Locale.ROOT, "Time below range (<70): %.1f%%   In range (70-180): %.1f%%   Above range (>180): %.1f%%",
                    100.0 * below / n, 100.0 * (n - below - above) / n, 100.0 * above / n));
            lines.add(String.format(Locale.ROOT, "Glucose management indicator: %.1f%%", 3.31 + 0.02392 * mean));
            lines.add("");
            lines.add("Daily averages:");
            Map<LocalDate, double[]> days = new TreeMap<>();
            for (CgmValue v : values) {
                double[] acc = days.computeIfAbsent(v.timestamp.atZone(ZoneId.systemDefault()).toLocalDate(), k -> new double[3]);
                acc[0] += v.value;
                acc[1]++;
                acc[2] += v.value < HYPO ? 1 : 0;
            }
            days.forEach((day, acc) -> lines.add(String.format(Locale.ROOT, "  %s  %.1f mg/dL  (%d readings, %d below 70)", day, acc[0] / acc[1], (int) acc[1], (int) acc[2])));
        }
        lines.add("");
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> entry : logbook.getOrDefault(report.patientId, Collections.emptyList())) {
            Instant time = parseTime((String) entry.get("timestamp"));
            if ((from == null || !time.isBefore(from)) && (to == null || !time.isAfter(to))) {
                entries.add(entry);
            }
        }
        entries.sort(Comparator.comparing(e -> (String) e.get("timestamp")));
        lines.add("Logbook entries: " + entries.size());
        for (Map<String, Object> entry : entries) {
            StringBuilder line = new StringBuilder("  ").append(entry.get("timestamp"));
            appendValue(line, entry, "bgmData", "value", " BG ", " mg/dL");
            appendValue(line, entry, "mealData", "estimatedCarbs", " carbs ", " g");
            appendValue(line, entry, "bolusInsulinData", "value", " bolus ", " U");
            appendValue(line, entry, "basalInsulinData", "value", " basal ", " U");
            appendValue(line, entry, "notesData", "notes", " note: ", "");
            lines.add(line.toString());
        }
        List<Map<String, Object>> patientPatterns = patterns.getOrDefault(report.patientId, Collections.emptyList());
        if (!patientPatterns.isEmpty()) {
            lines.add("");
            lines.add("Patterns: " + patientPatterns.size());
            for (Map<String, Object> p : patientPatterns) {
                lines.add("  " + p.get("patternPeriodName") + " " + p.get("patternPeriodStart") + "-" + p.get("patternPeriodEnd")
                        + " code " + p.get("patternCode") + ", " + ((List<?>) p.get("occurrence")).size() + " occurrences");
            }
        }
        return lines;
    }

    private static void appendValue(StringBuilder line, Map<String, Object> entry, String group, String field, String prefix, String suffix) {
        Object data = entry.get(group);
        if (data instanceof Map && ((Map<?, ?>) data).get(field) != null) {
            line.append(prefix).append(((Map<?, ?>) data).get(field)).append(suffix);
        }
    }

    // ================================================================ endpoints: configuration, support, monitoring

    private Reply mandatoryUpdates(Call call) {
        String appId = call.query("appId");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> entry : mandatoryUpdates) {
            Object entryApp = entry.get("appId");
            if (entryApp == null || appId == null || entryApp.equals(appId)) {
                result.add(map("selector", entry.get("selector"), "configuration", entry.get("configuration")));
            }
        }
        return json(200, result);
    }

    private Reply supportCountries(Call call) {
        return json(200, map("supportCountries", supportCountries));
    }

    private Reply userMonitoring(Call call) {
        Map<String, Object> record = GSON.fromJson(call.json(), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        record.put("accountId", call.user.accountId);
        userMonitoring.add(record);
        return noContent();
    }

    // ================================================================ CGM simulator web login

    private Reply simulatorPage(Call call) {
        return html(200, simulatorForm(call.query("token"), null));
    }

    private Reply simulatorLogin(Call call) {
        Map<String, String> form = decodeForm(call.body == null ? "" : call.body);
        String token = form.get("token");
        if (token == null || token.isEmpty()) {
            token = call.query("token");
        }
        if (token == null && call.accessToken != null) {
            token = call.accessToken;
        }
        AccessToken access = token == null ? null : accessTokens.get(bearer(token));
        User user = access != null && access.expiresAt.isAfter(Instant.now()) ? users.get(access.accountId) : null;
        if (user == null) {
            return html(401, simulatorForm(token, "Your session has expired. Sign in to the app again."));
        }
        String username = form.getOrDefault("username", "").trim();
        if (username.isEmpty() || form.getOrDefault("password", "").isEmpty()) {
            return html(200, simulatorForm(token, "Enter the simulator's user name and password."));
        }
        storePairing(user.fhirId, MODEL_CGM_SIMULATOR, "simulator-" + username, username);
        String prefix = call.path.substring(0, call.path.length() - SIMULATOR_LOGIN.length() - (call.path.endsWith("/") ? 1 : 0));
        Reply reply = new Reply(302, "text/html; charset=utf-8", new byte[0]);
        reply.headers.put("Location", call.origin + prefix + OIDC_SUCCESS + "?status=200");
        return reply;
    }

    private Reply oidcSuccess(Call call) {
        return html(200, "<!DOCTYPE html><html><head><title>CGM simulator</title></head><body><p>Status "
                + escapeHtml(String.valueOf(call.query("status"))) + ": the CGM simulator is paired.</p></body></html>");
    }

    private static String simulatorForm(String token, String message) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>CGM simulator</title></head><body><h1>CGM simulator</h1>"
                + (message == null ? "" : "<p class=\"error\">" + escapeHtml(message) + "</p>")
                + "<form method=\"post\" action=\"\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + escapeHtml(token == null ? "" : token) + "\">"
                + "<label>User name <input name=\"username\" autocomplete=\"username\"></label>"
                + "<label>Password <input name=\"password\" type=\"password\" autocomplete=\"current-password\"></label>"
                + "<button type=\"submit\">Log in and pair</button></form></body></html>";
    }

    // ================================================================ helpers

    private User user(String accountId) {
        User user = users.get(accountId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + accountId + " (addUser first)");
        }
        return user;
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(int status, String body) {
        return new Reply(status, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply noContent() {
        return new Reply(204, null, null);
    }

    /** The app's NetworkErrorData: name, message, detailCode. */
    private static Reply error(int status, String name, String message, int detailCode) {
        return json(status, errorBody(name, message, detailCode));
    }

    private static Map<String, Object> errorBody(String name, String message, int detailCode) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("name", name);
        body.put("message", message);
        body.put("detailCode", detailCode);
        return body;
    }

    private static Reply oidcError(String code, String description) {
        Map<String, Object> body = errorBody("BadRequest", description, 2);
        body.put("error", code);
        body.put("error_description", description);
        return json(400, body);
    }

    private static String bearer(String header) {
        if (header == null) {
            return null;
        }
        String value = header.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            value = value.substring(7).trim();
        }
        return value.isEmpty() ? null : value;
    }

    private static String firstString(JsonObject object, String... names) {
        for (String name : names) {
            JsonElement element = object.get(name);
            if (element != null && element.isJsonPrimitive()) {
                return element.getAsString();
            }
        }
        return null;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A deep copy of stored maps and lists, so that callers can't change the server's state. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<Object, Object> result = new LinkedHashMap<>();
            ((Map<Object, Object>) value).forEach((k, v) -> result.put(k, copy(v)));
            return (T) result;
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            ((List<Object>) value).forEach(v -> result.add(copy(v)));
            return (T) result;
        }
        return value;
    }

    private static String iso(Instant instant) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(instant.atOffset(ZoneOffset.UTC));
    }

    /** ISO instant / offset / zoned / local date-time / date (system zone), or epoch seconds or millis. */
    static Instant parseTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String s = text.trim();
        for (int attempt = 0; attempt < 2; attempt++) {
            try {
                return OffsetDateTime.parse(s).toInstant();
            } catch (DateTimeParseException ignored) {
                // next format
            }
            try {
                return ZonedDateTime.parse(s).toInstant();
            } catch (DateTimeParseException ignored) {
                // next format
            }
            try {
                return OffsetDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z")).toInstant();
            } catch (DateTimeParseException ignored) {
                // next format
            }
            try {
                return LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant();
            } catch (DateTimeParseException ignored) {
                // next format
            }
            try {
                return LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toInstant();
            } catch (DateTimeParseException ignored) {
                // next format
            }
            if (s.matches("\\d{9,13}")) {
                long value = Long.parseLong(s);
                return value > 100_000_000_000L ? Instant.ofEpochMilli(value) : Instant.ofEpochSecond(value);
            }
            s = s.replace(' ', '+'); // a '+' of an offset that was not encoded in the query
        }
        return null;
    }

    private static LocalTime parseLocalTime(String text, LocalTime fallback) {
        try {
            return LocalTime.parse(text);
        } catch (RuntimeException e) {
            Instant instant = parseTime(text);
            return instant == null ? fallback : instant.atZone(ZoneId.systemDefault()).toLocalTime();
        }
    }

    private static boolean sameDay(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        return a.length() >= 10 && b.length() >= 10 && a.substring(0, 10).equals(b.substring(0, 10));
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private static double round(double value, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(value * scale) / scale;
    }

    private static String randomToken(String prefix) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return prefix + "-" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, String> decodeForm(String text) {
        Map<String, String> result = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    private static String decode(String pathPart) {
        return URLDecoder.decode(pathPart.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> headerMap(Headers headers) {
        Map<String, String> result = new LinkedHashMap<>();
        headers.forEach((k, v) -> result.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String escapeHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ================================================================ records

    private static final class User {
        final String accountId;
        final String fhirId;
        final String firstName;
        final String lastName;
        final String email;
        final String countryCode;
        Boolean visible;

        User(String accountId, String fhirId, String firstName, String lastName, String email, String countryCode) {
            this.accountId = accountId;
            this.fhirId = fhirId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.countryCode = countryCode;
        }
    }

    private static final class AccessToken {
        final String accountId;
        Instant expiresAt;

        AccessToken(String accountId, Instant expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class CgmValue {
        final Instant timestamp;
        final double value;
        final Double trend;
        final int datasource;

        CgmValue(Instant timestamp, double value, Double trend, int datasource) {
            this.timestamp = timestamp;
            this.value = value;
            this.trend = trend;
            this.datasource = datasource;
        }
    }

    private static final class Report {
        String id;
        String patientId;
        String patientName;
        String locale;
        int paperSize;
        List<Integer> types;
        String from;
        String to;
        int pollsLeft;
        List<String> lines;

        byte[] pdf() {
            return ReportPdf.write("Glucolytics report " + id, lines, paperSize == 1);
        }
    }

    private static final class Fault {
        final String pathPart;
        final int status;
        final int detailCode;

        Fault(String pathPart, int status, int detailCode) {
            this.pathPart = pathPart;
            this.status = status;
            this.detailCode = detailCode;
        }
    }
}
