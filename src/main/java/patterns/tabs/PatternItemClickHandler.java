/*
 * Bound function reference whose receiver is a PatternsTabFragment. Invoked with a list item, it
 * forwards pattern items to the fragment's view model and ignores every other item kind.
 */
package patterns.tabs;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class PatternItemClickHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PatternItemClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast comes before the null check: a wrong type throws ClassCastException, while null
        // passes the cast and then fails the check.
        PatternsTabItem item = (PatternsTabItem) p0;
        Intrinsics.checkNotNullParameter(item, "p0");
        PatternsTabFragment patternsTabFragment = (PatternsTabFragment) this.receiver;
        PatternsTabFragment.Companion companion = PatternsTabFragment.Companion;
        patternsTabFragment.getClass();
        if (item instanceof PatternsTabItem.PatternItem) {
            patternsTabFragment.getViewModel().onPatternSelected((PatternsTabItem.PatternItem) item);
        }
        return Unit.INSTANCE;
    }
}
