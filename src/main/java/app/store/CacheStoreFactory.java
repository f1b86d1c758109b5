/*
 * Serves one key two ways: a returns the File that wb.a_2.I gives for the context and key, and b
 * builds a new store object for that key on every call.
 */
package app.store;

import Kd.A0_2;
import Kd.C_2;
import Kd.M_2;

import Y1.O_2;

import android.content.Context;

import androidx.lifecycle.T;

import c2.i_2;

import fc.v_2;

import java.io.File;
import java.util.List;

import app.store.g_2;

import ye.p_2;

public final class CacheStoreFactory implements g_2 {
    public static final CacheStoreFactory INSTANCE = new CacheStoreFactory();

    @Override
    public final File a(Context context, String key) {
        return wb.a_2.I(context, key);
    }

    @Override
    public final Object b(Context context, String key) {
        O6.b_2 produceFile = new O6.b_2(context, key, 2);
        Rd.e_2 io = M_2.a;
        Rd.d_2 scheduler = Rd.d_2.d;
        // Each call to b creates a new job and a scope on Rd.d_2.d, so separate calls never share
        // a scope. The O_2 built from storage, one init task, the handler and the scope is then
        // wrapped twice in c2.d_2.
        A0_2 job = C_2.d();
        Pd.d_2 scope = C_2.b(c4.a_2.K(scheduler, job));
        v_2 migrations = v_2.b;
        a2.g_2 storage = new a2.g_2(p_2.a, i_2.b, new c2.e_2(0, produceFile));
        T corruptionHandler = new T(0);
        List initTasks = Me.c_2.A(new Y1.d_2(migrations, null));
        O_2 delegate = new O_2(storage, initTasks, corruptionHandler, scope);
        c2.d_2 inner = new c2.d_2(delegate);
        return new c2.d_2(inner);
    }
}
