/*
 * Creates threads through Executors.defaultThreadFactory. Each Runnable is wrapped in a
 * RunnableWrapper first, and the new thread then gets this factory's fixed name.
 */
package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import threading.RunnableWrapper;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final ThreadFactory defaultFactory;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        this.defaultFactory = defaultThreadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        RunnableWrapper wrapped = new RunnableWrapper(r);
        Thread newThread = this.defaultFactory.newThread(wrapped);
        // Overwrites the name set by the default factory, so every thread from one instance has
        // the same name.
        newThread.setName(this.threadName);
        return newThread;
    }
}
