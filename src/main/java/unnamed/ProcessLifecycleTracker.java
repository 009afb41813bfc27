package unnamed;

public final class ProcessLifecycleTracker {
    public final androidx.lifecycle.a registry = new androidx.lifecycle.a();
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent;
    public boolean stopSent;
}
