package app.devices.ui;

import android.app.Activity;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.k4_2;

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

import hilt.ComponentProvider;

import app.subscription.SubscriptionActivityComponent;
import app.ui.adapter.MainActivityComponent;
import onboard.OnboardActivityComponent;
import setting.SettingActivityComponent;
import splash.SplashActivityComponent;
import theme.ThemeActivityComponent;
import language.LanguageActivityComponent;
import ui.guide.GuideActivityComponent;

public abstract class HiltActivityBase extends BaseActivity implements ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    // Which activity this base serves: 0 connect, 1 guide, 2 language, 3 main,
    // 4 onboard, 5 setting, 6 splash, 7 subscription, otherwise theme.
    public final int screen;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltActivityBase(int screen) {
        super();
        this.screen = screen;
        componentManagerLock = new Object();
        injected = false;
        scheduleInjection();
    }

    private final dagger.hilt.android.internal.managers.b_2 onboardComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final dagger.hilt.android.internal.managers.b_2 settingComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final dagger.hilt.android.internal.managers.b_2 splashComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final dagger.hilt.android.internal.managers.b_2 subscriptionComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final dagger.hilt.android.internal.managers.b_2 themeComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void scheduleInjection() {
        switch (screen) {
            case 0:
                m(new InjectionCallback(this, 1));
                return;
            case 1:
                m(new InjectionCallback(this, 2));
                return;
            case 2:
                m(new InjectionCallback(this, 3));
                return;
            case 3:
                m(new InjectionCallback(this, 4));
                return;
            case 4:
                m(new InjectionCallback(this, 5));
                return;
            case 5:
                m(new InjectionCallback(this, 6));
                return;
            case 6:
                m(new InjectionCallback(this, 7));
                return;
            case 7:
                m(new InjectionCallback(this, 8));
                return;
            default:
                m(new InjectionCallback(this, 9));
                return;
        }
    }

    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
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

    public final dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        switch (screen) {
            case 0:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 1:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 2:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 3:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 4:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 5:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 6:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 7:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            default:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
        }
    }

    public final void inject() {
        switch (screen) {
            case 0:
                if (!injected) {
                    injected = true;
                    ConnectActivityComponent component = (ConnectActivityComponent) generatedComponent();
                    ConnectActivity activity = (ConnectActivity) this;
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
                return getComponentManager().b();
            case 1:
                return getComponentManager().b();
            case 2:
                return getComponentManager().b();
            case 3:
                return getComponentManager().b();
            case 4:
                return getComponentManager().b();
            case 5:
                return getComponentManager().b();
            case 6:
                return getComponentManager().b();
            case 7:
                return getComponentManager().b();
            default:
                return getComponentManager().b();
        }
    }

    @Override
    public final c1_2 q() {
        switch (screen) {
            case 0:
                return k4_2.e(this, super.q());
            case 1:
                return k4_2.e(this, super.q());
            case 2:
                return k4_2.e(this, super.q());
            case 3:
                return k4_2.e(this, super.q());
            case 4:
                return k4_2.e(this, super.q());
            case 5:
                return k4_2.e(this, super.q());
            case 6:
                return k4_2.e(this, super.q());
            case 7:
                return k4_2.e(this, super.q());
            default:
                return k4_2.e(this, super.q());
        }
    }
}
