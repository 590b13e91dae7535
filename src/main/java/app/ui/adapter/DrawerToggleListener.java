/*
 * Click listener for the main screen's navigation drawer, holding the activity binding and a mode
 * fixed at construction. On each click it finds the drawer child whose horizontal side matches
 * START in the current layout direction. It then opens that drawer or closes it depending on the
 * mode.
 */
package app.ui.adapter;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.ActivityMainBinding;
import app.ui.click.Checks;

import fxc.dev.app.ui.main.MainActivity;

// Mode 0 opens the start drawer (gravity 8388611), any other mode closes it.
public final class DrawerToggleListener implements View.OnClickListener {

    public final int mode;
    public final ActivityMainBinding binding;

    public DrawerToggleListener(ActivityMainBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ActivityMainBinding binding = this.binding;
        switch (mode) {
            case 0:
                {
                    boolean flag = MainActivity.flag;
                    Checks.checkNotNullParameter(binding, "$this_run");
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    // The drawer is looked up on every click rather than cached, so the current
                    // layout direction is always used.
                    View drawer = findDrawerWithGravity(drawerLayout, GravityCompat.START);
                    // If no child sits on the start side, the click throws
                    // IllegalArgumentException instead of doing nothing.
                    if (drawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + "START");
                    }
                    drawerLayout.openDrawer(drawer);
                    return;
                }
            default:
                {
                    boolean flag = MainActivity.flag;
                    Checks.checkNotNullParameter(binding, "$this_run");
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    View drawer = findDrawerWithGravity(drawerLayout, GravityCompat.START);
                    // The close path keeps the same rule: with no start-side drawer, the click
                    // throws rather than ignoring the missing drawer.
                    if (drawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + "START");
                    }
                    drawerLayout.closeDrawer(drawer);
                    return;
                }
        }
    }

    // The child laid out as the drawer on the given side, as DrawerLayout finds it for itself.
    private static View findDrawerWithGravity(DrawerLayout drawerLayout, int gravity) {
        // START is relative: resolving it against the layout direction gives LEFT in left-to-right
        // layouts and RIGHT in right-to-left ones. Child gravities are resolved the same way, so
        // both sides compare as absolute values.
        int direction = drawerLayout.getLayoutDirection();
        int side = GravityCompat.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // Children are scanned in order and the first match wins. A content child with no
        // horizontal gravity resolves to 0, and since side is LEFT or RIGHT, it never matches.
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }
}
