/*
 * Callback of arity 1 that receives a LocalDate and forwards it to the owning fragment's
 * onDateSelected. It returns Unit so it fits the unary function type.
 */
package patterns.daydetail;

import app.functions.UnaryFunction;

import kotlin.Unit;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

import java.time.LocalDate;

public final
class DateSelectionHandler extends Lambda implements UnaryFunction {
    
    /**
     * Fragment that every selected date is forwarded to; fixed at construction.
     */
    public final PatternDayDetailsFragment fragment;

    
    @Override 
	public final Object invoke(Object p0) {
		LocalDate it = (LocalDate) p0;

		Intrinsics.f(it, "it");
		this.fragment.onDateSelected(it);
		return Unit.INSTANCE;
	}

    
    public DateSelectionHandler(PatternDayDetailsFragment patternDayDetailsFragment) {
        super(1);
        fragment = patternDayDetailsFragment;
    }
}
