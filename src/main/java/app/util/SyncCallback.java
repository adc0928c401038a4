/*
 * Wraps a single state object whose type the constructor fixes, and reuses it for whichever role
 * the caller needs. In one role it is a CountDownLatch released by task success, failure or
 * cancellation. In another it is a declaration inspector used to map a class's supertypes to class
 * descriptors, and in a third it is a list of transforms applied to a Path. Each method casts
 * state to the type its role requires, so it works only on an instance built by the matching
 * constructor.
 */
package app.util;

import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;

import app.analysis.m_2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import hm.ClassDescriptor;
import hm.ClassifierDescriptor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.time.Clock;

import rl.Intrinsics;

import s2.t_2;

import xn.KotlinType;

import kotlin.reflect.KProperty;

public final class SyncCallback implements OnSuccessListener, OnFailureListener, OnCanceledListener, fo.b_2.b_3 {
    public final Object state;

    /**
     * 2 yields an asynchronous Handler on the main looper, 3 an ArrayList (the list
     * applyTransforms reads), and any other value an ArrayDeque.
     */
    public SyncCallback(int i) {
        if (i != 2) {
            if (i != 3) {
                this.state = new ArrayDeque();
                return;
            } else {
                this.state = new ArrayList();
                return;
            }
        }
        Looper mainLooper = Looper.getMainLooper();
        this.state = Handler.createAsync(mainLooper);
    }

    public SyncCallback(m_2 declarationInspector) {
        this.state = declarationInspector;
    }

    /**
     * A latch with count 1 opens on the first of the three callbacks below; later calls leave it
     * at zero.
     */
    public SyncCallback() {
        this.state = new CountDownLatch(1);
    }

    public SyncCallback(Clock clock) {
        this.state = clock;
    }

    @Override
    public final Iterable a(Object obj) {
        ClassifierDescriptor it = (ClassDescriptor) obj;
        KProperty<Object>[] properties = m_2.h;
        m_2 this$0 = (m_2) this.state;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Iterable supertypes = it.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");

        // Maps each supertype to its class descriptor, preferring the inspector's replacement when present.
        ArrayList list = new ArrayList();
        for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
            ClassifierDescriptor descriptor = supertype.getConstructor().getDeclarationDescriptor();
            ClassDescriptor mapped = null;
            ClassifierDescriptor original;
            if (descriptor != null) {
                original = descriptor.getOriginal();
            } else {
                original = null;
            }
            ClassDescriptor classDescriptor;
            // Supertypes with no declaration, or whose original classifier is not a class, are
            // dropped from the result.
            if (original instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) original;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                mapped = this$0.f(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) state).countDown();
    }

    public final void applyTransforms(Path path) {
        // Walks the list from the highest index down to 0, so the last entry is applied first.
        for (int size = ((List) state).size() - 1; size >= 0; size--) {
            t_2 transform = (t_2) ((List) state).get(size);
            ThreadLocal threadLocal = c3.h_2.a;
            // Null entries and entries whose flag a is set are skipped; the three values are
            // divided by 100, 100 and 360, so readings of 50, 50 and 180 each pass 0.5.
            if (transform != null && !transform.a) {
                c3.h_2.a(path, transform.d.k() / 100.0f, transform.e.k() / 100.0f, transform.f.k() / 360.0f);
            }
        }
    }
}
