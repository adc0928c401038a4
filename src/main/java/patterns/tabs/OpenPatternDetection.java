/*
 * Click action that navigates from a given InfoCardView to the pattern detection navigation
 * destination. It uses the navigator of the PatternsTabFragment stored in the viewModel field.
 */
package patterns.tabs;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.uicomponents.cardview.InfoCardView;

import app.functions.NullaryFunction;
import app.navigation.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import rl.Lambda;

public final class OpenPatternDetection extends Lambda implements NullaryFunction {
    public final InfoCardView infoCard;
    public final PatternsTabFragment viewModel;

    public OpenPatternDetection(PatternsTabFragment pd, InfoCardView infoCard) {
        super(0);
        this.viewModel = pd;
        this.infoCard = infoCard;
    }

    @Override
    public final Object invoke() {
        NavigationHelper navigator = this.viewModel.navigator;
        InfoCardView view = this.infoCard;
        // Fails with a NullPointerException if the card view is null.
        Intrinsics.checkNotNullExpressionValue(view, "$this_with");
        // The navigator is only null-checked here; the navigation itself is a static call that
        // starts from the card view.
        navigator.getClass();
        NavigationHelper.navigateFromView(view, R.id.pattern_detection_navigation);
        return Unit.INSTANCE;
    }
}
