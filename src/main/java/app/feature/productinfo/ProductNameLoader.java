/*
 * Looks up the current user's country code for ProductInfoViewModel and stores it in an ObjectRef
 * that the caller shares. h builds a fresh instance through e and runs m on it. m takes the
 * profile id from the view model's repository, fetches the user info for that id, and writes the
 * country code into state.element. m returns Unit, so the caller reads the result from its
 * ObjectRef.
 */
package app.feature.productinfo;

import com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel;

import ao.o_2;

import app.user.UserInfoEntity;

import config.ConfigSource;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kl.e_2;

import kl.i_2;

import kotlinx.coroutines.CoroutineScope;

import app.functions.p_2;

@e_2(c = "com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel$onViewCreated$1$1", f = "ProductInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProductNameLoader extends i_2 implements p_2 {
    // Shared with the caller. m overwrites element with the country code or an empty string, never
    // with null.
    public final kotlin.jvm.internal.Ref.ObjectRef<String> state;
    public final ProductInfoViewModel viewModel;

    public ProductNameLoader(kotlin.jvm.internal.Ref.ObjectRef<String> state, ProductInfoViewModel viewModel, Continuation<? super ProductNameLoader> continuation) {
        super(2, (Continuation) continuation);

        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        // The first argument is ignored. The copy shares the same state and viewModel, so its
        // writes reach the caller's ObjectRef.
        return (Continuation<Unit>) (Continuation) new ProductNameLoader(state, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ProductNameLoader) (Object) e((CoroutineScope) obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        String str;
        String countryCode = null;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        ProductInfoUseCasesData productInfoUseCasesData = viewModel.repository;
        ConfigSource configSource2 = productInfoUseCasesData.userInfoUseCase;
        String id = productInfoUseCasesData.fhirIdUseCase.profile.getId();
        // A missing profile id falls back to an empty string, so getUserInfo is still called
        // rather than skipped.
        if (id != null) {
            str = id;
        } else {
            str = "";
        }
        UserInfoEntity userInfo = configSource2.getUserInfo(str);
        if (userInfo != null) {
            countryCode = userInfo.countryCode;
        }
        // A null user info and a null country code both end up as an empty string.
        this.state.element = countryCode != null ? countryCode : "";
        return Unit.INSTANCE;
    }
}
