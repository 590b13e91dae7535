/*
 * Refreshes the app information each time the main screen's drawer finishes opening, by asking the
 * activity's view model for it with the activity as argument.
 */
package fxc.dev.app.ui.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;



import java.util.HashMap;


import kotlin.jvm.internal.Intrinsics;

public final class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        MainActivity mainActivity = activity;
        // The cast assumes the activity's viewModel holder yields a MainVM.
        MainVM mainVM = (MainVM) mainActivity.viewModel.getValue();
        mainVM.getClass();
        mainVM.getAppInfo(mainActivity);
    }
}
