/*
 * Builds ee1 objects that pair a fail-safe value and type with fe1.d, an empty list and a source.
 * fromSupplier wraps the supplier in o40 with selector 5 and delegates to fromCallable, which uses
 * executor.b0(callable) as the source, while fromPublisher uses the given publisher directly.
 */
package app.core;

import java.util.Collections;
import java.util.concurrent.Callable;

import app.core.ee1;
import app.core.fe1;
import app.core.lr1;
import app.core.o40;
import app.core.xd1;

public final class TaskFactory {
	public static final ee1 fromSupplier(
		xd1 supplier,
		lr1 executor,
		Object failSafeValue,
		fe1 failSafeType
	) {
		return TaskFactory.fromCallable(new o40(supplier, 5), executor, failSafeValue, failSafeType);
	}
	
	public static final ee1 fromCallable(
		Callable callable,
		lr1 executor,
		Object failSafeValue,
		fe1 failSafeType
	) {
		return new ee1(
			failSafeType,
			failSafeValue,
			fe1.d,
			Collections.emptyList(),
			executor.b0(callable)
		);
	}
	
	public static final ee1 fromPublisher(
		s9.b_2 publisher,
		Object failSafeValue,
		fe1 failSafeType
	) {
		return new ee1(
			failSafeType,
			failSafeValue,
			fe1.d,
			Collections.emptyList(),
			publisher
		);
	}
}
