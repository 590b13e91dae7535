/*
 * Holds the views of a purchase item card: a MaterialCardView root, a Guideline, the ivSelect
 * image, the inner card mcvAnnual and four TextViews, tvDescriptionFreeTrial, tvMoney,
 * tvNameProduct and tvPackage. There is no inflate or bind, so a caller must find each view itself
 * and pass it to the public constructor, which only stores them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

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

    /**
     * Nothing here checks the arguments: NonNull is only an annotation, so a null passed in is
     * stored as is and shows up only when that field is later used.
     */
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
}
