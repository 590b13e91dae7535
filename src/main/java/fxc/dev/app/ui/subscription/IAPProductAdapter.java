/*
 * Shows billing products as selectable cards in a RecyclerView. Each list item is a Pair of a
 * ProductInfo and a Boolean that marks the card as selected. onCreateViewHolder inflates
 * item_purchase_new, looks up every required child view and wraps them in an
 * ItemPurchaseNewBinding held by a CardViewHolder. It fails with an exception that names the first
 * view it cannot find. onBindViewHolder fills in the title, price, period unit and description for
 * either a lifetime in-app product or a subscription. It then styles the card by its selection
 * flag and attaches a single-click handler built from this adapter and the bound position.
 */
package fxc.dev.app.ui.subscription;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.remote.tvcast.firetv.R;

import app.subscription.CardViewHolder;
import app.subscription.PairItemCallback;

import fxc.dev.fox_billing.model.IAPProductPeriods;
import fxc.dev.fox_billing.model.IAPProductType;

import java.util.Arrays;

import com.android.billingclient.api.ProductDetails;
import billing.ProductDetailsExt;
import billing.ProductInfo;

import kotlin.Pair;

import helper.MemoryUnits;

import databinding.ItemPurchaseNewBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import click.SingleClickKt;

public final class IAPProductAdapter extends ListAdapter {
    /**
     * Callback taking an Integer, given at construction. This class only stores it and never calls
     * it directly.
     */
    public final Function1<Integer, kotlin.Unit> selectListener;
    public final LayoutInflater inflater;
    public final Context context;

