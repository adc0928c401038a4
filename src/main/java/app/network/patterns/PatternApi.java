package app.network.patterns;

import app.network.result.NoContentResponseData;
import app.retrofit.Result;

import com.lanvotor.glucolytics.core.network.data.patterns.model.PatternResponseData;
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData;
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData;

import coroutines.Continuation;

import java.util.List;

public interface PatternApi {
    Object postUserComment(String tokenType, String accessToken, String userId, String patternId, String idempotencyKey, PutUserCommentData putUserCommentData, Continuation<? super Result<NoContentResponseData>> continuation);

    Object postFocusedPattern(String tokenType, String accessToken, String userId, String patternId, PutFocusedPatternData putFocusedPatternData, Continuation<? super Result<NoContentResponseData>> continuation);

    Object getPatterns(String tokenType, String accessToken, String userId, String patternType, Continuation<? super Result<List<PatternResponseData>>> continuation);
}
