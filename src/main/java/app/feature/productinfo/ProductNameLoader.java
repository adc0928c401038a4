package app.feature.productinfo;

import com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel;

import ao.o_2;

import app.user.UserInfoEntity;

import userdata.ConfigSource;

import el.z_2;

import il.d_2;

import kl.e_2;

import kl.i_2;

import ko.d0_2;

import app.functions.p_2;

@e_2(c = "com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel$onViewCreated$1$1", f = "ProductInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProductNameLoader extends i_2 implements p_2 {
    public final rl.z_2<String> state;
    public final ProductInfoViewModel viewModel;

    public ProductNameLoader(rl.z_2<String> state, ProductInfoViewModel viewModel, d_2<? super ProductNameLoader> continuation) {
        super(2, (d_2) continuation);

        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final d_2<z_2> e(Object obj, d_2<?> continuation) {
        return (d_2<z_2>) (d_2) new ProductNameLoader(state, viewModel, (d_2) continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ProductNameLoader) (Object) e((d0_2) obj, (d_2) obj2)).m(z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        String str;
        String countryCode = null;
        jl.a_2 coroutineSuspended = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        ProductInfoUseCasesData productInfoUseCasesData = viewModel.repository;
        ConfigSource configSource2 = productInfoUseCasesData.userInfoUseCase;
        String id = productInfoUseCasesData.fhirIdUseCase.profile.getId();
        if (id != null) {
            str = id;
        } else {
            str = "";
        }
        UserInfoEntity userInfo = configSource2.getUserInfo(str);
        if (userInfo != null) {
            countryCode = userInfo.countryCode;
        }
        this.state.d = countryCode != null ? countryCode : "";
        return z_2.a;
    }
}
