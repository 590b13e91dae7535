/*
 * Diff rules for the AppInfo list: items match by whole-object equality, and contents match by app
 * name alone.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.click.Checks;

import fxc.dev.app.data.model.AppInfo;

public final class AppInfoDiffCallback extends DiffUtil.ItemCallback<AppInfo> {

    public static final AppInfoDiffCallback INSTANCE = new AppInfoDiffCallback();

    @Override
    public boolean areItemsTheSame(AppInfo oldItem, AppInfo newItem) {
        return Checks.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(AppInfo oldItem, AppInfo newItem) {
        // Only the name is compared, so a matched item with the same name is not rebound.
        return Checks.areEqual(oldItem.getAppName(), newItem.getAppName());
    }
}
