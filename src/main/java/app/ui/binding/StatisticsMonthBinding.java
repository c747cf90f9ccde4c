/*
 * Binds the statistics_month_fragment layout, whose root is a SwipeRefreshLayout holding label and
 * value text views for average address price, average order price, number of orders and a total
 * sum. inflate produces the tree and calls bind. bind looks up eight text views by id, takes the
 * root itself as refreshLayout, and either returns the binding or throws naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class StatisticsMonthBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView averageAddressPriceLabel;

  @NonNull
  public final TextView averageAddressPrice;

  @NonNull
  public final TextView averageOrderPriceLabel;

  @NonNull
  public final TextView averageOrderPrice;

  /**
   * Refers to the same SwipeRefreshLayout as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView numberOfOrdersLabel;

  @NonNull
  public final TextView ordersCount;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView totalPriceLabel;

  private StatisticsMonthBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView averageAddressPriceLabel, @NonNull TextView averageAddressPrice,
      @NonNull TextView averageOrderPriceLabel, @NonNull TextView averageOrderPrice,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView numberOfOrdersLabel,
      @NonNull TextView ordersCount, @NonNull TextView sum, @NonNull TextView totalPriceLabel) {
    this.rootView = rootView;
    this.averageAddressPriceLabel = averageAddressPriceLabel;
    this.averageAddressPrice = averageAddressPrice;
    this.averageOrderPriceLabel = averageOrderPriceLabel;
    this.averageOrderPrice = averageOrderPrice;
    this.refreshLayout = refreshLayout;
    this.numberOfOrdersLabel = numberOfOrdersLabel;
    this.ordersCount = ordersCount;
    this.sum = sum;
    this.totalPriceLabel = totalPriceLabel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attaching is left to the check below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.statistics_month_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsMonthBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    // Lookups follow the order of the fields; the first one that returns null ends the block with
    // id still set to it.
    missingId: {
      id = R.id.averageAddressPriceLabelView;
      TextView averageAddressPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageAddressPriceLabel == null) {
        break missingId;
      }

      id = R.id.averageAddressPriceTextView;
      TextView averageAddressPrice = ViewBindings.findChildViewById(rootView, id);
      if (averageAddressPrice == null) {
        break missingId;
      }

      id = R.id.averageOrderPriceLabelView;
      TextView averageOrderPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageOrderPriceLabel == null) {
        break missingId;
      }

      id = R.id.averageOrderPriceTextView;
      TextView averageOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (averageOrderPrice == null) {
        break missingId;
      }

      // The root is cast instead of looked up and sets no id, so a root of another type throws
      // ClassCastException here, after the first four lookups have passed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.numberOfOrdersLabelView;
      TextView numberOfOrdersLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberOfOrdersLabel == null) {
        break missingId;
      }

      id = R.id.ordersCountTextView;
      TextView ordersCount = ViewBindings.findChildViewById(rootView, id);
      if (ordersCount == null) {
        break missingId;
      }

      // The sum field comes from the sumTextView id, as the ordersCount field comes from
      // ordersCountTextView.
      id = R.id.sumTextView;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.totalPriceLabelView;
      TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      // The root and refreshLayout arguments are the same object.
      return new StatisticsMonthBinding((SwipeRefreshLayout) rootView, averageAddressPriceLabel,
          averageAddressPrice, averageOrderPriceLabel, averageOrderPrice, refreshLayout,
          numberOfOrdersLabel, ordersCount, sum, totalPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
