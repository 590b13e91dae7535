package fxc.dev.app.ui.base
