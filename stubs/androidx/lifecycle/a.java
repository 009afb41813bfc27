// Stand-in for androidx lifecycle's registry: keeps the events dispatched, in order.
package androidx.lifecycle;

import java.util.ArrayList;

import unnamed.LifecycleEvent;

public class a {
	public final ArrayList events = new ArrayList();

	public void d(LifecycleEvent event) {
		events.add(event);
	}
}
