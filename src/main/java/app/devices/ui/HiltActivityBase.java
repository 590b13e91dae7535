/*
 * Shared Hilt wiring for the app's activities, with the final screen number selecting the
 * per-activity behaviour. The constructor registers an InjectionCallback on the context-available
 * hook, so it runs once the activity gets a context. inject fetches the component through
 * generatedComponent, which goes through getComponentManager. That manager is created lazily, once
 * per activity, with double-checked locking on componentManagerLock over the volatile
 * componentManager field. getDefaultViewModelProviderFactory wraps the superclass factory with
 * Hilt's activity factory.
 */
package app.devices.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import activity.InjectionCallback;

import fxc.dev.app.ui.base.BaseActivity;
import fxc.dev.app.ui.connect.ConnectActivity;
import fxc.dev.app.ui.guide.GuideActivity;
import fxc.dev.app.ui.language.LanguageActivity;
import fxc.dev.app.ui.main.MainActivity;
import fxc.dev.app.ui.onboard.OnboardActivity;
import fxc.dev.app.ui.setting.SettingActivity;
import fxc.dev.app.ui.splash.SplashActivity;
import fxc.dev.app.ui.subscription.SubscriptionActivity;
import fxc.dev.app.ui.theme.ThemeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.subscription.SubscriptionActivityComponent;
import app.ui.adapter.MainActivityComponent;
import onboard.OnboardActivityComponent;
import setting.SettingActivityComponent;
import splash.SplashActivityComponent;
import theme.ThemeActivityComponent;
import language.LanguageActivityComponent;
import ui.guide.GuideActivityComponent;

/**
 * Subclasses supply their ViewBinding type VB and a screen value; implementing
 * GeneratedComponentManagerHolder lets Hilt reach the manager through componentManager().
 */
public abstract class HiltActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread reading it outside the lock sees a fully built manager; it is only
     * written inside a synchronized block on componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;
    // Which activity this base serves: 0 connect, 1 guide, 2 language, 3 main,
    // 4 onboard, 5 setting, 6 splash, 7 subscription, otherwise theme.
    public final int screen;
    /**
     * Guards creation of componentManager in getComponentManager and the five private helpers.
     */
    public final Object componentManagerLock;
    /**
     * Set by the first inject call for any screen, so later calls return without fetching the
     * component again.
     */
    public boolean injected;

    public HiltActivityBase(int screen) {
        super();
        // screen must be assigned before scheduleInjection reads it: with these lines swapped,
        // every subclass would read the default 0 and register the callback for screen 0.
        this.screen = screen;
        componentManagerLock = new Object();
        injected = false;
        // The listener is added in the constructor so it is in place before the framework makes
        // the context available, which happens during onCreate.
        scheduleInjection();
    }

    /**
     * Uses the same lazy double-checked creation as getComponentManager's first four branches;
     * getComponentManager calls this helper for screen 4, and the next four helpers for screens 5,
     * 6, 7 and any other value.
     */
    private final ActivityComponentManager onboardComponentManager() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called by getComponentManager for screen 5; shares the one componentManager field with every
     * other path.
     */
    private final ActivityComponentManager settingComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called for screen 6; fills the same componentManager field.
     */
    private final ActivityComponentManager splashComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called for screen 7; fills the same componentManager field.
     */
    private final ActivityComponentManager subscriptionComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called for any screen outside 0 to 7, including negative values.
     */
    private final ActivityComponentManager themeComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Registers one InjectionCallback whose second argument is screen plus one for screens 0 to 7:
     * screen 0 passes 1, screen 7 passes 8, and any other screen, such as 9 or -1, passes 9. Each
     * call adds another listener.
     */
    public final void scheduleInjection() {
        switch (screen) {
            case 0:
                addOnContextAvailableListener(new InjectionCallback(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new InjectionCallback(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new InjectionCallback(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new InjectionCallback(this, 4));
                return;
            case 4:
                addOnContextAvailableListener(new InjectionCallback(this, 5));
                return;
            case 5:
                addOnContextAvailableListener(new InjectionCallback(this, 6));
                return;
            case 6:
                addOnContextAvailableListener(new InjectionCallback(this, 7));
                return;
            case 7:
                addOnContextAvailableListener(new InjectionCallback(this, 8));
                return;
            default:
                addOnContextAvailableListener(new InjectionCallback(this, 9));
                return;
        }
    }

    /**
     * Returns the single manager for this activity, creating it on the first call. Screens 0 to 3
     * do the double-checked creation inline, while higher or out-of-range screens delegate to the
     * private helpers; all of them read and write the same field.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (screen) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                return onboardComponentManager();
            case 5:
                return settingComponentManager();
            case 6:
                return splashComponentManager();
            case 7:
                return subscriptionComponentManager();
            default:
                return themeComponentManager();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Every branch builds an ActivityComponentManager bound to this activity; a direct call
     * returns a new manager that is not stored in componentManager.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (screen) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * The flag is set before the component is fetched, so a second call returns at once even if
     * the first one failed afterwards. If screen does not match the subclass, one of the two casts
     * throws ClassCastException; for example, a GuideActivity built with screen 0 cannot pass the
     * cast to ConnectActivity.
     */
    public final void inject() {
        switch (screen) {
            case 0:
                if (!injected) {
                    injected = true;
                    ConnectActivityComponent component = (ConnectActivityComponent) generatedComponent();
                    ConnectActivity activity = (ConnectActivity) this;
                    // getClass() dereferences the component, so a null component throws
                    // NullPointerException here.
                    component.getClass();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    GuideActivityComponent component = (GuideActivityComponent) generatedComponent();
                    GuideActivity activity = (GuideActivity) this;
                    component.getClass();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    LanguageActivityComponent component = (LanguageActivityComponent) generatedComponent();
                    LanguageActivity activity = (LanguageActivity) this;
                    component.getClass();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    MainActivityComponent component = (MainActivityComponent) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    component.getClass();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    OnboardActivityComponent component = (OnboardActivityComponent) generatedComponent();
                    OnboardActivity activity = (OnboardActivity) this;
                    component.getClass();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    SettingActivityComponent component = (SettingActivityComponent) generatedComponent();
                    SettingActivity activity = (SettingActivity) this;
                    component.getClass();
                }
                return;
            case 6:
                if (!injected) {
                    injected = true;
                    SplashActivityComponent component = (SplashActivityComponent) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    component.getClass();
                }
                return;
            case 7:
                if (!injected) {
                    injected = true;
                    SubscriptionActivityComponent component = (SubscriptionActivityComponent) generatedComponent();
                    SubscriptionActivity activity = (SubscriptionActivity) this;
                    component.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    ThemeActivityComponent component = (ThemeActivityComponent) generatedComponent();
                    ThemeActivity activity = (ThemeActivity) this;
                    component.getClass();
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (screen) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (screen) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
