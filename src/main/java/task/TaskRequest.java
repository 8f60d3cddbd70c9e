/*
 * Describes a job for ThreadPools. Builder collects the action, URL, tag, timeout and priority,
 * and build copies them into a new TaskRequest. execute then hands those values to ThreadPools,
 * and cancel passes only the URL. Fields the builder never sets reach the request as null or 0.
 */
package task;

import app.threads.ThreadPools;

public class TaskRequest {
    public Runnable action;
    public int timeout;
    public int priority;
    public String tag;

    public String url;

    public TaskRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public void execute() {
        ThreadPools.execute(tag, action, url, timeout, priority);
    }

    public void cancel() {
        // Neither tag nor action is passed here; the URL alone decides what
        // ThreadPools.removeTasksFromAll removes.
        ThreadPools.removeTasksFromAll(url);
    }

    public static class Builder {
        public Runnable action;
        public int timeout;
        public String url;
        public String tag;
        public int priority;

        public Builder() {
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setAction(Runnable action) {
            this.action = action;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Each call returns a separate request, so one Builder can produce several requests with
         * the same settings.
         */
        public TaskRequest build() {
            TaskRequest task = new TaskRequest();
            task.action = action;
            task.url = url;
            task.timeout = timeout;
            task.tag = tag;
            task.priority = priority;
            return task;
        }
    }
}
