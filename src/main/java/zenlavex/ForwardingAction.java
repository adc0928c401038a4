/*
 * Adapts a Kotlin Function0 into this package's zero-argument callback: each invoke runs the
 * delegate once, drops its return value and yields Unit.
 */
package zenlavex;

import kotlin.Unit;
import app.functions.NullaryFunction;
import rl.Lambda;

public final class ForwardingAction extends Lambda implements NullaryFunction {
	public final kotlin.jvm.functions.Function0<?> delegate;

	public ForwardingAction(kotlin.jvm.functions.Function0<?> nullaryFunction) {
		super(0);
		this.delegate = nullaryFunction;
	}

	@Override
	public final Object invoke() {
		this.delegate.invoke();
		return Unit.INSTANCE;
	}
}
