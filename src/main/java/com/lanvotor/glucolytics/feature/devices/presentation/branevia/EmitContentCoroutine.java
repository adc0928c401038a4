/*
 * Builds the pairing screen's content from the current user's stored CGM devices and returns it as
 * the coroutine's result. The view model captured at construction supplies the user id, the device
 * repository, the section title and the confidence item. create copies it into a new instance, and
 * invoke runs that instance with Unit. Only the first stored device is examined, and its status
 * decides whether the confidence item is shown as paired.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia;

import ao.CoroutineUtils;

import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem.ListItemData;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem.SectionTitleData;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.BraneViaViewModel.ContentUiState;

import dn.CoroutineBuildersKt;

import app.cgm.ConnectedCgmEntity;

import kotlin.Unit;

import fl.ListsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kl.DebugMetadata;
import kl.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.functions.BinaryFunction;

import config.BuildConfigProvider;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.devices.presentation.branevia.BraneViaViewModel$emitContent$2", f = "BraneViaViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmitContentCoroutine extends SuspendLambda implements BinaryFunction {
    public final BraneViaViewModel this$0;

    public EmitContentCoroutine(BraneViaViewModel braneViaViewModel, Continuation<? super EmitContentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = braneViaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmitContentCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitContentCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        BraneViaViewModel braneViaViewModel = this.this$0;
        String userId = braneViaViewModel.userSession.profile.getUserId();
        // A missing user id is replaced with an empty string, so the device lookup always receives
        // a non-null id.
        if (userId == null) {
            userId = "";
        }
        ConnectedCgmEntity connectedCgmEntity = (ConnectedCgmEntity) ListsKt.firstOrNull(braneViaViewModel.deviceRepository.dataSource.getCgmDevices(userId));
        // If the user has no stored device, the result is the default, unpaired content.
        if (connectedCgmEntity == null) {
            return BraneViaViewModel.buildDefaultContent(braneViaViewModel);
        }
        // The mapping depends on the declaration order of the status enum, so reordering its
        // constants changes which branch runs.
        int ordinal = connectedCgmEntity.status.ordinal();
        BuildConfigProvider buildConfigProvider = braneViaViewModel.analyticsTracker;
        SectionTitleData sectionTitleData = braneViaViewModel.cgmSectionTitle;
        ListItemData listItemData = braneViaViewModel.confidenceItem;
        // A status at position 0 gives the same list as the default, with the item unpaired.
        if (ordinal == 0) {
            buildConfigProvider.getConfiguration();
            return new ContentUiState.ContentData(ListsKt.plus(CoroutineBuildersKt.listOf(sectionTitleData), listItemData));
        }
        // A status at position 1 swaps in a paired copy of the item. Such a device gives [section
        // title, confidence item with isPaired true].
        if (ordinal == 1) {
            buildConfigProvider.getConfiguration();
            return new ContentUiState.ContentData(ListsKt.plus(CoroutineBuildersKt.listOf(sectionTitleData), ListItemData.asPaired(listItemData)));
        }
        // Any other status falls back to the default content.
        return BraneViaViewModel.buildDefaultContent(braneViaViewModel);
    }
}
