package com.spring.eco.global.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fixed pool of threadCount threads, never shut down by this class.
 */
public class ExecutorThread {

    private final ExecutorService executorService;

    public ExecutorThread(final int threadCount) {
        this.executorService = Executors.newFixedThreadPool(threadCount, Executors.defaultThreadFactory());
    }

    /**
     * Submits the same Runnable count times, and zero or negative submits nothing. The Runnable
     * must tolerate parallel runs.
     */
    public void execute(int count, final Runnable runnable) {

        for(int i=0; i<count; i++) {
            this.executorService.execute(runnable);
        }
    }

}
