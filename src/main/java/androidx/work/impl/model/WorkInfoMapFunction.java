/*
 * Adapts one of two static helpers on RawWorkInfoDao_Impl to Function1. Kind 0 calls b and every
 * other kind calls a, each with the stored dao and the argument.
 */
package androidx.work.impl.model;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class WorkInfoMapFunction implements Function1<Object, Object> {
    public final RawWorkInfoDao_Impl dao;
    public final int kind;

    public WorkInfoMapFunction(RawWorkInfoDao_Impl rawWorkInfoDao_Impl, int kind) {
        this.kind = kind;
        this.dao = rawWorkInfoDao_Impl;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RawWorkInfoDao_Impl.b(this.dao, (HashMap) obj);
            default:
                return RawWorkInfoDao_Impl.a(this.dao, (HashMap) obj);
        }
    }
}
