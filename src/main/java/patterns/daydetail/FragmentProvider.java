package patterns.daydetail;

import androidx.fragment.app.o_2;

import app.functions.NullaryFunction;

import kotlininternal.Lambda;

public final
class FragmentProvider extends Lambda implements NullaryFunction {
    
    public final o_2 fragment;

    
    @Override 
	public final Object invoke() {
		o_2 it = fragment;

		return it;
	}

    
    public FragmentProvider(o_2 owner) {
        super(0);
        fragment = owner;
    }
}
