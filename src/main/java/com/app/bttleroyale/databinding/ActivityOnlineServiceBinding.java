/*
 * Binds the online service layout, which has a RecyclerView, a SmartRefreshLayout and a title bar,
 * to typed fields. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up these three views in order and constructs the wrapper only when each is found. The
 * first missing one becomes a NullPointerException that names its id. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOnlineServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to; any other root element
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id recyclerView with a capital V, so the layout must use exactly that id for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private ActivityOnlineServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutTitleBarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_online_service, parent, false);
    // When this is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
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
      // The toolbar is the last lookup, so once it is wrapped every required view has been found
      // and construction follows directly.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      return new ActivityOnlineServiceBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout, binding_toolbar);
    }
    // id holds whichever of the three ids failed; getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