    public IAPProductAdapter(SubscriptionActivity subscriptionActivity, Function1<Integer, kotlin.Unit> selectListener) {
        // When a new list is submitted, ListAdapter compares items with PairItemCallback, so only
        // the rows it reports as changed are bound again.
        super(PairItemCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(subscriptionActivity, "context");
        this.context = subscriptionActivity;
        this.selectListener = selectListener;
        // One inflater, created from the activity, is reused for every view holder this adapter
        // creates.
        this.inflater = LayoutInflater.from(subscriptionActivity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        // The first value of the Pair is the product; the second tells whether this card is
        // currently the selected one.
        Pair pair = (Pair) getItem(i);
        ProductInfo product = (ProductInfo) pair.getFirst();
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts 11 dp to pixels. At density 2.0
        // that is 22 px, used as the top and bottom padding of the name text.
        int applyDimension = (int) TypedValue.applyDimension(1, 11.0F, context.getResources().getDisplayMetrics());
        ItemPurchaseNewBinding binding = cardViewHolder.binding;
        ((TextView) binding.tvNameProduct).setPadding(0, applyDimension, 0, applyDimension);
        // Non-consumable in-app products are shown as lifetime purchases
        boolean isLifetime = false;
        // A consumable in-app product does not count as lifetime. It takes the subscription
        // branch, which looks up a billing period and a subscription offer.
        if (!product.consumable && product.type == IAPProductType.InApp) {
            isLifetime = true;
        }
        TextView textView = binding.tvDescriptionFreeTrial;
        TextView tvNameProduct = (TextView) binding.tvNameProduct;
        ProductDetails productDetails = product.productDetails;
        String string;
        if (isLifetime) {
            tvNameProduct.setText(context.getString(R.string.life_time));
            TextView tvMoney = (TextView) binding.tvMoney;
            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer;
            String lifetimePrice;
            // The price comes from the one-time purchase offer. If the details or that offer are
            // missing, null is passed and the price view shows no text.
            if (productDetails != null && (oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails()) != null) {
                lifetimePrice = oneTimeOffer.getFormattedPrice();
            } else {
                lifetimePrice = null;
            }
            tvMoney.setText(lifetimePrice);
            // These are raw pixels, not dp, so the physical size of this padding changes with
            // screen density.
            tvNameProduct.setPadding(0, 5, 0, 5);
            textView.setText(context.getString(R.string.onetime_payment));
        } else {
            // The period chooses the title string. A period other than weekly, monthly or yearly
            // leaves the title empty.
            IAPProductPeriods period = MemoryUnits.getPeriod(product);
            String string2 = "";
            if (period == IAPProductPeriods.WEEKLY) {
                string2 = context.getString(R.string.weekly);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            } else if (period == IAPProductPeriods.MONTHLY) {
                string2 = context.getString(R.string.monthly);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            } else if (period == IAPProductPeriods.YEARLY) {
                string2 = context.getString(R.string.yearly);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            }
            tvNameProduct.setText(string2);
            // The price is found in two steps, first the subscription offer and then its pricing
            // phase. null is carried forward when either one is absent.
            ProductDetails.SubscriptionOfferDetails subscriptionOffer = productDetails != null ? ProductDetailsExt.getSubscriptionOffer(productDetails) : null;
            ProductDetails.PricingPhase pricePhase = subscriptionOffer != null ? ProductDetailsExt.getPricePhase(subscriptionOffer) : null;
            String price = pricePhase != null ? pricePhase.getFormattedPrice() : null;
            String format = String.format("%s", Arrays.copyOf(new Object[]{price}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            ((TextView) binding.tvMoney).setText(format);
            TextView tvValue = (TextView) binding.tvPackage;
            // The period is looked up again, this time to choose the short unit word shown next to
            // the price.
            IAPProductPeriods unitPeriod = MemoryUnits.getPeriod(product);
            String string3 = "";
            if (unitPeriod == IAPProductPeriods.WEEKLY) {
                string3 = context.getString(R.string.week);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            } else if (unitPeriod == IAPProductPeriods.MONTHLY) {
                string3 = context.getString(R.string.month);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            } else if (unitPeriod == IAPProductPeriods.YEARLY) {
                string3 = context.getString(R.string.year);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            }
            // The unit is shown after a slash, so a monthly plan shows "/" followed by the month
            // string. An unmatched period shows only "/".
            tvValue.setText("/" + string3);
            // A trial length of, say, 3 days is inserted as "3" into the free_trial_name string. A
            // value of zero uses the cancel_anytime text instead.
            if (product.getFreeTrialDays() != 0) {
                tvNameProduct.setPadding(0, 5, 0, 5);
                string = context.getString(R.string.free_trial_name, String.valueOf(product.getFreeTrialDays()));
            } else {
                tvNameProduct.setPadding(0, 5, 0, 5);
                string = context.getString(R.string.cancel_anytime);
            }
            textView.setText(string);
        }
        ImageView imgCheckBox = (ImageView) binding.ivSelect;
        MaterialCardView mcvAnnual = (MaterialCardView) binding.mcvAnnual;
        Intrinsics.checkNotNullExpressionValue(mcvAnnual, "mcvAnnual");
        // The click handler is replaced on every bind and captures i, the position at the time of
        // that bind.
        SingleClickKt.setOnSingleClickListener(mcvAnnual, new IAPProductAdapterOnClick(this, i));
        Intrinsics.checkNotNullExpressionValue(mcvAnnual, "mcvAnnual");
        // A selected card gets a 6 px stroke in the given color. An unselected card sets the
        // stroke width to 0, so no stroke is drawn. The background color is the same in both
        // cases.
        if (booleanValue) {
            mcvAnnual.setCardBackgroundColor(Color.parseColor("#201F1F"));
            mcvAnnual.setStrokeWidth(6);
            mcvAnnual.setStrokeColor(Color.parseColor("#FF8A48"));
        } else {
            mcvAnnual.setCardBackgroundColor(Color.parseColor("#201F1F"));
            mcvAnnual.setStrokeWidth(0);
        }
        // Selection also switches the checkbox icon and the description background. The early
        // return stops the unselected resources below from overwriting these.
        if (booleanValue) {
            imgCheckBox.setBackgroundResource(R.drawable.ic_selected_item_inapp);
            textView.setBackgroundResource(R.drawable.bg_desc_select);
            return;
        }
        imgCheckBox.setBackgroundResource(R.drawable.ic_unselected_item_inapp);
        textView.setBackgroundResource(R.drawable.bg_desc_normal);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds item views to itself.
        View inflate = inflater.inflate(R.layout.item_purchase_new, recyclerView, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // view that is missing.
        int i = R.id.guideline;
        Guideline guideline = (Guideline) MemoryUnits.findChildViewById(inflate, R.id.guideline);
        if (guideline != null) {
            i = R.id.ivSelect;
            ImageView imageView = (ImageView) MemoryUnits.findChildViewById(inflate, R.id.ivSelect);
            if (imageView != null) {
                i = R.id.lnTitle;
                LinearLayout linearLayout = (LinearLayout) MemoryUnits.findChildViewById(inflate, R.id.lnTitle);
                if (linearLayout != null) {
                    // The root of the inflated layout is itself the card, and it is passed into
                    // the binding twice.
                    MaterialCardView materialCardView = (MaterialCardView) inflate;
                    i = R.id.tvDescriptionFreeTrial;
                    TextView textView = (TextView) MemoryUnits.findChildViewById(inflate, R.id.tvDescriptionFreeTrial);
                    if (textView != null) {
                        i = R.id.tvMoney;
                        TextView textView2 = (TextView) MemoryUnits.findChildViewById(inflate, R.id.tvMoney);
                        if (textView2 != null) {
                            i = R.id.tvNameProduct;
                            TextView textView3 = (TextView) MemoryUnits.findChildViewById(inflate, R.id.tvNameProduct);
                            if (textView3 != null) {
                                i = R.id.tvPackage;
                                TextView textView4 = (TextView) MemoryUnits.findChildViewById(inflate, R.id.tvPackage);
                                if (textView4 != null) {
                                    return new CardViewHolder(new ItemPurchaseNewBinding(materialCardView, guideline, imageView, materialCardView, textView, textView2, textView3, textView4));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null. getResourceName turns the id in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
