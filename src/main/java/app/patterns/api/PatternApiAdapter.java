/*
 * Wraps another PatternApi and forwards each of its three calls to it unchanged. Every argument,
 * including the coroutine Continuation, is passed straight through, and the delegate's result is
 * returned as it is. The adapter adds no behaviour of its own, so any header, retry or error
 * handling happens in the wrapped api.
 */
package app.patterns.api;

import com.lanvotor.glucolytics.core.network.data.patterns.model.PatternResponseData;
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData;
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import app.network.patterns.PatternApi;

import app.network.result.NoContentResponseData;

public final class PatternApiAdapter implements PatternApi {

    /**
     * The delegate that receives every call; the adapter keeps no other state.
     */
    public final PatternApi api;

    public PatternApiAdapter(PatternApi api) {
        this.api = api;
    }


    /**
     * The Object return follows Kotlin's suspend calling convention: it is either the finished
     * Response or the coroutine suspension marker. Returning the delegate's value untouched keeps
     * that contract intact.
     */
    @Override
    public Object getPatterns(
            String lang,
            String region,
            String format,
            String timestamp,
            Continuation<? super Response<List<PatternResponseData>>> cont
    ) {
        return api.getPatterns(lang, region, format, timestamp, cont);
    }

    @Override
    public Object postFocusedPattern(
            String lang,
            String bundId,
            String id,
            String categ,
            PutFocusedPatternData body,
            Continuation<? super Response<NoContentResponseData>> cont
    ) {
        return api.postFocusedPattern(lang, bundId, id, categ, body, cont);
    }

    @Override
    public Object postUserComment(
            String lang,
            String userId,
            String patId,
            String sent,
            String timest,
            PutUserCommentData body,
            Continuation<? super Response<NoContentResponseData>> cont
    ) {
        return api.postUserComment(lang, userId, patId, sent, timest, body, cont);
    }


}
