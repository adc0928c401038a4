package app.network.patterns;

import app.network.result.NoContentResponseData;
import retrofit2.Response;

import com.lanvotor.glucolytics.core.network.data.patterns.model.PatternResponseData;
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData;
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface PatternApi {
    Object postUserComment(String tokenType, String accessToken, String userId, String patternId, String idempotencyKey, PutUserCommentData putUserCommentData, Continuation<? super Response<NoContentResponseData>> continuation);

    Object postFocusedPattern(String tokenType, String accessToken, String userId, String patternId, PutFocusedPatternData putFocusedPatternData, Continuation<? super Response<NoContentResponseData>> continuation);

    Object getPatterns(String tokenType, String accessToken, String userId, String patternType, Continuation<? super Response<List<PatternResponseData>>> continuation);
}
