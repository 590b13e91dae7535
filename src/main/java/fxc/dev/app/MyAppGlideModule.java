package fxc.dev.app;

import app.ui.click.d_2;

/**
 * Declares no members of its own; all behaviour comes from the superclass.
 */
public final class MyAppGlideModule extends d_2 {
}
