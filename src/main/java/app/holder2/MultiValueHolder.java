/*
 * Wraps a single value of one of several kinds, and kind records which constructor made it: 5 for
 * a string, 0 for a SettingsStore, 2 for a WorkDatabase, 3 for a ContextProvider and 4 for a new
 * ArrayList. Each method casts value to the type it expects, so it only works on the matching
 * kind. The list methods need kind 4, get needs kind 3, and toString returns the text only for
 * kind 5. Calling a method on the wrong kind fails with a ClassCastException.
 */
package app.holder2;

import a4.ValueProvider;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.store.SettingsStore;

import dl.ContextProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import rl.Intrinsics;

public final class MultiValueHolder implements ValueProvider {

    public final int kind;
    public final Object value;

    public MultiValueHolder(String text) {
        this.kind = 5;
        this.value = text;
    }

    public MultiValueHolder(SettingsStore settingsStore) {
        this.kind = 0;
        this.value = settingsStore;
    }

    public MultiValueHolder(WorkDatabase workDatabase) {
        this.kind = 2;
        Intrinsics.f(workDatabase, "workDatabase");
        this.value = workDatabase;
    }

    public MultiValueHolder(ContextProvider contextProvider) {
        this.kind = 3;
        this.value = contextProvider;
    }

    /**
     * Capacity only presizes the list, which starts empty; a negative capacity makes the ArrayList
     * constructor throw IllegalArgumentException.
     */
    public MultiValueHolder(int capacity) {
        this.kind = 4;
        this.value = new ArrayList(capacity);
    }

    // Adds the elements of an array, collection, iterable or iterator to the backing list
    public final void addAll2(Object spread) {
        // A null argument adds nothing instead of failing.
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] array = (Object[]) spread;
            // An empty array leaves the list untouched. Otherwise, the list is grown once to the
            // final size before the copy; for example, 3 existing items plus a 4-element array
            // reserves room for 7.
            if (array.length > 0) {
                Object list = this.value;
                ((ArrayList) list).ensureCapacity(((ArrayList) list).size() + array.length);
                Collections.addAll((ArrayList) this.value, array);
                return;
            }
            return;
        }
        // Checked before Iterable, which every Collection also is, so collections take the single
        // addAll path.
        if (spread instanceof Collection) {
            ((ArrayList) this.value).addAll((Collection) spread);
            return;
        }
        if (spread instanceof Iterable) {
            for (Object item : (Iterable) spread) {
                ((ArrayList) this.value).add(item);
            }
            return;
        }
        // Anything else throws UnsupportedOperationException naming its class, including primitive
        // arrays such as int[], which are not Object[].
        if (!(spread instanceof Iterator)) {
            throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
        }
        Iterator iterator = (Iterator) spread;
        while (iterator.hasNext()) {
            ((ArrayList) this.value).add(iterator.next());
        }
    }

    public final int size2() {
        return ((ArrayList) this.value).size();
    }

    public final Object[] toArray2(Object[] array) {
        // Follows the List.toArray(T[]) rules: an array large enough is filled and returned,
        // otherwise a new array of the same runtime type is made.
        return ((ArrayList) this.value).toArray(array);
    }

    @Override
    public final Object get() {
        // Needs kind 3: the ContextProvider's result is cast to Context, and that context's
        // package name is returned.
        String packageName = ((Context) ((ContextProvider) this.value).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name is turned into a NullPointerException carrying this message instead
        // of being returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final String toString() {
        // Only kind 5 returns the wrapped text; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 5:
                return (String) this.value;
            default:
                return super.toString();
        }
    }

    public final void add2(Object element) {
        ((ArrayList) this.value).add(element);
    }

}
