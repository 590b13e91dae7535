/*
 * Base binding for activity_language whose static inflate and bind methods do no work of their
 * own: each forwards to the class of the same simple name in com.remote.tvcast.firetv.databinding
 * and returns its result. A caller holding this type therefore gets the list, the Next text view
 * and the native ad view. The list is reachable under two field names, which are set once in the
 * constructor and cannot drift apart afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

/**
 * The views of activity_language; {@code recyclerView} is the same view as {@code rvLanguage}.
 * The binding LanguageActivity inflates is its subclass in com.remote.tvcast.firetv.databinding.
 */
public class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewNativeAd viewNativeAd;

    /**
     * The constructor is protected, so only subclasses and this package can build the binding; the
     * static methods below are the way other callers get one.
     */
    protected ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLanguage,
            @NonNull TextView tvNext, @NonNull ViewNativeAd viewNativeAd) {
        this.rootView = rootView;
        this.rvLanguage = rvLanguage;
        // One argument fills two final fields, so rvLanguage and recyclerView can never hold
        // different views.
        this.recyclerView = rvLanguage;
        this.tvNext = tvNext;
        this.viewNativeAd = viewNativeAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // The fully qualified name is needed because the target class has the same simple name as
        // this one; an unqualified call here would call this method again and recurse without end.
        return com.remote.tvcast.firetv.databinding.ActivityLanguageBinding.inflate(inflater);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return com.remote.tvcast.firetv.databinding.ActivityLanguageBinding.inflate(inflater, parent, attachToParent);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        return com.remote.tvcast.firetv.databinding.ActivityLanguageBinding.bind(rootView);
    }
}
