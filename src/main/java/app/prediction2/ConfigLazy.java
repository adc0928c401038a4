/*
 * Resolves the StateSource from Koin when first invoked, serving as the initializer of
 * PredictionBase's configuration lazy.
 */
package app.prediction2;

import app.flow.StateSource;
import rl.a0_2;
import rl.n_2;

public final class ConfigLazy extends n_2 implements ql.a_2 {
    public final zp.a_2 $this_inject;

    public ConfigLazy(zp.a_2 component) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        zp.a_2 component = this.$this_inject;
        // A scoped component resolves from its own scope; any other uses the root scope, with no
        // qualifier or parameters.
        if (!(component instanceof org.koin.core.component.KoinScopeComponent)) {
            return component.getKoin().getScopeRegistry().getRootScope().get(a0_2.a.b(StateSource.class), null, null);
        }
        org.koin.core.component.KoinScopeComponent scopedComponent = (org.koin.core.component.KoinScopeComponent) component;
        return scopedComponent.getScope().get(a0_2.a.b(StateSource.class), null, null);
    }
}
