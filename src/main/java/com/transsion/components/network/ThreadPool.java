package com.transsion.components.network;

import android.util.SparseArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background executors by size; a pool that was shut down is made again when next asked for. */
public final class ThreadPool {
    private static final SparseArray<ExecutorService> POOLS = new SparseArray<>();

    private ThreadPool() {
    }

    public static synchronized ExecutorService getExecutor(int threads) {
        ExecutorService pool = POOLS.get(threads);
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newFixedThreadPool(Math.max(1, threads));
            POOLS.put(threads, pool);
        }
        return pool;
    }

    public static synchronized void shutdownAll() {
        for (int i = 0; i < POOLS.size(); i++) {
            POOLS.valueAt(i).shutdown();
        }
        POOLS.clear();
    }
}
