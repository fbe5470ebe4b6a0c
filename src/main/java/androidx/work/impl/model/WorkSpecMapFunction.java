/*
 * Adapts one of two static helpers on WorkSpecDao_Impl to Function1. Kind 0 calls b and any other
 * kind calls a, passing the stored dao and the argument.
 */
package androidx.work.impl.model;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class WorkSpecMapFunction implements Function1<Object, Object> {
    public final WorkSpecDao_Impl dao;
    public final int kind;

    public WorkSpecMapFunction(WorkSpecDao_Impl workSpecDao_Impl, int kind) {
        this.kind = kind;
        this.dao = workSpecDao_Impl;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.b(this.dao, (HashMap) obj);
            default:
                return WorkSpecDao_Impl.a(this.dao, (HashMap) obj);
        }
    }
}
