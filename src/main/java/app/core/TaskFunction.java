/*
 * Maps an incoming value to a future by one of two paths chosen by kind. Kind 0 hands a non-null
 * value to the listener and returns the stored future, bounded by a millisecond timeout from am.a
 * on the source's scheduler. Every other kind sends eventName with a JSON payload to the target
 * and returns a result registered under a fresh id.
 */
package app.core;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.core.am;
import app.core.br1;
import app.core.c60;
import app.core.de0;
import app.core.dp0;
import app.core.dr1;
import app.core.fs;
import app.core.kq;
import app.core.mq;
import app.core.qq1;
import app.core.vd0;
import app.core.w20;

public final class TaskFunction implements qq1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final s9.b_2 e(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            de0 source = (de0) this.first;
            br1 listener = (br1) this.second;
            s9.b_2 future = (s9.b_2) this.third;
            vd0 value = (vd0) obj;
            Objects.requireNonNull(source);
            // A null value skips the listener but still returns the bounded future.
            if (value != null) {
                listener.i(value);
            }
            long timeoutMillis = (Long) am.a.e();
            ScheduledExecutorService scheduler = source.b;
            return dr1.R(future, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
        }
        dp0 owner = (dp0) this.first;
        String eventName = (String) this.second;
        JSONObject args = (JSONObject) this.third;
        fs target = (c60) obj;
        mq registry = owner.i;
        Objects.requireNonNull(registry);
        w20 result = new w20();
        // The random id is registered before sending, so the entry already exists when the payload
        // goes out; the payload has the form {"id": id, "args": args}.
        String id = UUID.randomUUID().toString();
        registry.a(id, new kq(result));
        try {
            JSONObject payload = new JSONObject();
            payload.put("id", id);
            payload.put("args", args);
            target.K0(eventName, payload);
        } catch (Exception e) {
            result.b(e);
        }
        return result;
    }
}
