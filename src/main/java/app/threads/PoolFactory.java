/*
 * Builds a thread pool from settings. Builder normalizes the settings and copies them into
 * Config2, and Config2.build creates a PoolFactory whose ExecutorAdapter at once creates a
 * WorkerPool with coreSize workers. Callers take the resulting TaskExecutor from getExecutor.
 */
package app.threads;

import android.text.TextUtils;

import task.TaskCallback;

public class PoolFactory {

    public TaskExecutor executor;

    public PoolFactory(Config2 config) {
        executor = new ExecutorAdapter(config);
    }


    public static Builder builder(int coreSize) {
        return new Builder(coreSize);
    }

    public TaskExecutor getExecutor() {
        return executor;
    }

    public static class Builder {

        public String name;
        public TaskCallback handler;
        public int priority;
        public final int coreSize;
        public int queueSize;

        public Builder(int coreSize) {
            // A core size of zero or less becomes 1, so a pool made through Builder starts with at
            // least one worker; Config2 itself does no such check.
            if (coreSize <= 0) {
                coreSize = 1;
            }
            this.coreSize = coreSize;
        }

        public Builder setName(String name) {
            // A null or empty name becomes "ThreadPool", but a builder whose setName is never
            // called passes a null name on.
            if (TextUtils.isEmpty(name)) {
                name = "ThreadPool";
            }
            this.name = name;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setHandler(TaskCallback handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Within WorkerPool, queueSize is applied only to the extra workers created when the core
         * workers hold too many tasks.
         */
        public Builder setQueueSize(int queueSize) {
            this.queueSize = queueSize;
            return this;
        }

        public PoolFactory build() {
            Config2 config = new Config2(coreSize);
            config.name = name;
            config.handler = handler;
            config.priority = priority;
            config.queueSize = queueSize;
            return config.build();
        }
    }
    public static class Config2{
         public String name;
         public TaskCallback handler;
         public int priority;
         public final int coreSize;
         public int queueSize;

        public Config2(int coreSize){
            this.coreSize = coreSize;
        }

        public PoolFactory build(){
            return new PoolFactory(this);
        }
    }
}
