/*
 * Binds the USDT detail screen's layout into typed fields: a content container, a RecyclerView, a
 * SmartRefreshLayout, an included title bar and three text views. inflate builds
 * R.layout.activity_usdt_detail and passes its root to bind. bind finds each child in a fixed
 * order, wraps the title bar in its own LayoutTitleBarBinding, and throws a NullPointerException
 * naming the first absent id.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUsdtDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library. The binding only holds the
   * reference and sets no refresh or load-more listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Held as a nested binding, so the title bar's own views are reached through toolbar rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvQuantityOwned;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTopUp;

  private ActivityUsdtDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvQuantityOwned,
      @NonNull TextView tvSell, @NonNull TextView tvTopUp) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvQuantityOwned = tvQuantityOwned;
    this.tvSell = tvSell;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsdtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsdtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_usdt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsdtDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tvQuantityOwned, tvSell and tvTopUp are looked up. If
      // one of those is missing, the toolbar has already been bound when the exception is thrown,
      // and that nested object is discarded.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvQuantityOwned;
      TextView tvQuantityOwned = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityOwned == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested toolbar binding, not the raw
      // toolbar view, in the fifth slot.
      return new ActivityUsdtDetailBinding((LinearLayout) rootView, llContent, recyclerView,
          smartRefreshLayout, binding_toolbar, tvQuantityOwned, tvSell, tvTopUp);
    }
    // id holds the last id tried before the break, e.g. R.id.tvSell if only that view is absent,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
