package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCache implements m6.a_2 {
	public final Map references;
	
	public ReferenceCache(
		Map references
	) {
		this.references = references;
	}
	
	public ReferenceCache() {
		this(new HashMap());
	}
	
	/**
	 * Returns the same AtomicReference for a key on every call. A key not yet seen gets a new,
	 * empty one.
	 */
	public final AtomicReference getOrCreateReference(String key) {
		// Locking makes the check, the put and the read one step, so concurrent first calls for one
		// key share one reference and no read meets another key's put.
		synchronized (this) {
			if (!references.containsKey(key)) {
				AtomicReference refInstance = new AtomicReference();
				references.put(key, refInstance);
			}
			
			return (AtomicReference) references.get(key);
		}
	}
}
