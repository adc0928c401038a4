package app.prediction2;

import app.functions.l_2;
import app.network.result.NetworkErrorType;
import app.network.result.NetworkResult;
import app.network.result.ValueSupplier;
import com.google.gson.JsonParseException;
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of {@link PredictionBase#predict}: runs the repository's request block in the context
 * predict chose; a response body that can't be decoded is reported ("BodyFailedToDecode") and
 * answered with an unknown error.
 */
public final class FetchDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final l_2 $block;
    public final PredictionBase<Object, ValueSupplier<Object>> this$0;
    public int label;

    public FetchDataCoroutine(l_2 block, PredictionBase<Object, ValueSupplier<Object>> predictionBase, Continuation<? super FetchDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$block = block;
        this.this$0 = predictionBase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchDataCoroutine(this.$block, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.$block.invoke(this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return result;
        } catch (JsonParseException e) {
            PredictionBase.reportDecodeFailure(this.this$0, e);
            return new NetworkResult.FailureData(new NetworkErrorType.UnknownData(new NetworkErrorData(), String.valueOf(e.getMessage())));
        }
    }
}
