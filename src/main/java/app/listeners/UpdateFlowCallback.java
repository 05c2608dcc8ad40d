/*
 * One object serves three callback interfaces, and the constructor used decides which one works.
 * a() expects the com.google.firebase.remoteconfig.a_2 target and f() expects the MainActivity;
 * calling either with another target fails its cast.
 */
package app.listeners;

import android.content.IntentSender;

import com.zennorel.collection.emi_calculator.Activity.MainActivity;

public final class UpdateFlowCallback implements n6.c_2, z4.h_2, x7.q_2.b_2 {

    public final Object target;

    public UpdateFlowCallback(com.google.firebase.remoteconfig.a_2 remoteConfig) {
        this.target = remoteConfig;
    }

    public UpdateFlowCallback(x7.q_2 source) {
        this.target = source;
    }

    public UpdateFlowCallback(MainActivity mainActivity) {
        this.target = mainActivity;
    }

    @Override
    public z4.i_2 a(Object obj) {
        com.google.firebase.remoteconfig.a_2 remoteConfig = (com.google.firebase.remoteconfig.a_2)this.target;
        z4.i_2<com.google.firebase.remoteconfig.internal.b_2> firstConfigTask = remoteConfig.c.b();
        z4.i_2<com.google.firebase.remoteconfig.internal.b_2> secondConfigTask = remoteConfig.d.b();
        // The two tasks taken from fields c and d are joined with z4.l_2.e before g7.b_2, which
        // holds both tasks, is chained on with field b.
        return z4.l_2.e(firstConfigTask, secondConfigTask).g(remoteConfig.b, new g7.b_2(remoteConfig, firstConfigTask, secondConfigTask));
    }

    @Override
    public void f(Object obj) {
        MainActivity activity = (MainActivity) this.target;
        final c6.a_2 info = (c6.a_2) obj;
        // activity.appUpdateManager.b is called only when info.a equals 3. A SendIntentException
        // has its stack trace printed and is otherwise ignored.
        if (info.a == 3) {
            try {
                activity.appUpdateManager.b(info, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
