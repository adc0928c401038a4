/*
 * Callback that takes a selected string, sets it as the dropdown view's selected item and returns
 * Unit.
 */
package focus.async;

import com.lanvotor.glucolytics.core.uicomponents.input.dropdown.DropdownView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropdownSelectAction extends Lambda implements Function1 {
    public final DropdownView view;

    public DropdownSelectAction(DropdownView dropdownView) {
        super(1);
        this.view = dropdownView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws NullPointerException here, before the dropdown is changed.
        Intrinsics.checkNotNullParameter(it, "it");
        this.view.setSelectedItem(it);
        return Unit.INSTANCE;
    }
}
