/*
 * Keeps a static registry of named thread groups, each a TaskExecutor built through PoolFactory.
 * GroupBuilder registers a group once per name. Lookups of unknown names fall back to the
 * "ThreadPool" group, which the singleton's constructor registers with one core thread and
 * priority 5.
 */
package app.threads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Set;

import task.TaskCallback;

public class ThreadPoolManager {
    /**
     * This map is declared before instance so that it already exists when the instance's
     * constructor registers the default group into it.
     */
    public final static HashMap<String, TaskExecutor> groups = new HashMap<>();
    public static final ThreadPoolManager instance = new ThreadPoolManager();

    public ThreadPoolManager() {
        ThreadPoolManager.newGroupBuilder("ThreadPool")
                .setCoreSize(1)
                .setPriority(5)
                .register();
    }


    public static final class GroupBuilder {
        public String groupName;
        public int coreSize;
        public int priority;
        public int queueSize;
        public TaskCallback handler;

        public GroupBuilder(String groupName) {
            if (TextUtils.isEmpty(groupName)) {
                throw new IllegalArgumentException("groupName 不能为空");
            }
            this.groupName = groupName;
        }

        public GroupBuilder setCoreSize(int coreSize) {
            this.coreSize = coreSize;
            return this;
        }

        public GroupBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ThreadPoolManager register() {
            // An existing name keeps its first executor, and the settings in this builder are
            // ignored.
            if (getGroups().containsKey(groupName)) {
                return getInstance();
            }
            // queueSize and handler have no setters here, so unless they are assigned directly
            // they reach PoolFactory as 0 and null; an unset coreSize of 0 becomes 1 there.
            TaskExecutor executor = PoolFactory.builder(coreSize)
                    .setName(groupName)
                    .setPriority(priority)
                    .setHandler(handler)
                    .setQueueSize(queueSize)
                    .build()
                    .getExecutor();
            getGroups().put(groupName, executor);
            return getInstance();
        }
    }

    public TaskExecutor getDefaultGroup() {
        return groups.get("ThreadPool");
    }

    public TaskExecutor getGroup(String threadGroupName) {
        TaskExecutor executor = groups.get(threadGroupName);
        // An unknown name gets the default group, so the result is null only when "ThreadPool" is
        // not registered.
        if (executor == null) {
            executor = getDefaultGroup();
        }
        return executor;
    }

    public static final GroupBuilder newGroupBuilder(String groupName) {
        return new GroupBuilder(groupName);
    }

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public static HashMap getGroups() {
        return groups;
    }

    public Set<String> getGroupNames(){
        return groups.keySet();
    }
}
