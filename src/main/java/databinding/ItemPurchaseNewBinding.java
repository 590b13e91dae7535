package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.remote.tvcast.firetv.R;

public final class ItemPurchaseNewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final MaterialCardView mcvAnnual;

    @NonNull
    public final TextView tvDescriptionFreeTrial;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNameProduct;

    @NonNull
    public final TextView tvPackage;

    public ItemPurchaseNewBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
            @NonNull ImageView ivSelect, @NonNull MaterialCardView mcvAnnual,
            @NonNull TextView tvDescriptionFreeTrial, @NonNull TextView tvMoney,
            @NonNull TextView tvNameProduct, @NonNull TextView tvPackage) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivSelect = ivSelect;
        this.mcvAnnual = mcvAnnual;
        this.tvDescriptionFreeTrial = tvDescriptionFreeTrial;
        this.tvMoney = tvMoney;
        this.tvNameProduct = tvNameProduct;
        this.tvPackage = tvPackage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_purchase_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.lnTitle;
            LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
            if (lnTitle == null) {
                break missingId;
            }

            MaterialCardView mcvAnnual = (MaterialCardView) rootView;

            id = R.id.tvDescriptionFreeTrial;
            TextView tvDescriptionFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionFreeTrial == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvNameProduct;
            TextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvNameProduct == null) {
                break missingId;
            }

            id = R.id.tvPackage;
            TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
            if (tvPackage == null) {
                break missingId;
            }

            return new ItemPurchaseNewBinding((MaterialCardView) rootView, guideline, ivSelect, mcvAnnual,
                    tvDescriptionFreeTrial, tvMoney, tvNameProduct, tvPackage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
