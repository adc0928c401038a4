/*
 * Holds the main menu screen's fixed list of entries and the two LiveData channels the view
 * observes. The list is built once in the constructor as section headers followed by tappable
 * entries, each tied to a view id, a string resource and, for entries, an icon. filterMenuItems
 * trims a given list according to the clinical-studies gate and the account client's enabled flag,
 * reading both on every call. Taps are routed to a new MenuEventHandler built with this view model
 * as receiver.
 */
package com.lanvotor.glucolytics.feature.menu.presentation;

import app.adapter.ListItemModel;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.roche.smartguide.predict.eu.R;

import dn.i_2;

import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;

import files.ContentUriReader;

import app.flow.StateSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.EventWrapper;

import app.menu.MenuEventHandler;

import app.services.ServiceLocator;

public final class MenuViewModel extends ViewModel {
    public final ServiceHolder accountProvider;
    public final AnalyticsTracker analyticsTracker;
    public final StateSource connectionRepository;
    public final ContentUriReader menuRepository;
    public final FeatureGate featureToggle;
    public final ServiceLocator localStorage;
    /**
     * Order matters: filterMenuItems removes the final element, which in this list is the contact
     * entry.
     */
    public final List<ListItemModel> menuItems;
    /**
     * Not set by the constructor, so it holds no value until a ContentData is posted.
     */
    public final MutableLiveData<MenuState> menuState;
    public final MutableLiveData<EventWrapper<MenuEvent>> navigationEvents;

    public MenuViewModel(ContentUriReader menuRepository, StateSource connectionRepository, FeatureGate featureToggle, ServiceHolder accountProvider, AnalyticsTracker analyticsTracker, ServiceLocator localStorage) {
        this.menuRepository = menuRepository;
        this.connectionRepository = connectionRepository;
        this.featureToggle = featureToggle;
        this.accountProvider = accountProvider;
        this.analyticsTracker = analyticsTracker;
        this.localStorage = localStorage;
        // Twelve items: four SectionItem headers (device, app settings, other, help), each
        // followed by its ListItemPresentation entries, eight entries in all, from connections to
        // contact.
        this.menuItems = i_2.Y(new ListItemModel[]{new ListItemModel.SectionItem(R.id.deviceSection, R.string.menu_device_header_title), new ListItemModel.ListItemPresentation(R.id.braneViaMenu, R.drawable.ic_connections, R.string.menu_connections_title), new ListItemModel.SectionItem(R.id.appSettingsSection, R.string.menu_app_settings_header_title), new ListItemModel.ListItemPresentation(R.id.profileMenu, R.drawable.ic_profile, R.string.account_title), new ListItemModel.ListItemPresentation(R.id.notificationSettingsMenu, R.drawable.ic_notification_settings, R.string.notification_settings_title), new ListItemModel.SectionItem(R.id.otherSection, R.string.app_other), new ListItemModel.ListItemPresentation(R.id.exportReportMenu, R.drawable.ic_menu_export_document, R.string.exportReport_title), new ListItemModel.SectionItem(R.id.helpSection, R.string.menu_help), new ListItemModel.ListItemPresentation(R.id.usersManualMenu, R.drawable.ic_help, R.string.menu_users_manual_header_title), new ListItemModel.ListItemPresentation(R.id.productInfoMenu, R.drawable.ic_information, R.string.menu_product_info_header_title), new ListItemModel.ListItemPresentation(R.id.softwareLicensesMenu, R.drawable.ic_softwarelicenses, R.string.settings_licenses), new ListItemModel.ListItemPresentation(R.id.contactMenu, R.drawable.ic_contactus, R.string.contact_header_title)});
        this.menuState = new MutableLiveData<>();
        this.navigationEvents = new MutableLiveData<>();
    }

    // Drops the last menu entry when both flags are set.
    public final List<ListItemModel> filterMenuItems(List<? extends ListItemModel> list) {
        // Both flags are read at call time, so two calls can return different lists if a flag
        // changes in between.
        boolean clinicalStudiesEnabled = this.featureToggle.isClinicalStudiesEnabled();
        boolean active = this.accountProvider.client.isEnabled();
        // Example: with the 12-item list and both flags true, subList(0, 11) omits the contact
        // entry. The result is a view backed by the argument, not a copy. An empty list with both
        // flags true makes subList(0, -1) throw IndexOutOfBoundsException.
        return clinicalStudiesEnabled && active ? (List<ListItemModel>) list.subList(0, list.size() - 1) : (List<ListItemModel>) list;
    }

    // A menu entry was tapped: its body is MenuEventHandler (the decompiled reference to this method).
    public final void onItemClicked(ListItemModel.ListItemPresentation item) {
        // A new handler is built for every tap, with this view model as its receiver, and is then
        // given the tapped entry.
        new MenuEventHandler(1, this, MenuViewModel.class, "onItemClicked", "onItemClicked(Lapp/adapter/ListItemModel$ListItemPresentation;)V", 0).i(item);
    }

    /**
     * Events for the view: NavigationData carries the tapped entry, while Dismiss and NavigateUp
     * are data-less singletons.
     */
    public static abstract class MenuEvent {

        public static final class NavigationData extends MenuEvent {
            public final ListItemModel.ListItemPresentation listItemPresentation;

            public NavigationData(ListItemModel.ListItemPresentation listItemPresentation) {
                this.listItemPresentation = listItemPresentation;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigationData)) {
                    return false;
                }
                final NavigationData other = (NavigationData) obj;
                return Intrinsics.areEqual(this.listItemPresentation, other.listItemPresentation);
            }

            @Override
            public final int hashCode() {
                // Dereferences the entry, so a NavigationData must hold a non-null item before it
                // is hashed.
                return this.listItemPresentation.hashCode();
            }

            @Override
            public final String toString() {
                return "NavigationData(listItemPresentation=" + this.listItemPresentation + ")";
            }
        }

        public static final class Dismiss extends MenuEvent {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        // The account entry while offline: the menu shows the offline screen.
        public static final class NavigateUp extends MenuEvent {
            public static final NavigateUp INSTANCE = new NavigateUp();
        }
    }

    public static abstract class MenuState {

        /**
         * The title is always the menu header string, so two ContentData are equal exactly when
         * their lists are equal.
         */
        public static final class ContentData extends MenuState {
            public final List<ListItemModel> menuList;
            public final int titleResourceId;

            public ContentData(List menuList) {
                this.menuList = menuList;
                this.titleResourceId = R.string.menu_header_title;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ContentData)) {
                    return false;
                }
                final ContentData other = (ContentData) obj;
                if (!Intrinsics.areEqual(this.menuList, other.menuList)) {
                    return false;
                }
                return this.titleResourceId == other.titleResourceId;
            }

            @Override
            public final int hashCode() {
                // Combines the two hashes the 31-based way: the list's hash times 31 plus the
                // title id's hash.
                return Integer.hashCode(this.titleResourceId) + (this.menuList.hashCode() * 31);
            }

            @Override
            public final String toString() {
                return "ContentData(menuList=" + this.menuList + ", titleResourceId=" + this.titleResourceId + ")";
            }
        }
    }
}
