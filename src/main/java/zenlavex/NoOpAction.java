/*
 * A stateless zero-argument callback that does nothing and returns Unit; share INSTANCE rather
 * than building new ones.
 */
package zenlavex;

import kotlin.Unit;
import app.functions.NullaryFunction;
import rl.Lambda;

public final class NoOpAction extends Lambda implements NullaryFunction {
	public static final NoOpAction INSTANCE = new NoOpAction(0);

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}

	public NoOpAction(int arity) {
		super(arity);
	}
}
