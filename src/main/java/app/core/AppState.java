/*
 * Keeps app-wide ad switches as static flags, and per-session lifecycle flags on a lazily created
 * shared instance. Static settings go through static accessors. The volatile instance flags are
 * read and written through getInstance() from any thread.
 */
package app.core;

public class AppState {
	public static boolean adEnabled = true;
	
	public volatile boolean paused = false;
	public volatile boolean started = false;
	public volatile boolean loaded = false;
	public volatile boolean cancelled = false;
	public volatile boolean finished = false;
	public volatile boolean ready = false;
	public volatile boolean active = false;
	public volatile boolean visible = false;
	public static AppState instance = null;
	public static boolean testMode = false;
	public static boolean splashEnabled = true;
	public static boolean bannerEnabled = true;
	public static boolean videoEnabled = true;
	/**
	 * Only read here; nothing in this class changes it.
	 */
	public int retryCount = 0;
	 
	/**
	 * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
	 * locked recheck stops two racing threads from each creating one.
	 */
	public static AppState getInstance(){
		if (instance == null) {
			synchronized (AppState.class) {
				if (instance == null) {
					instance = new AppState();
				}
			}
		}
		return instance;
	}

	public static boolean isAdEnabled() {
		return adEnabled;
	}

	public static void setAdEnabled(boolean enabled) {
		adEnabled = enabled;
	}
	
	public static boolean isTestMode() {
		return testMode;
	}
	
	public static void setTestMode(boolean testMode) {
		AppState.testMode = testMode;
	}

	public static boolean isSplashEnabled() {
		return splashEnabled;
	}
	
	public static boolean isVideoEnabled() {
		return videoEnabled;
	}
	
	public static boolean isBannerEnabled() {
		return bannerEnabled;
	}

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActive() {
        return active;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
