/*
 * Diff rules for remote buttons: items match by whole-object equality, contents by title, and a
 * different image yields a TRUE change payload.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.click.Checks;

import fxc.dev.app.data.model.RemoteButton;

public final class RemoteButtonDiffCallback extends DiffUtil.ItemCallback<RemoteButton> {

    public static final RemoteButtonDiffCallback INSTANCE = new RemoteButtonDiffCallback();

    @Override
    public boolean areItemsTheSame(RemoteButton oldItem, RemoteButton newItem) {
        return Checks.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(RemoteButton oldItem, RemoteButton newItem) {
        return Checks.areEqual(oldItem.getTitle(),newItem.getTitle());
    }

    @Nullable
    @Override
    public Object getChangePayload(RemoteButton oldItem, RemoteButton newItem) {
        // A non-null payload marks a partial change and null asks for a full rebind. The adapter
        // overrides only the two-argument bind, so either way the row is bound in full.
        return !Checks.areEqual(oldItem.getImg(), newItem.getImg()) ? Boolean.TRUE : null;
    }
}
