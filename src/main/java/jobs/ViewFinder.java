/*
 * Gives a lifecycle owner's coroutine scope, whose jobs are cancelled once the owner's lifecycle
 * is destroyed.
 */
package jobs;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

// R8-merged facade: androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope.
public final class ViewFinder {
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
