// Stand-in for androidx lifecycle's registry: keeps the events dispatched, in order.
package androidx.lifecycle;

import java.util.ArrayList;

import unnamed.LifecycleEvent;

public class LifecycleRegistry {
	public final ArrayList events = new ArrayList();

	public void handleLifecycleEvent(LifecycleEvent event) {
		// Only records the event; androidx's registry also moves its state and notifies its
		// observers.
		events.add(event);
	}
}
