/*
 * Runs one sync pass each time it is invoked. It launches the CGM graph-value load and then the
 * patterns load, each on its own view model's scope through i_2.W.
 */
package app.data.holders;

import app.graph3.CgmViewModel;
import app.graph3.GetGraphValuesCoroutine;
import app.patterns.presentation.GetPatternsAction;
import app.patterns.presentation.PatternsViewModel;

import dn.i_2;

public final class SyncTimerTask implements Runnable {
    public final CgmViewModel cgmSyncer;
    public final PatternsViewModel patternSyncer;

    public SyncTimerTask(CgmViewModel cgmSyncer, PatternsViewModel patternSyncer) {
        this.cgmSyncer = cgmSyncer;
        this.patternSyncer = patternSyncer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        timber.log.Timber.Forest.e("Timer is running the task...");
        i_2.W(this.cgmSyncer.scope, null, new GetGraphValuesCoroutine(this.cgmSyncer, null), 3);
        PatternsViewModel patternsViewModel = this.patternSyncer;
        // Reads the key from idProvider on every run rather than at construction, so each pass
        // uses the current value.
        String key = patternsViewModel.patternsHolder.idProvider.get();
        i_2.W(patternsViewModel.scope, null, new GetPatternsAction(patternsViewModel, key, null), 3);
    }
}
