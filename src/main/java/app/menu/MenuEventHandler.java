/*
 * Click handler bound to a MenuViewModel as its receiver. It turns a tapped menu item into a
 * navigation event, wraps it in an EventWrapper and posts it on the view model's navigationEvents
 * LiveData.
 */
package app.menu;

import app.adapter.ListItemModel;

import androidx.lifecycle.MutableLiveData;

import app.flow.ResultState;

import app.functions.l_2;

import app.navigation.EventWrapper;

import com.lanvotor.glucolytics.feature.menu.presentation.MenuViewModel;

import kotlin.Unit;

import rl.Intrinsics;
import rl.k_2;

public final class MenuEventHandler extends k_2 implements l_2 {
    @Override
    public final Object i(Object value) {
        ListItemModel.ListItemPresentation item = (ListItemModel.ListItemPresentation) value;
        Intrinsics.f(item, "p0");
        MenuViewModel viewModel = (MenuViewModel) this.receiver;
        viewModel.getClass();
        // The tapped item is checked against the fourth entry of the filtered menu list. That list
        // must hold at least four items, or get(3) throws IndexOutOfBoundsException.
        boolean isSelected = Intrinsics.a(item, viewModel.filterMenuItems(viewModel.menuItems).get(3));
        MutableLiveData navigationEvents = viewModel.navigationEvents;
        if (isSelected) {
            ResultState state = viewModel.connectionRepository.getCurrent();
            state.getClass();
            // NavigateUp is posted only for that item and only when the connection state is not
            // loading. Every other case falls through and posts NavigationData carrying the item.
            if (!(state instanceof ResultState.LoadingState)) {
                navigationEvents.setValue(new EventWrapper<>(MenuViewModel.MenuEvent.NavigateUp.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        navigationEvents.setValue(new EventWrapper<>(new MenuViewModel.MenuEvent.NavigationData(item)));
        return Unit.INSTANCE;
    }

    public MenuEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
