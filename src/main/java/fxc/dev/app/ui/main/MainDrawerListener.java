package fxc.dev.app.ui.main;

import android.view.View;

import androidx.lifecycle.f_2;

import dc.c0_2;
import dc.u_2;
import dc.x0_2;

import ic.l_2;

import java.util.HashMap;

import ob.g_2;

import app.ui.click.d_2;

/**
 * Every call launches a new getAppInfo coroutine; nothing stops repeated calls from running it
 * more than once.
 */
public final class MainDrawerListener implements androidx.drawerlayout.widget.c_2 {
    public final MainActivity activity;

    public MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        d_2.l(view, "drawerView");
        MainActivity mainActivity = activity;
        MainVM mainVM = (MainVM) mainActivity.viewModel.getValue();
        mainVM.getClass();
        // Looks up the view model's coroutine scope, creating it on first use
        HashMap tags = mainVM.a;
        Object scopeTag;
        // A null tag map means no scope exists yet, so a new one is created below.
        if (tags == null) {
            scopeTag = null;
        } else {
            // Reads under the map's own lock, so the lookup does not race with code adding a
            // scope.
            synchronized (tags) {
                scopeTag = mainVM.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        u_2 scope = (u_2) scopeTag;
        if (scope == null) {
            x0_2 job = j5.a_2.g();
            jc.d_2 dispatcher = c0_2.a;
            g_2 context = job.b(((kotlinx.coroutines.android.a_2) l_2.a).D);
            // The same key string is used for the lookup and for storing the new scope. If the two
            // differ, a new scope is created on every call.
            scope = (u_2) mainVM.c(new f_2(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        d_2.z(scope, null, null, new MainVM$getAppInfo$1(mainActivity, mainVM, null), 3);
    }
}
