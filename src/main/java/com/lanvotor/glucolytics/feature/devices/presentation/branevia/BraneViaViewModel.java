/*
 * Holds the content and navigation state of the device-pairing screen's CGM section. The
 * constructor stores four collaborators and creates two LiveData holders: one for screen content
 * and one for one-shot navigation events wrapped in EventWrapper. Screen content is a ContentData
 * list that starts with the shared section title, followed by the confidence item either unpaired
 * or paired. buildDefaultContent gives the unpaired form, and EmitContentCoroutine chooses between
 * the forms from the user's first stored CGM device. Taps on a list item reach navigationEvents
 * through a PairDeviceClickHandler bound to this view model.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia;

import app.services.ServiceLocator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.navigation.EventWrapper;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem.ListItemData;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem.SectionTitleData;

import dn.CoroutineBuildersKt;

import fl.ListsKt;

import java.util.ArrayList;
import java.util.List;

import rl.Intrinsics;

import app.glucose.PatientRepositoryHolder;

import app.presentation2.ProfileHolder;

import config.BuildConfigProvider;

public final class BraneViaViewModel extends ViewModel {

    /**
     * Created once per view model and reused as the first entry of every content list.
     */
    public final SectionTitleData cgmSectionTitle;

    public final ServiceLocator configProvider;

    public final BuildConfigProvider analyticsTracker;

    public final PatientRepositoryHolder deviceRepository;
    /**
     * Each value wraps a NavigationData naming the tapped item.
     */
    public final MutableLiveData<EventWrapper<NavigationEvent>> navigationEvents;

    public final MutableLiveData<ContentUiState> uiState;

    public final ProfileHolder userSession;

    /**
     * Built unpaired, and paired lists use a copy from ListItemData.asPaired. Its fields are
     * final, so this instance never changes.
     */
    public final ListItemData confidenceItem = new ListItemData(R.id.pairCgmConfidence, R.drawable.ic_cgm_confidence, R.string.braneVia_confidenceCGM, false);

    public static abstract class ContentUiState {

        public static final class ContentData extends ContentUiState {
            public final List<PairDeviceItem> content;
            /**
             * Always menu_connections_title, so whether two ContentData objects are equal depends
             * only on their item lists.
             */
            public final int titleResourceId;

            public ContentData(ArrayList arrayList) {
                this.content = arrayList;
                this.titleResourceId = R.string.menu_connections_title;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ContentData)) {
                    return false;
                }
                ContentData contentData = (ContentData) obj;
                // List equality compares items in order, so the same items in a different order
                // make a different state.
                return Intrinsics.areEqual(this.content, contentData.content) && this.titleResourceId == contentData.titleResourceId;
            }

            public final int hashCode() {
                return Integer.hashCode(this.titleResourceId) + (this.content.hashCode() * 31);
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("ContentData(content=");
                sb.append(this.content);
                sb.append(", titleResourceId=");
                sb.append(this.titleResourceId);
                sb.append(")");
                return sb.toString();
            }
        }
    }

    public static abstract class NavigationEvent {

        public static final class NavigationData extends NavigationEvent {

            public final ListItemData deviceItemPresentation;

            public NavigationData(ListItemData listItemData) {
                // The tapped item must be present, and a null argument is rejected here.
                Intrinsics.checkNotNullParameter(listItemData, "deviceItemPresentation");
                this.deviceItemPresentation = listItemData;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigationData)) {
                    return false;
                }
                return Intrinsics.areEqual(this.deviceItemPresentation, ((NavigationData) obj).deviceItemPresentation);
            }

            public final int hashCode() {
                return this.deviceItemPresentation.hashCode();
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("NavigationData(deviceItemPresentation=");
                sb.append(this.deviceItemPresentation);
                sb.append(")");
                return sb.toString();
            }
        }
    }

    public BraneViaViewModel(PatientRepositoryHolder patientRepositoryHolder, ProfileHolder profileHolder, ServiceLocator serviceLocator, BuildConfigProvider buildConfigProvider) {
        this.deviceRepository = patientRepositoryHolder;
        this.userSession = profileHolder;
        this.configProvider = serviceLocator;
        this.analyticsTracker = buildConfigProvider;
        MutableLiveData<ContentUiState> b0_2Var = new MutableLiveData<>();
        this.uiState = b0_2Var;
        MutableLiveData<EventWrapper<NavigationEvent>> b0_2Var2 = new MutableLiveData<>();
        this.navigationEvents = b0_2Var2;
        // Carries no per-instance data, so it equals every other SectionTitleData.
        this.cgmSectionTitle = new SectionTitleData();
    }

    // Content with the CGM section title and the unpaired confidence item.
    public static final ContentUiState.ContentData buildDefaultContent(BraneViaViewModel braneViaViewModel) {
        BuildConfigProvider buildConfigProvider = braneViaViewModel.analyticsTracker;
        buildConfigProvider.getConfiguration();
        // The title always comes first and the confidence item second, and the list holds exactly
        // these two entries.
        return new ContentUiState.ContentData(ListsKt.plus(CoroutineBuildersKt.listOf(braneViaViewModel.cgmSectionTitle), braneViaViewModel.confidenceItem));
    }
}
