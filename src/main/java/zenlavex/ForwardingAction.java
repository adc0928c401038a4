package zenlavex;

import kotlin.Unit;
import app.functions.NullaryFunction;
import rl.Lambda;

public final class ForwardingAction extends Lambda implements NullaryFunction {
	public final NullaryFunction<Unit> delegate;

	public ForwardingAction(NullaryFunction<Unit> nullaryFunction) {
		super(0);
		this.delegate = nullaryFunction;
	}

	@Override
	public final Object invoke() {
		this.delegate.invoke();
		return Unit.INSTANCE;
	}
}
