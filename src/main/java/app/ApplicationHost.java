package app;

/** Marks the process's Application class (the video player's MainApp). */
public interface ApplicationHost {
}
