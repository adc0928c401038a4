/*
 * Zero-argument function that returns the Fragment it was built with, the same object on every
 * call.
 */
package patterns.daydetail;

import androidx.fragment.app.Fragment;

import app.functions.NullaryFunction;

import kotlininternal.Lambda;

public final
class FragmentProvider extends Lambda implements NullaryFunction {
    
    public final Fragment fragment;

    
    @Override 
	public final Object invoke() {
		Fragment it = fragment;

		return it;
	}

    
    public FragmentProvider(Fragment owner) {
        super(0);
        fragment = owner;
    }
}
